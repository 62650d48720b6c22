package com.solririo.laiai.module.shopcart.item

/**
 * detail: 购物车 - Item 接口类
 */
interface IShopCart {

    /**
     * 获取购物车编辑控制类
     */
    fun getShopCartEdit(): IShopCartEdit?
}
