/** Stand-in for the DevUtils library (dev.utils.common.assist.record.FileRecordUtils): the switch that lets records be written to files (debug only). */
package dev.utils.common.assist.record;

public final class FileRecordUtils {

    private FileRecordUtils() {
    }

    private static boolean sHandler = false;

    /**
     * 是否允许记录文件
     */
    public static void setHandler(final boolean handler) {
        sHandler = handler;
    }

    public static boolean isHandler() {
        return sHandler;
    }
}
