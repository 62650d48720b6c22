/*
 * Holds one page of the user's used or expired coupons and whether it is the last page.
 */
package com.solririo.laiai.model.bean;

import java.util.List;

/**
 * 我的优惠券 (已使用/已过期) 分页
 */
public class MyCouponBean {
    private boolean isLastPage;
    private List<CouponBean> list;

    public boolean isLastPage() {
        return isLastPage;
    }

    public List<CouponBean> getList() {
        return list;
    }
}
