/*
 * Data binding adapters that set a RecyclerView's layout manager, snap helper, nested scrolling
 * and item animation from XML attributes. Each adapter acts alone and keeps no state. setManager
 * and smoothScroll both assign the layout manager, so whichever runs last decides which manager is
 * used.
 */
package com.solririo.laiai.utils.bindingadapter.recyclerview

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * desc   : Kotlin View业务包装类
 */
object ViewAdapter {
    /**
     * RecyclerView加载列表动画
     */
    @JvmStatic
    @BindingAdapter("setAnimation")
    fun setAnimation(recyclerView: RecyclerView,isAnimation:Boolean) {
        // The isAnimation value is ignored: any bound value clears the item animator, so inserts,
        // removals and changes are never animated.
        recyclerView.itemAnimator = null
    }

    @JvmStatic
    @BindingAdapter(value = ["setManager", "setSnapHelper"], requireAll = false)
    fun <T : RecyclerView.LayoutManager, S : SnapHelper> setManager(recyclerView: RecyclerView, manager: T?, snaper: S?) {
        // A null manager or snap helper is skipped, so either attribute can be bound alone.
        if (manager != null) {
            recyclerView.layoutManager = manager
        }
        if (snaper != null) {
            snaper.attachToRecyclerView(recyclerView)
        }
    }

    /**
     * 处理嵌套滑动
     *
     * @param recyclerView
     * @param isNestedScrolling
     */
    @JvmStatic
    @BindingAdapter(value = ["isNestedScrolling"], requireAll = false)
    fun isNestedScrolling(recyclerView: RecyclerView, isNestedScrolling: Boolean) {
        recyclerView.isNestedScrollingEnabled = isNestedScrolling
    }

    @JvmStatic
    @BindingAdapter(value = ["smoothScroll"], requireAll = false)
    fun smoothScroll(recyclerView: RecyclerView, smoothScroll: Boolean) {
        // Only true replaces the layout manager, with a new vertical LinearLayoutManager; false
        // keeps whatever manager is already set.
        if (smoothScroll) {
            val layoutManager = LinearLayoutManager(recyclerView.context)
            layoutManager.isSmoothScrollbarEnabled = true
            recyclerView.layoutManager = layoutManager
            // Fixed size tells RecyclerView that adapter content changes do not change its own
            // size, so it can skip full relayouts.
            recyclerView.setHasFixedSize(true)
        }
    }
}
