package dev.push

import android.os.Parcelable

import dev.engine.push.IPushEngine

import kotlinx.parcelize.Parcelize

/**
 * detail: 推送 Engine 通知消息对象
 */
@Parcelize
data class PushMessage(
    /**
     * `消息 ID`
     */
    val messageId: String? = "",
    /**
     * `标题`
     */
    val title: String? = "",
    /**
     * `内容`
     */
    val content: String? = "",
    /**
     * `自定义字段`
     */
    val extras: String? = "",
    /**
     * `消息码`
     */
    val code: String? = "",
    /**
     * `通知栏唯一 ID`
     */
    val taskId: String? = ""
) : IPushEngine.EngineItem(), Parcelable
