/*
 * Holds one page of the coupon centre: a banner image string, the coupons on this page, and
 * whether more pages follow.
 */
package com.solririo.laiai.model.bean;

import java.util.List;

/**
 * 领券中心: 顶部 banner 与优惠券分页列表
 */
public class CouponCentreBean {
    private String banner;
    private boolean isLastPage;
    private List<CouponBean> list;

    public String getBanner() {
        return banner;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public List<CouponBean> getList() {
        return list;
    }
}
