/*
 * Turns a clicked push into stored state plus a restart through the splash screen. handlerPushOp
 * reads the message, task id and message id extras that PushUtils.getPushIntent put on the intent
 * and saves them with a clicked flag in SharedUtils. It sends click tracking when showUrl parses
 * to a non-empty TrackItem, passes the raw message to SensorsFocusHelper, then finishes and
 * launches SplashActivity. Other screens later call checkPush with their class name, which
 * consumes the stored values once and routes showUrl through LinkRouterUtils for a logged-in user,
 * so handlerPushOp must run first for a click to have any effect.
 */
package com.solririo.laiai.utils.push;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.solririo.laiai.ui.activity.userinfo.SplashActivity;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.link.LinkRouterUtils;

import dev.utils.app.JSONObjectUtils;
import dev.utils.app.logger.DevLogger;
import dev.utils.app.share.SharedUtils;

import org.json.JSONObject;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 处理 Jpush Push 参数页面
 */
public class PushHandlerActivity
        extends Activity {

    /**
     * Extra keys shared with PushUtils.getPushIntent and reused as SharedUtils keys, so the values
     * handlerPushOp writes are exactly the ones checkPush reads back.
     */
    public static final String PUSH_MSG = "pushMsg";
    public static final String PUSH_TASKID = "pushTaskId";
    public static final String PUSH_MESSAGEID = "pushMessageId";
    public static final String IS_CLICK_PUSH_MSG = "isClickPushMsg";
    private static final String TAG = PushHandlerActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 处理点击信息
        handlerPushOp(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 处理点击信息
        handlerPushOp(intent);
    }

    /**
     * 处理点击信息
     *
     * @param intent 携带推送参数的 {@link Intent}
     */
    private void handlerPushOp(Intent intent) {
        String  pushMsg         = null,
                pushTaskId      = null,
                pushMessageId   = null;
        // Extras are read inside try, so a failing lookup leaves the fields null and ends in the
        // empty-message exit below.
        if (intent != null) {
            try {
                pushMsg = intent.getStringExtra(PUSH_MSG);
                pushTaskId = intent.getStringExtra(PUSH_TASKID);
                pushMessageId = intent.getStringExtra(PUSH_MESSAGEID);
            } catch (Exception e) {
                DevLogger.eTag(TAG, e, "handlerPushOp");
            }
        }
        // Without a message nothing is stored and the app is not relaunched; the activity simply
        // closes.
        if (TextUtils.isEmpty(pushMsg)) {
            finish();
            return;
        }
        // The flag is written together with the message so checkPush knows a click is pending; a
        // newer click overwrites all four stored values.
        SharedUtils.put(IS_CLICK_PUSH_MSG, true);
        SharedUtils.put(PUSH_MSG, pushMsg);
        SharedUtils.put(PUSH_TASKID, pushTaskId);
        SharedUtils.put(PUSH_MESSAGEID, pushMessageId);

        // pushMsgJson is null when the message is not valid JSON; both tracking blocks are then
        // skipped, but the relaunch below still happens.
        JSONObject pushMsgJson = JSONObjectUtils.getJSONObject(pushMsg);
        if (pushMsgJson != null) {
            String showUrl = JSONObjectUtils.get(pushMsgJson, "showUrl");

            // 处理推送点击埋点
            TrackItem trackItem = LinkRouterUtils.parserLink(showUrl);
            // Click tracking fires only when showUrl maps to a non-empty TrackItem; title and
            // content are taken from the same message JSON.
            if (trackItem != null && trackItem.isNotEmpty()) {
                TrackUtils.pushClick(
                        JSONObjectUtils.get(pushMsgJson, "title"),
                        JSONObjectUtils.get(pushMsgJson, "content"),
                        LinkRouterUtils.getRouterPageRedirect(showUrl),
                        null, null
                );
            }
        }

        // 处理 Sensors 埋点配置
        if (pushMsgJson != null) {
            // 触发 appOpenNotification 事件
            SensorsFocusHelper.trackAppOpenNotification(pushMsg,
                    JSONObjectUtils.get(pushMsgJson, "title"),
                    JSONObjectUtils.get(pushMsgJson, "content"));

            // 处理 sf_landing 字段
            SensorsFocusHelper.handleSensorsFocusConfig(pushMsg, new SensorsFocusHelper.SensorsFocusHandler() {
                @Override
                public void handleOpenApp() {
                }

                @Override
                public void handleLink(String link) {
                }

                @Override
                public void handleCustomized(JSONObject customized) {
                }
            });
        }
        // The launch intent names SplashActivity explicitly with NEW_TASK and
        // RESET_TASK_IF_NEEDED, so the app comes up through its launcher entry instead of stacking
        // on this activity.
        finish();
        // 跳转首页
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        launcherIntent.setComponent(
                new ComponentName(getPackageName(), SplashActivity.class.getCanonicalName())
        );
        launcherIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        );
        startActivity(launcherIntent);
    }

    /**
     * 是否进行处理
     *
     * @param className 当前页面类名
     * @return true 处理, false 不处理
     */
    private static boolean isHandler(String className) {
        // className 为空, 不处理
        if (TextUtils.isEmpty(className)) return false;
        // className 不是启动页面时, 需处理
        return !className.equals(SplashActivity.class.getSimpleName());
    }

    /**
     * Empty names and SplashActivity (compared by simple name) are skipped, so the pending push is
     * routed only when a later screen calls in.
     */
    public static void checkPush(String className, Context context) {
        if (isHandler(className)) {
            checkPush(context);
        }
    }

    // 启动页面不在此处理
    private static void checkPush(Context context) {
        try {
            if (context != null && SharedUtils.getBoolean(IS_CLICK_PUSH_MSG)) {
                // 先把推送标记置成 false
                SharedUtils.put(IS_CLICK_PUSH_MSG, false);
                // The flag was already cleared above, so returning here for a logged-out user
                // drops the stored click instead of keeping it for a later call.
                if (!ProjectObjectUtils.isLogin()) return;
                String pushTaskId = SharedUtils.getString(PUSH_TASKID);
                String pushMessageId = SharedUtils.getString(PUSH_MESSAGEID);
                String pushMsg = SharedUtils.getString(PUSH_MSG);
                // showUrl comes from the stored message JSON and goes to LinkRouterUtils.operate;
                // any exception on this path is only logged.
                JSONObject pushMsgJson = JSONObjectUtils.getJSONObject(pushMsg);
                String showUrl = JSONObjectUtils.get(pushMsgJson, "showUrl");
                LinkRouterUtils.operate(context, showUrl);
            }
        } catch (Exception e) {
            DevLogger.eTag(TAG, e, "checkPush");
        }
    }
}
