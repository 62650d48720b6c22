/*
 * Pairs a ruleDesc text with a list of CouponBean entries, held as public fields with no accessors
 * or checks.
 */
package com.solririo.laiai.model.bean.commodity;

import com.solririo.laiai.model.bean.CouponBean;

import java.util.List;

/**
 * 赠送优惠券bean
 */
public class GiftCouponBean {

    public  String         ruleDesc;
    public List<CouponBean> giveCouponVoList;


}
