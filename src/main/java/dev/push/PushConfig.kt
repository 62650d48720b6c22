/*
 * Holds the push engine's debug-mode flag, fixed at construction; Java callers may omit it, giving
 * false.
 */
package dev.push

import dev.engine.push.IPushEngine

/**
 * detail: Push 推送配置类
 */
class PushConfig : IPushEngine.EngineConfig {

    /**
     * 推送组件是否处于调试模式
     */
    val isDebugMode: Boolean

    // ===================
    // = construction method =
    // ===================

    @JvmOverloads
    constructor(isDebugMode: Boolean = false) : super() {
        this.isDebugMode = isDebugMode
    }
}
