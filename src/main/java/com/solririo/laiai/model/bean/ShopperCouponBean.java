/*
 * Holds the shop-owner coupon section of the coupon centre: member and normal coupon lists, a
 * countdown in milliseconds, and whether a start reminder is set. Only isSubscribe has a setter,
 * so a reminder toggle can be shown locally without reloading.
 */
package com.solririo.laiai.model.bean;

import java.util.List;

/**
 * 领券中心店主专享券: 会员券与普通券, 倒计时及开抢提醒
 */
public class ShopperCouponBean {
    private int id;
    /** 1: 已设置开抢提醒 */
    private int isSubscribe;
    /**
     * Milliseconds, not seconds; for example 90000 is one and a half minutes.
     */
    private long countDownMillisecond;
    private List<CouponBean> vipCouponList;
    private List<CouponBean> normalCouponList;

    public int getId() {
        return id;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public long getCountDownMillisecond() {
        return countDownMillisecond;
    }

    public List<CouponBean> getVipCouponList() {
        return vipCouponList;
    }

    public List<CouponBean> getNormalCouponList() {
        return normalCouponList;
    }
}
