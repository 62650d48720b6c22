/*
 * Returned after a sign-in: the points and growth value gained, plus any coupons awarded.
 */
package com.solririo.laiai.model.bean.integral;

import com.solririo.laiai.model.bean.CouponBean;

import java.util.List;

/**
 * 签到的结果
 */
public class IntegralSigninResultBean {

    // 积分
    public int point;
    // 成长值
    public int growthValue;
    public List<CouponBean> coupons;
}
