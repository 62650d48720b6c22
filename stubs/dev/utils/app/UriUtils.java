/** Stand-in for the DevUtils library (dev.utils.app.UriUtils): a content Uri for a file through the app's FileProvider (authority: package name + ".fileprovider"). */
package dev.utils.app;

import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import dev.DevUtils;

public final class UriUtils {

    private UriUtils() {
    }

    public static Uri getUriForFile(final File file) {
        if (file == null) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return FileProvider.getUriForFile(DevUtils.getContext(), AppUtils.getPackageName() + ".fileprovider", file);
            } catch (Exception e) {
                return null;
            }
        }
        return Uri.fromFile(file);
    }
}
