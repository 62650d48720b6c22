/*
 * Holds one page of exchangeable gifts: paging counters such as pageNum, total and hasNextPage, a
 * countdown in remainTime, and the gift list. Each gift gives its point and price cost, its limit
 * and surplus counts and an optional coupon.
 */
package com.solririo.laiai.model.bean.integral;

import com.solririo.laiai.model.bean.CouponBean;

import java.util.List;

public class IntegralExchangeBean {

    public int pageNum;
    public int pageSize;
    public int size;
    public int startRow;
    public int endRow;
    public int total;
    public int pages;
    public int prePage;
    public int nextPage;
    public boolean isFirstPage;
    public boolean isLastPage;
    public boolean hasPreviousPage;
    public boolean hasNextPage;
    public int navigatePages;
    public int navigateFirstPage;
    public int navigateLastPage;
    public int firstPage;
    public int lastPage;
    public List<ListBean> list;

    /**
     * 剩余抢购时间
     */
    public long remainTime;

    /**
     * Each entry keeps two separate ids, pointGiftId and giftId, next to the cost fields
     * consumePoints (an int) and consumePrice (a double).
     */
    public static class ListBean {

        /**
         * 赠品ID
         */
        public int pointGiftId;

        public int giftId;
        public String giftName;
        public String giftType;    // 赠品兑换/积分兑换现金/积分兑换抵扣券
        public String giftPic;
        public int consumePoints;
        public double consumePrice;
        public int limitNum;
        public int surplusNum;

        public CouponBean coupon;

    }
}
