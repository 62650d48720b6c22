package com.solririo.laiai.module.shopcart.item

/**
 * detail: 购物车编辑控制接口类
 */
interface IShopCartEdit {

    /**
     * 监听类
     */
    interface Listener {

        /**
         * 点击编辑
         * @param type [ShopCartItem.Type]
         * @param reset 是否重置缓存数据
         */
        fun onClickEdit(
            type: ShopCartItem.Type?,
            reset: Boolean
        )

        /**
         * 点击完成
         * @param type [ShopCartItem.Type]
         * @param reset 是否重置缓存数据
         */
        fun onClickComplete(
            type: ShopCartItem.Type?,
            reset: Boolean
        )

        /**
         * 刷新方法
         */
        fun onInsideRefresh()

        /**
         * 是否存在数据
         */
        fun isExistData(): Boolean
    }

    /**
     * 设置是否为编辑状态
     * @param isEdit 是否编辑状态
     * @return 是否有回调逻辑
     */
    fun setEditStatus(isEdit: Boolean): Boolean

    /**
     * 是否为编辑状态
     */
    fun isEditStatus(): Boolean

    /**
     * 切换是否为编辑状态
     * @param isEdit 是否编辑状态
     */
    fun toggleEditStatus(isEdit: Boolean)

    /**
     * 增加监听
     * @param type [ShopCartItem.Type]
     * @param listener [Listener]
     */
    fun addListener(
        type: ShopCartItem.Type,
        listener: Listener
    )

    /**
     * 刷新方法
     */
    fun onInsideRefresh()
}
