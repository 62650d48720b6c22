/*
 * Builds a single notification on a high-importance channel whose id is the package name, and
 * passes it to AppBadgeUtils.showBubble to show or clear the badge. The constructor must run
 * first: on Android O and later it creates the channel, and it prepares the builder with the
 * launcher icon. showBadge and dismissBadge both rebuild from that builder and reuse notifyId 17,
 * so each call replaces or cancels the same notification.
 */
package com.solririo.laiai.utils.badge;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.solririo.laiai.R;

import dev.DevUtils;
import dev.utils.app.AppUtils;

public class BadgeNotification {

    private NotificationManager notificationManager;
    private String channelId = AppUtils.getPackageName();
    int notifyId = 17;
    private NotificationCompat.Builder builder;
    private Notification mNotification;

    public BadgeNotification() {
        notificationManager = (NotificationManager) DevUtils.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "通知消息通道", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(DevUtils.getContext(), channelId);
        } else {
            builder = new NotificationCompat.Builder(DevUtils.getContext(), channelId);
        }
        builder.setSmallIcon(R.mipmap.ic_launcher);
    }


    public void showBadge(int badge) {
        builder.setContentTitle("test" + badge);
        builder.setContentText("test" + badge);
        mNotification = builder.build();
        mNotification.number = badge;
        AppBadgeUtils.showBubble(DevUtils.getContext(), mNotification, notifyId, badge);
    }

    public void dismissBadge() {
        // Builds from the same builder, so the last title and text are kept. Count 0 makes most
        // brand paths cancel notification 17.
        mNotification = builder
                .build();
        mNotification.number = 0;
        AppBadgeUtils.showBubble(DevUtils.getContext(), mNotification, notifyId, 0);
    }
}
