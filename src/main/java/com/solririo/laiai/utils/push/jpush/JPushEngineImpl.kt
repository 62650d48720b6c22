/*
 * Push engine built on JPush that starts the SDK and turns incoming custom messages into local
 * notifications. Registration ids and notification clicks are passed to PushUtils. Message content
 * is parsed as JSON for title, content and showUrl. A notification id is derived from the message
 * id and used both as the PendingIntent request code and as the notification id. Messages pass
 * through convertMessage unchanged, and several callbacks, plus register and unregister, do
 * nothing.
 */
package com.solririo.laiai.utils.push.jpush

import android.app.Application
import android.app.Notification
import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.solririo.laiai.R
import com.solririo.laiai.utils.push.PushUtils
import dev.engine.push.IPushEngine
import dev.push.PushConfig
import dev.push.PushMessage
import dev.utils.app.JSONObjectUtils
import dev.utils.app.NotificationUtils
import dev.utils.app.logger.DevLogger
import org.json.JSONObject

/**
 * detail: 极光推送实现类
 */
class JPushEngineImpl: IPushEngine<PushConfig, PushMessage> {

    private val TAG: String = JPushEngineImpl::class.java.simpleName

    // ==============
    // = 初始化服务 =
    // ==============

    override fun initialize(application: Application?, config: PushConfig?) {
        // Without an Application nothing starts. Debug mode is only ever switched on here, never
        // off. Inside config?.let, it is the config; the it passed to init is the application.
        application?.let {
            // 判断是否为调试模式
            config?.let {
                if (it.isDebugMode) {
                    JPushInterface.setDebugMode(true)
                }
            }
            // 推送初始化
            JPushInterface.init(it)
        }
    }

    // ======================
    // = 接收消息回调方法区 =
    // ======================

    override fun onReceiveClientId(context: Context?, clientId: String?) {
        // A null registration id is ignored; otherwise it is stored before the alias is bound.
        if (clientId != null) {
            // 保存 Registration ID
            PushUtils.setClientId(clientId)
            // 绑定别名
            PushUtils.bindAlias()
        }
    }

    override fun onReceiveMessageData(context: Context?, message: PushMessage?) {
        // 这里方法是收到当前消息之后的回调，表示收到了该条推送消息
        // 但是还没有显示到通知栏，这里可以做消息缓存处理之类的
        message?.let {
            // 打印结果 >>>>>>>>> {"title":"测试Notification","content":"测试内容","showUrl":""}
            DevLogger.dTag(TAG, it.content)

            // JSON 格式为: {"title":"测试Notification","content":"测试内容","showUrl":""}
            val jsonObject: JSONObject? = JSONObjectUtils.getJSONObject(it.content)

            // If parsing the content yields null, nothing is shown and the message is only logged.
            // The id is the absolute hash of the message id's string form, so a null messageId
            // becomes the text "null" and always maps to the same id.
            jsonObject?.let { json ->
                val title: String? = JSONObjectUtils.get(json, "title")
                // 通知内容
                val content: String? = JSONObjectUtils.get(json, "content")
                // 跳转 Url 路径
                val showUrl: String? = JSONObjectUtils.get(json, "showUrl")

                // ==========================
                // = 手动处理通知 PendingIntent =
                // ==========================

                try {
                    // 生成远程控制通知唯一的 id
                    val id: Int = Math.abs("${it.messageId}".hashCode())
                    // 构建 PendingIntent
                    val pendingIntent = NotificationUtils.createPendingIntent(
                        PushUtils.getPushIntent(context, it.content, it.taskId, it.messageId), id
                    )

                    val notification: Notification = PushUtils.createNotification(pendingIntent, R.mipmap.ic_launcher, title, title, content)
                    // Posting with an id already in use replaces the earlier notification instead
                    // of adding another.
                    NotificationUtils.notify(id, notification)
                } catch (e: Exception) {
                    // Failures while building or posting are only logged, so that message produces
                    // no notification.
                    DevLogger.eTag(TAG, e, "onReceiveMessageData")
                }
            }

        }
    }

    override fun onNotificationMessageArrived(context: Context?, message: PushMessage?) {
        // 这里方法是在极光通知显示或者自定义的 Notification 显示的时候会调用
    }

    override fun onNotificationMessageClicked(context: Context?, message: PushMessage?) {
        // 这里是系统通知被点击后的回调, 默认在极光上传递的数据会带有 JPushInterface.EXTRA_EXTRA 标题名称的键, 用获取来获取程序自定义的字段值

        // 这里是 onNotificationMessageClicked
        // 应用处在后台时，根据 intent 的配置执行直接拉起第一个 activity、拉起指定的 activity 或者不拉起 activity
        // 应用在前台时，若允许接收通知，则走 onReceiveNotification 接口，若不允许，则无回调接口
        // 点击通知或者自定义的 Notification 的会调用
        message?.let {
            DevLogger.dTag(TAG, it.content)
            // What happens on click is left entirely to PushUtils, which gets the full message.
            PushUtils.skipPushHandler(context, it)
        }
    }

    /**
     * convertEngineMessage does the conversion, and the result is returned as it is.
     */
    override fun convertMessage(message: Any?): PushMessage {
        // 先转成推送实体类
        val pushMessage: PushMessage = convertEngineMessage(message)
        // 可以在该方法中拦截处理
        return pushMessage
    }

    /**
     * Online state, device token, service pid and command results are received but ignored.
     */
    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
    }

    override fun onReceiveDeviceToken(context: Context?, deviceToken: String?) {
    }

    override fun onReceiveServicePid(context: Context?, pid: Int) {
    }

    override fun onReceiveCommandResult(context: Context?, message: PushMessage?) {
    }

    /**
     * Register and unregister do nothing; the SDK is started only by initialize.
     */
    override fun register(context: Context?, config: PushConfig?) {
    }

    override fun unregister(context: Context?, config: PushConfig?) {
    }
}
