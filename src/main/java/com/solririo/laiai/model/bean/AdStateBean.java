/*
 * Holds five display-state flags for cart, category, pay result, product detail and home page;
 * each Boolean stays null when unset.
 */
package com.solririo.laiai.model.bean;

public class AdStateBean {
    /**
     * 购物车热销状态
     */
    public Boolean cartHotState;
    /**
     * 类目热销状态
     */
    public Boolean searchHotState;
    /**
     * 支付结果状态
     */
    public Boolean payResultState;
    /**
     * 商品详情安全保证状态
     */
    public Boolean commodityDetailsState;
    /**
     * 首页爆款推荐状态
     */
    public Boolean homeHotState;

}
