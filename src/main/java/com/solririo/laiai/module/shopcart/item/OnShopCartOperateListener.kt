/*
 * Contract for shopping-cart item operations: selection, quantity changes, activity actions,
 * refresh, and removal of single or invalid goods, passing the nullable activity and commodity
 * entities involved where a method needs them.
 */
package com.solririo.laiai.module.shopcart.item

/**
 * detail: 购物车操作接口
 */
interface OnShopCartOperateListener {
    // 是否单选
    fun onGoodItemSelectedListener( activityBean: ShopCartInfo.ActivitiesEntity?,  commodityBean: ShopCartInfo.CommodityDTOSEntity?)
    // 修改商品数量
    fun updateShopCart(checked: Boolean,  activityId: Int,  activityType: Int,  goodId: String?,  number: Int,  type: Int,  activityBean: ShopCartInfo.ActivitiesEntity?,  commodityBean: ShopCartInfo.CommodityDTOSEntity?)
    // 设置商品选中
    fun onShopSelectChange()
    /**
     * Takes only the nullable activity entity, with no commodity, unlike the per-item callbacks.
     */
    fun onActivityOperate(activityBean: ShopCartInfo.ActivitiesEntity?)
    // 刷新购物车
    fun refShopCar()
    // 移除失效商品
    fun clearShopCartInvalidGood()
    // 移除商品
    fun onRemoveListener(activityBean: ShopCartInfo.ActivitiesEntity?,  commodityBean: ShopCartInfo.CommodityDTOSEntity?)
}
