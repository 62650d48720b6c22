/*
 * Handles the click on a JPush notification by reading the message payload as JSON, from the
 * intent's data URI string or else from its "JMessageExtra" extra. It logs the fields, reports the
 * open to JPush with the vendor channel byte, and forwards the extras to PushHandlerActivity
 * through PushUtils.getPushIntent. onCreate and onNewIntent feed the same handler, so a
 * redelivered intent to a live instance is treated like a fresh launch. Once a non-empty payload
 * is seen the activity finishes, whether parsing and launching succeeded or threw.
 */
package com.solririo.laiai.utils.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import dev.utils.app.logger.DevLogger;

import org.json.JSONObject;

/**
 * detail: 处理 Push 点击事件页面
 */
public class PushClickActivity
        extends Activity {

    /**
     * Keys read from the notification JSON; rom_type carries the channel byte that getPushSDKName
     * turns into a vendor name for the log.
     */
    private static final String KEY_MSGID           = "msg_id";
    private static final String KEY_TITLE           = "n_title";
    private static final String KEY_CONTENT         = "n_content";
    private static final String KEY_EXTRAS          = "n_extras";
    private static final String KEY_WHICH_PUSH_SDK  = "rom_type";

    private static final String TAG                 = PushClickActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handlerPushOp(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlerPushOp(intent);
    }

    /**
     * 处理推送消息
     *
     * @param intent {@link Intent}
     */
    private void handlerPushOp(Intent intent) {
        DevLogger.dTag(TAG, "进入 handlerPushOp 触发");
        // The data URI string is tried first; the "JMessageExtra" extra is only consulted when
        // there is no URI or it is empty.
        String data = intent.getData() != null ? intent.getData().toString() : null;
        if (TextUtils.isEmpty(data) && intent.getExtras() != null) {
            data = intent.getExtras().getString("JMessageExtra");
        }
        // With no payload the method returns before the finish() call below, so this path leaves
        // the activity open.
        if (TextUtils.isEmpty(data)) return;
        try {
            JSONObject dataJSON = new JSONObject(data);
            // optString yields an empty string for missing keys, so every field is non-null;
            // rom_type is read with optInt (0 when missing) and narrowed to a byte, e.g. 2 becomes
            // "huawei" in getPushSDKName.
            String  msgId        = dataJSON.optString(KEY_MSGID),
                    title        = dataJSON.optString(KEY_TITLE),
                    content      = dataJSON.optString(KEY_CONTENT),
                    extras       = dataJSON.optString(KEY_EXTRAS);
            // 获取厂商
            byte whichPushSDK = (byte) dataJSON.optInt(KEY_WHICH_PUSH_SDK);
            // 打印输出
            DevLogger.dTag(TAG, "msgId:" + msgId + "\ntitle:" + title + "\ncontent:" + content + "\nextras:" + extras + "\nplatform:" + getPushSDKName(whichPushSDK));
            // 上报 JPush Push 信息
            JPushInterface.reportNotificationOpened(
                    this, msgId, whichPushSDK
            );
            // 处理信息
            startActivity(
                    PushUtils.getPushIntent(this, extras, msgId, msgId)
            );
        } catch (Exception e) {
            // Parse or launch failures are only logged; execution still falls through to finish().
            DevLogger.eTag(TAG, e, "handlerPushOp");
        }
        finish();
    }

    /**
     * 获取厂商标记
     *
     * @param whichPushSDK 标记值
     * @return 厂商名称, 未知标记值返回 jpush
     */
    private String getPushSDKName(byte whichPushSDK) {
        // Starts as "jpush", which is what 0 and every value without its own case (for example 6
        // or 7) return.
        String name = "jpush";
        switch (whichPushSDK) {
            // 极光通道
            case 0:
                break;
            // 小米
            case 1:
                name = "xiaomi";
                break;
            // 华为
            case 2:
                name = "huawei";
                break;
            // 魅族
            case 3:
                name = "meizu";
                break;
            // OPPO
            case 4:
                name = "oppo";
                break;
            // VIVO
            case 5:
                name = "vivo";
                break;
            // Google Firebase
            case 8:
                name = "fcm";
                break;
            default:
                break;
        }
        return name;
    }
}
