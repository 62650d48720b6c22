/*
 * Holds the int notGetLevel and a list of CouponBean coupons.
 */
package com.solririo.laiai.model.bean.member;

import com.solririo.laiai.model.bean.CouponBean;

import java.util.List;

public class EquityCouponBean {

    public int               notGetLevel;
    public List<CouponBean> couponList;
}
