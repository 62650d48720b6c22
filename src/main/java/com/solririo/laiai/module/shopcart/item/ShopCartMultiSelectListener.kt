package com.solririo.laiai.module.shopcart.item

/**
 * detail: 购物车多选回调接口
 */
interface ShopCartMultiSelectListener {

    /**
     * 回调类
     */
    interface Listener {

        /**
         * 是否全选改变
         */
        fun toggleSelectAll()

        /**
         * 选中改变
         */
        fun onSelectChange(
            itemValue: ShopCartInfo.ActivitiesEntity?,
            notifyAdapter: Boolean,
            resetState: Boolean
        )
    }

    /**
     * 获取监听
     */
    fun getListener(): Listener?

    /**
     * 设置监听
     */
    fun setListener(listener: Listener?)

    /**
     * 是否全选
     */
    fun isSelectAll(): Boolean

    /**
     * 切换全选/取消状态
     */
    fun toggleSelectAll()

    /**
     * 设置全选
     */
    fun setSelectAll(selectAll: Boolean)

    /**
     * 刷新数据
     */
    fun notifyDataSetChanged()

    /**
     * 全选是否变化
     */
    fun onSelectChange(
        itemValue: ShopCartInfo.ActivitiesEntity?,
        notifyAdapter: Boolean,
        resetState: Boolean
    )

    /**
     * 是否选中数据
     */
    fun isSelect(): Boolean

    /**
     * 是否存在数据
     */
    fun isExistData(): Boolean

    /**
     * 刷新重置当前全选状态
     */
    fun reset()
}
