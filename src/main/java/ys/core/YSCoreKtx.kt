/*
 * Forwards debug-panel attach and detach, traffic-capture interceptor setup and environment tips
 * to the engine from DevDebugEngine.getEngine(). Each call does nothing when that lookup returns
 * null.
 */
package ys.core

import androidx.fragment.app.FragmentActivity

import okhttp3.OkHttpClient

import ys.core.engine.debug.DevDebugEngine

/**
 * detail: YSCore 操作工具类
 */
object YSCoreKtx {

    /**
     * 显示调试界面
     * -
     * @param activity
     */
    fun attachDebug(activity: FragmentActivity?) {
        DevDebugEngine.getEngine()?.also {
            it.attachDebug(activity)
        }
    }

    /**
     * 隐藏调试界面
     * -
     * @param activity
     */
    fun detachDebug(activity: FragmentActivity?) {
        DevDebugEngine.getEngine()?.also {
            it.detachDebug(activity)
        }
    }

    /**
     * 给模块添加拦截器用于抓包
     * -
     * @param builder
     * @param moduleName
     */
    fun addInterceptor(
        builder: OkHttpClient.Builder,
        moduleName: String
    ) {
        DevDebugEngine.getEngine()?.also {
            it.addInterceptor(builder, moduleName)
        }
    }

    /**
     * 环境提示
     */
    fun environmentTips() {
        // Debug functions are switched on before the tips are shown; the engine is looked up again
        // for the second step.
        DevDebugEngine.getEngine()?.also {
            it.setDebugFunction(true)
        }
        DevDebugEngine.getEngine()?.environmentTips()
    }
}
