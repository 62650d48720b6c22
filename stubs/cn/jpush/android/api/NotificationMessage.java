/*
 * Stand-in for JPush (cn.jpush.android.api.NotificationMessage): a notification message.
 */
package cn.jpush.android.api;

/**
 * Only these fields exist in this stub; the JPush class carries more, such as appkey.
 */
public class NotificationMessage {

    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
    public byte platform;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationId=" + notificationId + ", notificationTitle='"
                + notificationTitle + "', notificationContent='" + notificationContent + "', notificationExtras='"
                + notificationExtras + "'}";
    }
}
