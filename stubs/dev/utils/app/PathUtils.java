/** Stand-in for the DevUtils library (dev.utils.app.PathUtils): the app's external files/cache folders and the shared DCIM folder. */
package dev.utils.app;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import dev.DevUtils;

public final class PathUtils {

    private PathUtils() {
    }

    private static final AppExternal APP_EXTERNAL = new AppExternal();
    private static final SDCard SD_CARD = new SDCard();

    public static AppExternal getAppExternal() {
        return APP_EXTERNAL;
    }

    public static SDCard getSDCard() {
        return SD_CARD;
    }

    private static String mkdirs(final File dir) {
        if (dir == null) return null;
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * 应用外部存储目录 (无外部存储时用内部目录)
     */
    public static final class AppExternal {

        private AppExternal() {
        }

        public String getAppFilesPath() {
            Context context = DevUtils.getContext();
            File dir = context.getExternalFilesDir(null);
            return mkdirs(dir != null ? dir : context.getFilesDir());
        }

        public String getAppFilesPath(final String name) {
            return mkdirs(new File(getAppFilesPath(), name));
        }

        public String getAppCachePath() {
            Context context = DevUtils.getContext();
            File dir = context.getExternalCacheDir();
            return mkdirs(dir != null ? dir : context.getCacheDir());
        }

        public String getAppCachePath(final String name) {
            return mkdirs(new File(getAppCachePath(), name));
        }
    }

    /**
     * SDCard 公共目录
     */
    public static final class SDCard {

        private SDCard() {
        }

        public String getDCIMPath() {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        }
    }
}
