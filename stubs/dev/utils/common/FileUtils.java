/** Stand-in for the DevUtils library (dev.utils.common.FileUtils): file existence, deletion, names, suffixes and image-format checks. */
package dev.utils.common;

import java.io.File;
import java.util.Locale;

public final class FileUtils {

    private FileUtils() {
    }

    private static final String[] IMAGE_FORMATS = {".png", ".jpg", ".jpeg", ".gif", ".bmp", ".webp", ".ico", ".heic"};

    public static boolean isFileExists(final String filePath) {
        return filePath != null && new File(filePath).exists();
    }

    public static boolean isFileExists(final File file) {
        return file != null && file.exists();
    }

    public static boolean deleteFile(final String filePath) {
        return filePath != null && deleteFile(new File(filePath));
    }

    public static boolean deleteFile(final File file) {
        return file != null && (!file.exists() || (file.isFile() && file.delete()));
    }

    public static String getFileName(final String filePath) {
        if (filePath == null) return null;
        int index = filePath.lastIndexOf(File.separator);
        return index == -1 ? filePath : filePath.substring(index + 1);
    }

    /**
     * 文件后缀 (不含 .), 无后缀为 null
     */
    public static String getFileSuffix(final String filePath) {
        String name = getFileName(filePath);
        if (name == null) return null;
        int index = name.lastIndexOf('.');
        return index == -1 ? null : name.substring(index + 1);
    }

    public static boolean isImageFormats(final String filePath) {
        if (filePath == null) return false;
        String path = filePath.toLowerCase(Locale.ROOT);
        for (String format : IMAGE_FORMATS) {
            if (path.endsWith(format)) return true;
        }
        return false;
    }
}
