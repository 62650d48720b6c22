/*
 * Holds the details for one shop: a buy record summary with amounts, a state and a countdown, plus
 * a paged list of order entries.
 */
package com.solririo.laiai.model.bean.intention;

import java.util.List;

public class IntentionShopDetailsBean {

    public NewGiftUserBuyRecordDTOBean newGiftUserBuyRecordDTO;
    public PageInfoBean pageInfo;

    /**
     * amount, refundAmount, afterSaleAmount and sumAmount are separate doubles; no sum among them
     * is computed here.
     */
    public static class NewGiftUserBuyRecordDTOBean {

        public int id;
        public int userId;
        public int shopId;
        public double amount;
        public double refundAmount;
        public double sumAmount;
        public double afterSaleAmount;
        public String failReason;
        public String beginTime;
        public String endTime;
        public String createTime;
        public String updateTime;
        public String batchNo;
        public int state;
        public int shopLaiaiNumber;
        public String shopName;
        public String userNickName;
        public String logoPath;
        public String userPhoneMobile;
        /**
         * A millisecond count kept as a long, beside the time strings beginTime and endTime.
         */
        public long countDownMillisecond;
        public String timentervalStr;
    }

    /**
     * Paging counters for list, with navigatepageNums holding the page numbers to offer; nothing
     * here keeps them consistent with list.
     */
    public static class PageInfoBean {

        public int total;
        public int pageNum;
        public int pageSize;
        public int size;
        public int startRow;
        public int endRow;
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
        public List<Integer> navigatepageNums;

        public static class ListBean {

            public int id;
            public int userId;
            public int shopId;
            public String orderTime;
            public int orderId;
            public String orderCode;
            public double amount;
            /**
             * The trade kind is an int code with its display text in tradeTypeStr, in the same way
             * that orderTime has orderTimeStr.
             */
            public int tradeType;
            public String tradeTypeStr;
            public String batchNo;
            public String createTime;
            public String updateTime;
            public String orderTimeStr;
            public int readyOrderType;
        }
    }
}
