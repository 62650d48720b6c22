/*
 * Sets or clears the app's launcher-icon badge count by reading the device brand from Build.BRAND
 * and handing off to a brand-specific routine. showBubble trims and uppercases the brand into the
 * shared static OSName, compares it against the brand constants, and picks one setter; any brand
 * that doesn't match falls through to setBadgeOfDefault. A setter tells the launcher the count
 * through a broadcast, a content-provider call or a reflective method. Most setters then post the
 * notification under notifyId for a non-zero count, or cancel it for zero, so the notification and
 * the badge appear and disappear together. The setters catch and log their exceptions rather than
 * passing them to the caller.
 */
package com.solririo.laiai.utils.badge;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.List;

/**
 * detail: 角标工具
 *
 */
public class AppBadgeUtils {
    /**
     * Brand keys are matched by exact equality against the trimmed, uppercased Build.BRAND, so
     * they must stay all caps; for example, a brand of " Honor " becomes "HONOR" and matches the
     * honor constant.
     */
    private static String SYSTEM_SAMSUNG = "SAMSUNG";
    private static String SYSTEM_LG = "LG";
    private static String SYSTEM_HUAWEI = "HUAWEI";
    private static String SYSTEM_HUAWEI_HONOR = "HONOR";
    private static String SYSTEM_VIVO = "VIVO";
    private static String SYSTEM_OPPO = "OPPO";
    private static String SYSTEM_XIAOMI = "XIAOMI";
    private static String SYSTEM_SONY = "SONY";
    private static String SYSTEM_ZUK = "ZUK";
    private static String SYSTEM_HTC = "HTC";
    private static String SYSTEM_NOVA = "NOVA";

    /**
     * Shared static state: init sets it, and every showBubble call overwrites it, so showBubble
     * works even if init was never called.
     */
    private static String OSName;

    /**
     * Several brand setters send these hard-coded values instead of asking the Context, so they
     * have to be changed by hand if the application id or the launcher activity is renamed.
     */
    private static String packageName = "com.solririo.laiai";
    private static String launcherName = "com.solririo.laiai.ui.activity.userinfo.SplashActivity";

    /**
     * Every member is static, so an instance serves only to run init.
     */
    public AppBadgeUtils() {
        init();
    }

    public static void init() {
        OSName = Build.BRAND.trim().toUpperCase();
    }

    /**
     * A null notification does nothing at all. show_num is the badge count, and 0 means clear it;
     * the two equal brands share one setter, and any other brand goes to setBadgeOfDefault.
     */
    public static void showBubble(Context context, Notification notification, int notifyId, int show_num) {
        String system_name = OSName = Build.BRAND.trim().toUpperCase();
        if (notification != null) {
            Log.e("system_name", system_name);
            if (OSName == null) {
                // 无法识别系统，不处理
            } else if (OSName.equals(SYSTEM_XIAOMI)) {//Xiaomi
                setBadgeOfXiaomi(context, notification, show_num, notifyId);
            } else {
                if (OSName.equals(SYSTEM_SAMSUNG) || OSName.equals(SYSTEM_LG)) {//Samsung
                    setBadgeOfSamsung(context, notification, notifyId, show_num);
                } else {
                    if (OSName.equals(SYSTEM_HUAWEI)) {//Huawei
                        setBadgeOfHuaWei(context, notification, notifyId, show_num);
                    } else if (OSName.equals(SYSTEM_HUAWEI_HONOR)) {//华为Honor
                        setBadgeOfHihonor(context, notification, notifyId, show_num);
                    } else if (OSName.equals(SYSTEM_VIVO)) {//Vivo
                        setBadgeOfVIVO(context, notification, notifyId, show_num);
                    } else if (OSName.equals(SYSTEM_OPPO)) {//Oppo
                        setBadgeOfOPPO(context, notification, notifyId, show_num);
                    } else {//其他
                        setBadgeOfDefault(context, notification, notifyId, show_num);
                    }
                }
            }
        }
    }


    /**
     * 隐藏角标
     */
    public static void hideBubble(Context context, Notification notification, int notifyId) {
        // Sends count 0, which most setters turn into a cancel of notifyId; one setter first maps
        // 0 to -1 before sending it.
        showBubble(context, notification, notifyId, 0);
    }

    //xiaomi 设置角标
    private static void setBadgeOfXiaomi(Context context, Notification notification, int show_num, int notifyId) {
        // This setter takes the count before the id, the reverse of the other setters, and
        // showBubble passes its arguments in that order.
        try {
            if (show_num > 0) {
                NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                nm.notify(notifyId, notification);

                // Reads the hidden field extraNotification on the Notification through reflection
                // and calls its setMessageCount(int). If the field or method is missing, the
                // exception is only printed, and by then the notification has already been posted.
                Object extraNotification = notification.getClass().getDeclaredField("extraNotification").get(notification);
                Method setMessageCount = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
                setMessageCount.invoke(extraNotification, show_num);
            } else {
                NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                nm.cancel(notifyId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a system property through reflection on the hidden SystemProperties.get(String,
     * String), and returns defaultValue if the lookup fails.
     */
    public static String getProperty(String key, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            // get is static, so the receiver passed to invoke is ignored. A Throwable that is not
            // an Exception is swallowed silently, and the method still returns defaultValue.
            value = (String) (get.invoke(c, key, defaultValue));
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
        }
        return value;
    }

    //samsung 设置角标
    private static void setBadgeOfSamsung(Context context, Notification notification, int notifyId, int show_num) {
        try {
            // Uses the hard-coded package and launcher fields. The later test is != 0, so a
            // negative count still posts the notification.
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE"); //Action if number of notifications increase or decrease
            intent.putExtra("badge_count", show_num); //Number of notifications
            intent.putExtra("badge_count_package_name", packageName); //Package name of application
            intent.putExtra("badge_count_class_name", launcherName); //Launcher activity
            context.sendBroadcast(intent);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (show_num != 0) {
                notificationManager.notify(notifyId, notification);
            } else {
                notificationManager.cancel(notifyId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("SAMSUNG Badge error", "set Badge failed");
        }
    }

    //HUAWEI 设置角标
    private static void setBadgeOfHuaWei(Context context, Notification notification, int notifyId, int show_num) {
        try {
            Bundle bun = new Bundle();
            bun.putString("package", packageName);
            bun.putString("class", launcherName);
            bun.putInt("badgenumber", show_num);
            // Calls the launcher provider's change_badge method with the package, class and count
            // in a Bundle. If no provider answers this authority, the call throws, the catch logs
            // it, and the notify/cancel step is skipped.
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bun);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (show_num != 0) {
                notificationManager.notify(notifyId, notification);
            } else {
                notificationManager.cancel(notifyId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("HUAWEI Badge error", "set Badge failed");
        }
    }

    //HUAWEI Honor 设置角标
    private static void setBadgeOfHihonor(Context context, Notification notification, int notifyId, int show_num) {
        try {
            Bundle bun = new Bundle();
            // These literals repeat the values of packageName and launcherName, so they must be
            // kept in step with those fields.
            bun.putString("package", "com.solririo.laiai");
            bun.putString("class", "com.solririo.laiai.ui.activity.userinfo.SplashActivity");
            bun.putInt("badgenumber", show_num);
            context.getContentResolver().call(Uri.parse("content://com.hihonor.android.launcher.settings/badge/"), "change_badge", null, bun);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (show_num != 0) {
                notificationManager.notify(notifyId, notification);
            } else {
                notificationManager.cancel(notifyId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("HUAWEI Badge error", "set Badge failed");
        }
    }

    //Sony 设置角标
    private static void setBadgeOfSony(Context context, Notification notification, int notifyId, int show_num) {
        // If no launcher activity is found, the method returns before touching either the badge or
        // the notification.
        String launcherClassName = getLauncherClassName(context);
        if (launcherClassName == null) {
            return;
        }

        boolean isShowBadge = true;
        String showCount = "";
        // A count below 1, including zero and negatives, tells the launcher to hide the badge.
        if (show_num < 1) {
            isShowBadge = false;
        } else if (show_num > 99) {// 当大于99时，只显示99
            showCount = "99";
        }
        try {
            Intent localIntent = new Intent();
            localIntent.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", isShowBadge);//是否显示通知数量
            localIntent.setAction("com.sonyericsson.home.action.UPDATE_BADGE");
            localIntent.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", launcherClassName);//启动页
            localIntent.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", showCount + "");//设置notification的Count值
            localIntent.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", context.getPackageName());//包名
            context.sendBroadcast(localIntent);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (show_num != 0) {
                notificationManager.notify(notifyId, notification);
            } else {
                notificationManager.cancel(notifyId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("SONY Badge error", "set Badge failed");
        }
    }

    //vivo 设置角标
    private static void setBadgeOfVIVO(Context context, Notification notification, int notifyId, int show_num) {
        try {
            Intent localIntent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                // FLAG_RECEIVER_INCLUDE_BACKGROUND
                localIntent.addFlags(16777216);
            }
            localIntent.putExtra("packageName", packageName);
            localIntent.putExtra("className", launcherName);
            localIntent.putExtra("notificationNum", show_num);
            context.sendBroadcast(localIntent);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (show_num != 0) {
                notificationManager.notify(notifyId, notification);
            } else {
                notificationManager.cancel(notifyId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("VIVO Badge error", e.toString());
        }
    }

    //oppo 设置角标
    private static void setBadgeOfOPPO(Context context, Notification notification, int notifyId, int show_num) {
        // Clearing is sent as -1: a hideBubble call arrives here as 0 and leaves as -1, both in
        // the broadcast and in the provider call.
        if (show_num == 0) {
            show_num = -1;
        }
        try {
            Intent intent = new Intent("com.oppo.unsettledevent");
            intent.putExtra("pakeageName", context.getPackageName());
            intent.putExtra("number", show_num);
            intent.putExtra("upgradeNumber", show_num);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                // FLAG_RECEIVER_INCLUDE_BACKGROUND
                intent.addFlags(16777216);
                intent.addFlags(Intent.FLAG_FROM_BACKGROUND);
            }
            // If any receiver matches, only the broadcast is sent and the notification is left as
            // it is. Otherwise the code falls back to the badge provider and then posts only for
            // positive counts.
            boolean isResolveSucc = canResolveBroadcast(context, intent);
            if (isResolveSucc) {
                context.sendBroadcast(intent);
            } else {
                try {
                    Bundle extras = new Bundle();
                    extras.putInt("app_badge_count", show_num);
                    context.getContentResolver().call(Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount", null, extras);
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // 0 已被替换为 -1，不显示时取消通知
                    if (show_num > 0) {
                        notificationManager.notify(notifyId, notification);
                    } else {
                        notificationManager.cancel(notifyId);
                    }
                } catch (Throwable e) {
                    // Catches any Throwable from the provider fallback, so a missing provider is
                    // only logged and never reaches the outer catch.
                    Log.e("OPPO Badge error", "unable to resolve intent: " + intent.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("OPPO Badge error", "set Badge failed");
        }
    }

    //zuk 设置角标
    private static void setBadgeOfZUK(Context context, Notification notification, int notifyId, int show_num) {
        Uri contentUri = Uri.parse("content://com.android.badge/badge");
        try {
            Bundle extra = new Bundle();
            extra.putInt("app_badge_count", show_num);
            // The count goes to the provider's setAppBadgeCount method in the app_badge_count
            // extra. A provider failure skips the notification step.
            context.getContentResolver().call(contentUri, "setAppBadgeCount", null, extra);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (show_num != 0) {
                notificationManager.notify(notifyId, notification);
            } else {
                notificationManager.cancel(notifyId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ZUK Badge error", "set Badge failed");
        }
    }

    //htc 设置角标
    private static void setBadgeOfHTC(Context context, Notification notification, int notifyId, int show_num) {
        try {
            Intent intentNotification = new Intent("com.htc.launcher.action.SET_NOTIFICATION");
            // getLaunchIntentForPackage returns null when the package has no launcher entry. The
            // resulting NullPointerException is caught below, and both broadcasts and the
            // notification step are skipped.
            ComponentName localComponentName = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent();
            intentNotification.putExtra("com.htc.launcher.extra.COMPONENT", localComponentName.flattenToShortString());
            intentNotification.putExtra("com.htc.launcher.extra.COUNT", show_num);
            Intent intentShortcut = new Intent("com.htc.launcher.action.UPDATE_SHORTCUT");
            intentShortcut.putExtra("packagename", context.getPackageName());
            intentShortcut.putExtra("count", show_num);
            // If either intent has a receiver, both broadcasts are sent. The notification is
            // posted or cancelled whether or not they were sent.
            boolean isResolveSucc = canResolveBroadcast(context, intentNotification) || canResolveBroadcast(context, intentShortcut);
            if (isResolveSucc) {
                context.sendBroadcast(intentNotification);
                context.sendBroadcast(intentShortcut);
            } else {
                Log.e("HTC Badge error", "unable to resolve intent: " + intentShortcut.toString());
            }
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (show_num != 0) {
                notificationManager.notify(notifyId, notification);
            } else {
                notificationManager.cancel(notifyId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("HTC Badge error", "set Badge failed");
        }

    }

    //nova 设置角标
    private static void setBadgeOfNOVA(Context context, Notification notification, int notifyId, int show_num) {
        try {
            ContentValues contentValues = new ContentValues();
            // The tag has the form "package/launcherClass", for example
            // "com.solririo.laiai/com.solririo.laiai.ui.activity.userinfo.SplashActivity".
            contentValues.put("tag", context.getPackageName() + "/" + getLauncherClassName(context));
            contentValues.put("count", show_num);
            // Inserts one row, made of the tag and the count, into the external unread_count
            // provider. If the insert throws, the notification step is skipped.
            context.getContentResolver().insert(Uri.parse("content://com.teslacoilsw.notifier/unread_count"), contentValues);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (show_num != 0) {
                notificationManager.notify(notifyId, notification);
            } else {
                notificationManager.cancel(notifyId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("NOVA Badge error", "set Badge failed");
        }
    }

    //default 设置角标
    private static void setBadgeOfDefault(Context context, Notification notification, int notifyId, int show_num) {
        try {
            Intent localIntent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");//设置角标变化的action
            localIntent.putExtra("badge_count", show_num);//设置角标数量
            localIntent.putExtra("badge_count_package_name", context.getPackageName());//设置app包名
            localIntent.putExtra("badge_count_class_name", getLauncherClassName(context));//启动类

            // The broadcast is sent only when a receiver exists, but the notification below is
            // always posted or cancelled, so on launchers without badge support the notification
            // is the only visible effect.
            boolean isResolveSucc = canResolveBroadcast(context, localIntent);
            if (isResolveSucc) {
                context.sendBroadcast(localIntent);
            } else {
                Log.e("Default Badge error", "unable to resolve intent: " + localIntent.toString());
            }
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (show_num != 0) {
                notificationManager.notify(notifyId, notification);
            } else {
                notificationManager.cancel(notifyId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Default Badge error", "set Badge failed");
        }
    }


    /**
     * Looks for the app's MAIN/LAUNCHER activity, first among activities that also carry
     * CATEGORY_DEFAULT, then without that filter, and returns the activity's class name.
     */
    public static String getLauncherClassName(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setPackage(context.getPackageName());
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        ResolveInfo resolveInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo == null) {
            resolveInfo = pm.resolveActivity(intent, 0);
        }
        return resolveInfo.activityInfo.name;
    }

    /**
     * Returns true only if the package manager lists at least one broadcast receiver for the
     * intent. The setters use it to avoid broadcasting to nobody.
     */
    public static boolean canResolveBroadcast(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(intent, 0);
        return receivers != null && receivers.size() > 0;
    }
}
