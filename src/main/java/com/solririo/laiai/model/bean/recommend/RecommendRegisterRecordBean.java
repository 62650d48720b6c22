/*
 * Holds one page of invitation registration records, with the paging fields of the response and
 * the records in list as ListBean entries. The class has no methods, so callers use the public
 * fields directly.
 */
package com.solririo.laiai.model.bean.recommend;

import java.util.List;

/**
 * <p>
 * 类名称：RecommendRegisterRecordBean
 * 类功能描述：推荐好友 注册记录列表
 */

public class RecommendRegisterRecordBean {

    /**
     * total : 140
     * pageNum : 1
     * pageSize : 10
     * size : 10
     * startRow : 1
     * endRow : 10
     * pages : 14
     * prePage : 0
     * nextPage : 2
     * isFirstPage : true
     * isLastPage : false
     * hasPreviousPage : false
     * hasNextPage : true
     * navigatePages : 8
     * navigateFirstPage : 1
     * navigateLastPage : 8
     */

    public int total;
    public int pageNum;
    public int pageSize;
    public int size;
    /**
     * In the sample, page 1 with pageSize 10 covers startRow 1 through endRow 10, with both ends
     * counted.
     */
    public int startRow;
    public int endRow;
    /**
     * In the sample, a total of 140 with a pageSize of 10 gives 14 pages.
     */
    public int pages;
    public int prePage;
    public int nextPage;
    public boolean isFirstPage;
    public boolean isLastPage;
    public boolean hasPreviousPage;
    public boolean hasNextPage;
    /**
     * In the sample, the navigation window of 8 pages runs from page 1 to page 8.
     */
    public int navigatePages;
    public int navigateFirstPage;
    public int navigateLastPage;
    /**
     * Stays null until it is set, and holds at most one page of entries.
     */
    public List<ListBean> list;

    /**
     * Times, states and descriptions are all held as strings. Only the ids, the coupon sum and
     * finishOrderState are ints.
     */
    public static class ListBean {
        public int infraUserId;
        public String nickName;
        public String sendFreightCouponDesc;
        public String firstOrderCode;
        public String finishOrderDesc;
        public String startTime;
        public String endTime;
        public String receiveState;
        public String logoUrl;
        public String logoPath;
        public String createTime;
        public String updateTime;
        public String parentPhoneMobile;
        public String invPhoneMobile;
        public String shopName;
        public String shopIntro;
        public String sendFreightCoupon;
        public int receiveCouponSumMoney;
        public String receiveCouponTime;
        public String sendFreightCouponState;
        public String sendFreightCouponTime;
        public int inviterUserId;
        public int firstOrderShop;
        public String firstOrderFinishState;
        public int finishOrderState;
    }
}
