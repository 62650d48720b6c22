/*
 * Holds what a gift pre-exchange needs: the gift type, the point gift id, the points cost and an
 * optional coupon.
 */
package com.solririo.laiai.model.bean.integral;

import com.solririo.laiai.model.bean.CouponBean;

/**
 * 积分赠品预兑换
 */
public class IntegralExchangeGiftBean {

    public String giftType;
    public int pointGiftId;
    public int consumePoints;
    public CouponBean coupon;

}
