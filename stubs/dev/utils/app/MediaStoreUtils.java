/** Stand-in for the DevUtils library (dev.utils.app.MediaStoreUtils): creates MediaStore entries, copies media into them and tells the media scanner. */
package dev.utils.app;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.InputStream;
import java.io.OutputStream;

import dev.DevUtils;
import dev.utils.common.CloseUtils;

public final class MediaStoreUtils {

    private MediaStoreUtils() {
    }

    private static ContentResolver resolver() {
        return DevUtils.getContext().getContentResolver();
    }

    private static String displayName(final String prefix, final String mimeType) {
        String suffix = mimeType != null && mimeType.contains("/") ? mimeType.substring(mimeType.indexOf('/') + 1) : "";
        return prefix + "_" + System.currentTimeMillis() + (suffix.isEmpty() ? "" : "." + suffix);
    }

    public static Uri createImageUri(final String mimeType, final String relativePath) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName("IMG", mimeType));
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        }
        try {
            return resolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            return null;
        }
    }

    public static Uri createVideoUri(final String mimeType) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName("VID", mimeType));
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        }
        try {
            return resolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 复制 source 内容到 MediaStore 的 uri
     */
    public static boolean insertMedia(final Uri uri, final Uri source) {
        if (uri == null || source == null) return false;
        InputStream input = null;
        OutputStream output = null;
        try {
            input = resolver().openInputStream(source);
            output = resolver().openOutputStream(uri);
            if (input == null || output == null) return false;
            byte[] buffer = new byte[8192];
            int len;
            while ((len = input.read(buffer)) != -1) output.write(buffer, 0, len);
            output.flush();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            CloseUtils.closeIOQuietly(input, output);
        }
    }

    public static boolean insertVideo(final Uri uri, final Uri source) {
        return insertMedia(uri, source);
    }

    public static boolean notifyMediaStore(final Uri uri) {
        if (uri == null) return false;
        try {
            DevUtils.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
