/** Stand-in for the DevUtils library (dev.utils.app.NotificationUtils): notification manager, enabled state, pending intents and posting. */
package dev.utils.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import dev.DevUtils;

public final class NotificationUtils {

    private NotificationUtils() {
    }

    public static NotificationManager getNotificationManager() {
        return (NotificationManager) DevUtils.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(DevUtils.getContext()).areNotificationsEnabled();
    }

    public static PendingIntent createPendingIntent(final Intent intent, final int requestCode) {
        if (intent == null) return null;
        return PendingIntent.getActivity(DevUtils.getContext(), requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static boolean notify(final int id, final Notification notification) {
        if (notification == null) return false;
        try {
            getNotificationManager().notify(id, notification);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
