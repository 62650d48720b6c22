/*
 * A ViewModel that is also a lifecycle observer: once registered with a lifecycle, its onResume
 * and onPause hooks run on that lifecycle's ON_RESUME and ON_PAUSE events.
 */
package com.solririo.laiai.base.mvvm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

/**
 * @Description : 基类ViewModel
 * BaseMvvmActivity / BaseMvvmFragment 将其注册为页面生命周期观察者, 子类覆写 onResume / onPause 跟随页面状态
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
    }
}
