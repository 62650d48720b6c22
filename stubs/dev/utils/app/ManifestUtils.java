/** Stand-in for the DevUtils library (dev.utils.app.ManifestUtils): reads application meta-data from the manifest. */
package dev.utils.app;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class ManifestUtils {

    private ManifestUtils() {
    }

    public static String getMetaData(final String metaKey) {
        try {
            ApplicationInfo info = AppUtils.getPackageManager()
                    .getApplicationInfo(AppUtils.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) return null;
            Object value = info.metaData.get(metaKey);
            return value != null ? String.valueOf(value) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
