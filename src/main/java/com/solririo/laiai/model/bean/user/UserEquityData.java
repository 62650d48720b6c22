/*
 * Holds three integer totals: growth value, coupons and points.
 */
package com.solririo.laiai.model.bean.user;

public class UserEquityData {
    // 用户成长值
    public int growthValue;
    // 优惠券数
    public int couponNum;
    // 积分
    public int integral;
}
