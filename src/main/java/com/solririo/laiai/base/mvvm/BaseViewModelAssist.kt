package com.solririo.laiai.base.mvvm

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/**
 * @Description : ViewModel 获取辅助类
 * Activity / Fragment 级别的 ViewModel 由各自的 ViewModelStore 缓存, App 级别的共用一个进程内 ViewModelStore
 */
class BaseViewModelAssist {

    companion object {
        /** App 级别 ViewModel 的存储 */
        private val appViewModelStore = ViewModelStore()

        /** App 级别 ViewModel 的工厂 */
        private var appFactory: ViewModelProvider.Factory? = null
    }

    /**
     * 获取 Activity 级别的 ViewModel (同一 Activity 内共享)
     */
    fun <T : ViewModel?> getActivityViewModelCache(activity: FragmentActivity?, modelClass: Class<T>): T? {
        if (activity == null) return null
        return try {
            @Suppress("UNCHECKED_CAST")
            ViewModelProvider(activity).get(modelClass as Class<ViewModel>) as T
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取 Fragment 级别的 ViewModel
     */
    fun <T : ViewModel?> getFragmentViewModel(fragment: Fragment?, modelClass: Class<T>): T? {
        if (fragment == null) return null
        return try {
            @Suppress("UNCHECKED_CAST")
            ViewModelProvider(fragment).get(modelClass as Class<ViewModel>) as T
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取 App 级别的 ViewModel (全局共享)
     */
    fun <T : ViewModel?> getAppViewModel(application: Application?, modelClass: Class<T>): T? {
        val provider = getAppViewModelProvider(application) ?: return null
        return try {
            @Suppress("UNCHECKED_CAST")
            provider.get(modelClass as Class<ViewModel>) as T
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取 App 级别的 ViewModelProvider
     */
    fun getAppViewModelProvider(application: Application?): ViewModelProvider? {
        val factory = getAppFactory(application) ?: return null
        return ViewModelProvider(appViewModelStore, factory)
    }

    /**
     * 获取 App 级别的 Factory
     */
    fun getAppFactory(application: Application?): ViewModelProvider.Factory? {
        if (appFactory == null && application != null) {
            appFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        }
        return appFactory
    }
}
