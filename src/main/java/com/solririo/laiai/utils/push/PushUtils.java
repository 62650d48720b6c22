/*
 * Static helpers that tie the push engine to the app. init turns on JCollection authorization and
 * starts DevPushEngine with a config flag that is true for non-release builds, and
 * checkPushRelease warns when a release build's manifest app key differs from the expected value.
 * getPushIntent builds the intent that carries a message into PushHandlerActivity. sClientId
 * caches the JPush registration id: checkClientId fills it lazily, and bindAlias uses it to
 * register the device with the server after binding the account number as the JPush alias.
 * createNotification and createNotificationChannel both use the package name as the channel id, so
 * on Android O and later each built notification gets a matching channel.
 */
package com.solririo.laiai.utils.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.solririo.laiai.model.net.HttpService;

import dev.DevUtils;
import dev.engine.push.DevPushEngine;
import dev.push.PushConfig;
import dev.push.PushMessage;
import dev.utils.app.AppUtils;
import dev.utils.app.ManifestUtils;
import dev.utils.app.NotificationUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.logger.DevLogger;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import java.util.UUID;

import ys.core.YSCore;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: Push 工具类
 */
public final class PushUtils {

    private PushUtils() {
    }

    private static final String TAG                 = PushUtils.class.getSimpleName();
    /**
     * Manifest meta-data name and the value a release build is expected to carry under it;
     * checkPushRelease compares the two.
     */
    private static final String PUSH_META_KEY       = "JPUSH_APPKEY";
    private static final String PUSH_APP_ID         = "YOUR_JPUSH_APPKEY";

    /**
     * Registration id cache shared by setClientId, checkClientId and bindAlias; null or empty
     * means it has not been obtained yet.
     */
    private static String       sClientId;

    // =====
    // = 初始化
    // =====

    /**
     * 初始化 - Push
     */
    public static void init(Context context) {
        // 开启 JCollection 授权
        JCollectionAuth.setAuth(context, true);
        // 初始化
        DevPushEngine.getEngine().initialize(
                DevUtils.getApplication(), new PushConfig(!YSCore.isReleasePack())
        );
    }

    /**
     * 检查线上环境打包是否配置不同 Push
     */
    public static void checkPushRelease() {
        // 判断是否正式包
        if (YSCore.isReleasePack() && !StringUtils.isEquals(
                ManifestUtils.getMetaData(PUSH_META_KEY), PUSH_APP_ID
        )) {
            // Only a toast is shown; the release build keeps running with whatever key it has.
            ToastUtils.showShort("推送配置 Key 非线上环境 ( 错误 ), 请通知程序员!!!");
        }
    }

    // =====
    // = Push
    // =====

    /**
     * 跳转 处理 push 通道
     *
     * @param context 上下文
     * @param push    推送消息
     */
    public static void skipPushHandler(final Context context,
                                       final PushMessage push) {
        // Any exception, including one from a null context or push, is only logged, so a bad
        // message does not propagate to the caller.
        try {
            context.startActivity(
                    // 构造 Push Intent 通道
                    getPushIntent(context, push.getExtras(), push.getTaskId(), push.getMessageId())
            );
        } catch (Exception e) {
            DevLogger.eTag(TAG, e, "skipPushHandler");
        }
    }

    /**
     * 获得 提供启动跳转
     *
     * @param context   上下文
     * @param msg       消息数据
     * @param taskId    任务 Id
     * @param messageId 消息 Id
     */
    public static Intent getPushIntent(Context context,
                                       String msg,
                                       String taskId,
                                       String messageId) {
        // NEW_TASK lets the intent be started from a non-activity context such as the one
        // skipPushHandler receives; the extras use PushHandlerActivity's keys so its handlerPushOp
        // finds them.
        try {
            // 构造跳转 intent
            Intent intent = new Intent(context, PushHandlerActivity.class);
            // 跳转模式:新任务 Activity
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 添加参数
            intent.putExtra(PushHandlerActivity.PUSH_MSG, msg);
            intent.putExtra(PushHandlerActivity.PUSH_TASKID, taskId);
            intent.putExtra(PushHandlerActivity.PUSH_MESSAGEID, messageId);
            return intent;
        } catch (Exception e) {
            DevLogger.eTag(TAG, e, "getPushIntent");
        }
        // null is returned only when building the intent threw; both shown callers pass the result
        // straight to startActivity.
        return null;
    }

    // =====
    // = ClientId
    // =====

    /**
     * 设置 ClientId
     *
     * @param clientId ClientId
     */
    public static void setClientId(
            String clientId
    ) {
        // Overwrites the cache unconditionally; storing an empty id makes the next checkClientId
        // fetch it again.
        sClientId = clientId;
    }

    /**
     * 检查 ClientId, 为空时重新获取
     */
    public static void checkClientId() {
        // 判断是否为空
        if (StringUtils.isEmpty(sClientId)) {
            // A failure leaves sClientId unchanged, so bindAlias skips the server bind until a
            // later fetch succeeds.
            try {
                // 获取 ClientId
                sClientId = JPushInterface.getRegistrationID(DevUtils.getContext());
            } catch (Exception ex) {
                // nothing
            }
        }
    }

    // =====
    // = 别名
    // =====

    /**
     * 绑定 JPush 设备别名
     */
    public static void bindAlias() {
        try {
            // 每次绑定登陆账号,重新绑定 JPush 别名
            final long laiaiNumber = ProjectObjectUtils.getLaiaiNumber();
            // Only a positive account number is bound; zero or negative skips both the alias and
            // the server bind.
            if (laiaiNumber > 0) {
                // The alias call below passes a random int as its sequence number and the account
                // number as the alias string.
                DevLogger.dTag(TAG, "绑定别名: " + laiaiNumber);
                // 绑定 JPush Alias
                JPushInterface.setAlias(DevUtils.getContext(),
                        UUID.randomUUID().hashCode(), laiaiNumber + "");

                // This logs the cached id before checkClientId runs, so it can print null even
                // when the bind below goes ahead.
                DevLogger.dTag(TAG, "上传 ClientId: " + sClientId);
                // = 绑定 ClientId
                // 重新检测 ClientId
                checkClientId();
                // 判断是否存在
                if (!TextUtils.isEmpty(sClientId)) {
                    // 绑定设备 ID
                    HttpService.bindCID(sClientId, new HoCallback<String>(false) {
                        @Override
                        public void handleSuccess(String data, HoBaseResponse<String> response) {
                            DevLogger.dTag(TAG, data);
                        }

                        @Override
                        public void onErrorResponse(String code, String msg) {
                            DevLogger.dTag(TAG, "code: " + code + ", msg: " + msg);
                        }
                    });
                }
            }
        } catch (Exception e) {
            DevLogger.eTag(TAG, e, "bindAlias");
        }
    }

    /**
     * 解绑 JPush 设备别名
     */
    public static void unBindAlias() {
        try {
            final long laiaiNumber = ProjectObjectUtils.getLaiaiNumber();
            // Gated on the same positive account number as bindAlias, so it only acts while
            // getLaiaiNumber still returns a positive value.
            if (laiaiNumber > 0) {
                DevLogger.dTag(TAG, "解绑别名: " + laiaiNumber);
                // 解绑 JPush Alias
                JPushInterface.deleteAlias(DevUtils.getContext(), UUID.randomUUID().hashCode());
            }
        } catch (Exception e) {
            DevLogger.eTag(TAG, e, "unBindAlias");
        }
    }

    // =====
    // = 创建通知
    // =====

    /**
     * 创建推送通知, 填充数据
     *
     * @param pendingIntent 点击通知时触发的 PendingIntent
     * @param iconId        在通知栏显示的小图标
     * @param ticker        在通知栏滚动的提示语
     * @param title         在通知栏界面上的标题
     * @param message       在通知栏界面上的短消息
     * @return {@link Notification}
     */
    public static Notification createNotification(final PendingIntent pendingIntent,
                                                  final int iconId,
                                                  final String ticker,
                                                  final String title,
                                                  final String message) {
        // 创建通知栏
        Notification.Builder builder = new Notification.Builder(DevUtils.getContext());
        // 设置点击跳转
        builder.setContentIntent(pendingIntent);
        // 设置小图标
        builder.setSmallIcon(iconId);
        // The small-icon resource is also decoded as the large icon bitmap, so one id serves both.
        builder.setLargeIcon(BitmapFactory.decodeResource(ResourceUtils.getResources(), iconId));
        //设置显示提示语
        builder.setTicker(ticker);
        // 设置在通知栏上的标题
        builder.setContentTitle(title);
        //  设置在通知栏上的子标题
        builder.setContentText(message);
        // 设置通知栏默认响铃, 震动
        builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        // 设置在点击后通知自动删除
        builder.setAutoCancel(true);
        // 设置状态栏显示时间
        builder.setWhen(System.currentTimeMillis());
        // 版本判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is the package name, matching the channel createNotificationChannel
            // registers right after.
            builder.setChannelId(AppUtils.getPackageName());
            createNotificationChannel();
        }
        return builder.build();
    }

    /**
     * 创建通知渠道
     */
    public static void createNotificationChannel() {
        // Channel creation runs on every notification built on O or later and reuses the same id
        // each time; any failure is silently ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // 1.渠道Id, 2.渠道name, 3.等级importance
                NotificationChannel notificationChannel = new NotificationChannel(
                        AppUtils.getPackageName(), "通知消息通道",
                        NotificationManager.IMPORTANCE_DEFAULT);
                // 创建通知渠道
                NotificationUtils.getNotificationManager().createNotificationChannel(
                        notificationChannel);
            } catch (Exception e) {
                // nothing
            }
        }
    }
}
