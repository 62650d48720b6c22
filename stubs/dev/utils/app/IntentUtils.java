/** Stand-in for the DevUtils library (dev.utils.app.IntentUtils): the app-details settings intent and another app's launch intent. */
package dev.utils.app;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import dev.DevUtils;

public final class IntentUtils {

    private IntentUtils() {
    }

    public static Intent getLaunchAppDetailsSettingsIntent() {
        return getLaunchAppDetailsSettingsIntent(AppUtils.getPackageName());
    }

    public static Intent getLaunchAppDetailsSettingsIntent(final String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + packageName));
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static Intent getLaunchAppIntent(final String packageName, final boolean isNewTask) {
        Intent intent = null;
        try {
            intent = DevUtils.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
        } catch (Exception ignored) {
        }
        if (intent == null) return null;
        return isNewTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }
}
