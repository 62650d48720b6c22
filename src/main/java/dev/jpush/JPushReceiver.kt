package dev.jpush

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import dev.engine.push.DevPushEngine
import dev.utils.app.logger.DevLogger

/**
 * detail: 实现 JPush 通知消息接收类
 */
class JPushReceiver : JPushMessageReceiver() {

    private val TAG = JPushReceiver::class.java.simpleName

    /**
     * 接收推送下来的自定义消息
     * -
     * 他们之间的关系如下：
     * > CustomMessage: 透传消息
     * > NotificationMessage: 通知消息
     * > CmdMessage: 命令返回结果，登录，反馈，设置，删除别名，标签等返回的结果
     * -
     * 可以直接接收到消息内容
     * @param context      上下文
     * @param customMessage 自定义消息
     */
    override fun onMessage(
        context: Context,
        customMessage: CustomMessage?
    ) {
        DevLogger.dTag(TAG, "[onMessage] $customMessage")
        // A null message or no registered engine means the callback is only logged.
        customMessage?.let {
            DevPushEngine.getEngine()?.also {
                // Inside also, it is the push engine, so the message is passed by name because the
                // outer it is hidden here.
                it.onReceiveMessageData(context, it.convertMessage(customMessage))
            }
        }
    }

    /**
     * 通知消息被点击打开
     * -
     * 他们之间的关系如下：
     * > CustomMessage: 透传消息
     * > NotificationMessage: 通知消息
     * > CmdMessage: 命令返回结果，登录，反馈，设置，删除别名，标签等返回的结果
     * -
     * @param context      上下文
     * @param message 通知消息
     */
    override fun onNotifyMessageOpened(
        context: Context,
        message: NotificationMessage?
    ) {
        DevLogger.dTag(TAG, "[onNotifyMessageOpened] $message")
        message?.let {
            DevPushEngine.getEngine()?.also {
                it.onNotificationMessageClicked(context, it.convertMessage(message))
            }
        }
    }

    /**
     * 通知消息到达时
     * -
     * 一般来说接收消息这里处理下就好
     * -
     * @param context
     * @param message 消息
     */
    override fun onNotifyMessageArrived(
        context: Context,
        message: NotificationMessage?
    ) {
        DevLogger.dTag(TAG, "[onNotifyMessageArrived] $message")
        message?.let {
            DevPushEngine.getEngine()?.also {
                it.onNotificationMessageArrived(context, it.convertMessage(message))
            }
        }
    }

    /**
     * 清除通知消息
     * @param context
     * @param message
     */
    override fun onNotifyMessageDismiss(
        context: Context,
        message: NotificationMessage?
    ) {
        // Dismissal is only logged and never forwarded to the engine.
        DevLogger.dTag(TAG, "[onNotifyMessageDismiss] $message")
    }

    /**
     * 用户点击了通知栏按钮
     * @param context
     * @param intent
     */
    override fun onMultiActionClicked(context: Context, intent: Intent?) {
        // The button intent is ignored; only a log line is written.
        DevLogger.dTag(TAG, "[onMultiActionClicked] " + "用户点击了通知栏按钮")
    }

    /**
     * 注册极光推送 ID
     * -
     * 注册成功后可以使用极光ID推送下发的消息了
     * The device has registered successfully, and the user can send pushes to the device via the registered registrationId
     * -
     * @param registrationId
     */
    override fun onRegister(context: Context, registrationId: String?) {
        DevLogger.dTag(TAG, "[onRegister] $registrationId")
        // 通知推送引擎 Registration Id
        registrationId?.let {
            DevPushEngine.getEngine()?.also {
                // A null registrationId is logged but never reaches the engine.
                it.onReceiveClientId(context, registrationId)
            }
        }
    }

    /**
     * tcp 连接状态回调方法
     * -
     * The connection state between the sdk and jpush was changed
     * -
     * @param context application context
     * @param isConnected if true, the sdk can connect to jpush.
     *                  If false, the sdk is disconnect from jpush
     */
    override fun onConnected(
        context: Context,
        isConnected: Boolean
    ) {
        DevLogger.dTag(TAG, "[onConnected] $isConnected")
        // The connection state is forwarded for both true and false.
        DevPushEngine.getEngine()?.also {
            it.onReceiveOnlineState(context, isConnected)
        }
    }

    /**
     * 命令返回结果，登录，反馈，设置，删除别名，标签等返回的结果
     * -
     * 可以直接接收到消息内容
     * -
     * @param context      上下文
     * @param cmdMessage    命令返回数据
     */
    override fun onCommandResult(context: Context, cmdMessage: CmdMessage?) {
        DevLogger.dTag(TAG, "[onCommandResult] $cmdMessage")
        cmdMessage?.let {
            // 10000 认证结果返回码
            if (it.cmd == 10000 && (it.extra != null)) {
                var token: String? = null
                // also stores the string in token while the null test runs, so the !! below reads
                // a value just checked as non-null.
                if (it.extra.getString("token").also { token = it } != null) {
                    // 获取新的 Token
                    DevPushEngine.getEngine()?.also {
                        it.onReceiveDeviceToken(context, token!!)
                    }
                }
                // Logged whether or not a token was found.
                DevLogger.dTag(TAG, "[onCommandResult] token : $token")

            } else {
                DevPushEngine.getEngine()?.also {
                    it.onReceiveCommandResult(context, it.convertMessage(cmdMessage))
                }
            }
        }
    }

    /**
     * 检测通知权限
     * -
     * @param context
     * @param isOn        通知权限是否开启
     * @param source      触发点
     */
    override fun onNotificationSettingsCheck(
        context: Context,
        isOn: Boolean,
        source: Int
    ) {
        // The check result is only logged.
        DevLogger.dTag(TAG, "[onNotificationSettingsCheck] isOn : $isOn, source: $source")
    }
}
