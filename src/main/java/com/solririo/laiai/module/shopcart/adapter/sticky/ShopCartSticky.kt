/*
 * Keeps one ShopCartStickyItem per activity entry from the variable assist's data list, matched by
 * index, and brings that list in line with the data on each refresh. When the counts are equal,
 * every item is refreshed in place. When the data shrinks, trailing items are removed and their
 * views dropped. When it grows, new items are created, each given two generated tag strings. reset
 * clears both the saved items and any scroller child whose String tag starts with VIEW_TAG. The
 * resetState flag makes repeated reset calls do nothing until resumeState clears it.
 */
package com.solririo.laiai.module.shopcart.adapter.sticky

import android.app.Activity
import android.view.LayoutInflater
import android.view.View

import com.solririo.laiai.databinding.FragmentShopCartStickyBinding
import com.solririo.laiai.module.shopcart.fragment.assist.ShopCartVariableAssist
import com.solririo.laiai.module.shopcart.item.ShopCartInfo

import dev.utils.app.ViewUtils
import dev.utils.app.logger.DevLogger

/**
 * detail: 购物车购物列表悬浮处理辅助类
 */
class ShopCartSticky(
    val activity: Activity,
    val binding: FragmentShopCartStickyBinding,
    private val mVariable: ShopCartVariableAssist
) {

    /**
     * True from a reset until resumeState runs; while it is true, reset skips all clearing.
     */
    var resetState: Boolean = false
    val VIEW_TAG: String = "scs" // 创建的 View Tag 前缀

    private val mInflater: LayoutInflater by lazy {
        LayoutInflater.from(binding.root.context)
    }

    /**
     * 用于保存悬浮的 Item 数据
     */
    private val stickyItems: MutableList<ShopCartStickyItem> = mutableListOf()

    /**
     * 根据传入的 View 判断是不是 Tag 标记上去的
     * @param view View
     */
    private fun isTagView(view: View?): Boolean {
        if (view != null) {
            val tag = view.tag
            if (tag != null) {
                // The match is case-sensitive, and a child with a non-String tag never counts as a
                // tag view.
                if (tag is String) return tag.startsWith(VIEW_TAG, false)
                return false
            }
        }
        return false
    }

    /**
     * 清除已经创建的 View -> Tag
     */
    private fun clearTagView(): ShopCartSticky {
        // 获取子 View 数量
        val childCount = binding.vidConsecutiveScroller.childCount
        if (childCount <= 0) return this // 返回判断
        // 倒序遍历, 移除 View 后不影响剩余索引
        for (i in childCount - 1 downTo 0) {
            val childAt: View? = ViewUtils.getChildAt(binding.vidConsecutiveScroller, i)
            // 如果是 null 平滑处理
            if (childAt == null) continue
            // 判断是否包含 Tag 标记
            if (isTagView(childAt)) {
                // 移除 View
                ViewUtils.removeSelfFromParent(childAt)
            }
        }
        return this
    }

    /**
     * 生成随机的 TAG 字符串
     * @param isTextView 是否 TextView = true -> TextView | false -> RecyclerView
     */
    fun randomTAG(isTextView: Boolean): String {
        val flag: String = if (isTextView) "_tv_" else "_rv_"
        // For example, randomTAG(true) at 1000 ms gives "scs_tv_1000". The two tags made for one
        // item in the same millisecond share the suffix and differ only by flag.
        return VIEW_TAG + flag + System.currentTimeMillis()
    }

    /**
     * 重置状态
     */
    fun resumeState(): ShopCartSticky {
        this.resetState = false
        return this
    }

    /**
     * 重置
     */
    fun reset(): ShopCartSticky {
        if (!this.resetState) {
            // 重置状态模式
            this.resetState = true
            // 清除已经创建的 View -> Tag
            clearTagView()
            // 清除已保存的数据
            stickyItems.clear()
        }
        return this
    }

    /**
     * 当购物车数据刷新
     */
    fun refresh() {
        DevLogger.dTag("APBPCPDP - ShopCartSticky", "进入 refresh()")
        // 获取获取所有活动信息
        val dataArrayList = mVariable.dataAssist().getDataArrayList()
        // 判断是否为空
        if (dataArrayList.isEmpty()) {
            // resumeState runs first so reset is not skipped when an earlier reset already set the
            // flag. Empty data therefore always removes the tagged views and saved items.
            resumeState().reset()
            return
        }

        // Sticky items stay aligned by index with the activity list, so stickyItems[i] always
        // refreshes with dataArrayList[i].
        val newSize = dataArrayList.size
        val oldSize = stickyItems.size

        if (newSize == oldSize) { // 数目相同
            if (oldSize <= 0) return // 无需处理
            // 重新赋值数据 -> 传入刷新
            for (index in 0 until oldSize) {
                try {
                    val item = stickyItems[index]
                    val entity = dataArrayList[index]
                    try {
                        item.refresh(true, entity)
                    } catch (e: Exception) { }
                } catch (e: Exception) { }
            }
        } else if (oldSize > newSize) { // 旧列表 > 新列表 -> 需要删除 Item View , 更新剩余 Item
            if (newSize < oldSize) {
                // 开始删除 Item View
                var count = newSize
                // Pops items from the end once per pass, with count starting at newSize. With old
                // 5 and new 3, count becomes 4 and then 5, so two items are removed and three are
                // left. A pass whose removal throws still advances count.
                while (true) {
                    count++
                    try {
                        // 获取最后一个 Item
                        val item: ShopCartStickyItem = stickyItems.removeAt(stickyItems.size - 1)
                        try {
                            item.removeView()
                        } catch (e: Exception) { }
                    } catch (e: Exception) { }

                    if (count >= oldSize) { // 删除完成
                        break
                    }
                }
            }
            // 开始循环更新刷新数据
            if (oldSize <= 0) return // 无需处理
            // 重新赋值数据 -> 传入刷新
            for (index in 0 until oldSize) {
                // The list now holds newSize items, so indexes from newSize to oldSize throw
                // inside the outer try and are skipped. Only the remaining items get refreshed.
                try {
                    val item = stickyItems[index]
                    val entity = dataArrayList[index]
                    try {
                        item.refresh(true, entity)
                    } catch (e: Exception) { }
                } catch (e: Exception) { }
            }
        } else { // 旧列表 < 新列表 -> 创建新 Item View, 更新原有的 Item
            if (oldSize > 0) {
                for (index in 0 until oldSize) { // 先更新原有的 Item
                    try {
                        val item = stickyItems[index]
                        val entity = dataArrayList[index]
                        try {
                            item.refresh(true, entity)
                        } catch (e: Exception) { }
                    } catch (e: Exception) { }
                }
            }
            if (oldSize < newSize) {
                // Only entries past the old size get new items; the ones below it were refreshed
                // above.
                for (index in oldSize until newSize) {
                    // 创建新 Item View
                    val entity: ShopCartInfo.ActivitiesEntity = dataArrayList[index] // 活动信息
                    // One tag is for a TextView and one for a RecyclerView, as randomTAG's flag
                    // describes.
                    val tags: Array<String> = arrayOf(randomTAG(true), randomTAG(false))
                    val item = ShopCartStickyItem(
                        activity, binding, mVariable, entity, tags
                    )
                    // Appending in data order keeps stickyItems[i] paired with dataArrayList[i].
                    stickyItems.add(item)
                }
            }
        }
    }

    /**
     * 根据活动信息更新指定的活动 Item
     * @param item 活动信息
     */
    fun refreshItem(item: ShopCartInfo.ActivitiesEntity) {
        DevLogger.dTag("APBPCPDP - ShopCartSticky", "进入 refreshItem()")
        val size = stickyItems.size
        if (size > 0) {
            for (index in 0 until size) {
                try {
                    val stickyItem = stickyItems[index]
                    // Only the first item that equalsItem matches is refreshed, and the method
                    // then returns at once.
                    if (stickyItem.equalsItem(item)) {
                        stickyItem.refresh(true, item)
                        return
                    }
                } catch (e: Exception) { }
            }
        }
        // 如果都不存在, 则执行默认刷新, 更新列表
        refresh()
    }
}
