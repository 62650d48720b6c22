/** Stand-in for the DevUtils library (dev.utils.app.ScreenUtils): screen size and status-bar height. */
package dev.utils.app;

import android.util.DisplayMetrics;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    private static DisplayMetrics metrics() {
        return ResourceUtils.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int[] getScreenWidthHeight() {
        DisplayMetrics dm = metrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static int getStatusBarHeight() {
        int id = ResourceUtils.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? ResourceUtils.getResources().getDimensionPixelSize(id) : 0;
    }
}
