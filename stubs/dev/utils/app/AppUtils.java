/** Stand-in for the DevUtils library (dev.utils.app.AppUtils): package, version and install queries, starting activities and sending broadcasts. */
package dev.utils.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import dev.DevUtils;

public final class AppUtils {

    private AppUtils() {
    }

    public static PackageManager getPackageManager() {
        Context context = DevUtils.getContext();
        return context != null ? context.getPackageManager() : null;
    }

    public static String getPackageName() {
        Context context = DevUtils.getContext();
        return context != null ? context.getPackageName() : null;
    }

    private static PackageInfo getPackageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        return info != null ? info.versionName : null;
    }

    public static long getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        if (info == null) return -1L;
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
    }

    /**
     * 判断是否安装应用 (通过查询启动 Intent)
     */
    public static boolean isInstalledApp2(final String packageName) {
        if (packageName == null || packageName.isEmpty()) return false;
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean startActivity(final Intent intent) {
        if (intent == null) return false;
        try {
            Context context = DevUtils.getTopActivity();
            if (context == null) {
                context = DevUtils.getContext();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean sendBroadcast(final Intent intent) {
        if (intent == null) return false;
        try {
            DevUtils.getContext().sendBroadcast(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
