/*
 * Holds one page of group-buy commodities, with the page number and a last-page flag that tells a
 * caller when to stop paging. Each entry carries prices, group size, timing, labels and two flags.
 * Only remainingTime and hasRemind have setters, so they are the values that can be changed on an
 * entry in place, such as a ticking countdown or a reminder toggle, without fetching the page
 * again.
 */
package com.solririo.laiai.model.bean.commodity;

import java.util.List;

/**
 * 拼团商品分页
 */
public class GroupBuyListBean {
    private int currentPage;
    private boolean isLastPage;
    private List<ListBean> list;

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Public and read or written directly, while the other fields go through accessors.
         */
        public int manageType;
        private int groupId;
        private int commodityId;
        private String commodityName;
        private String commodityPic;
        private String appUrl;
        private List<String> labels;
        private int groupPeopleNum;
        /**
         * Group price and selling price are separate amounts, e.g. 59.0 versus 79.0; nothing here
         * checks one against the other.
         */
        private double groupPrice;
        private double sellingPrice;
        /** 新人团 */
        private boolean isNewPeople;
        private int status;
        private String startTime;
        /** 剩余毫秒数 */
        private long remainingTime;
        private boolean hasGlobalPurchase;
        private boolean hasRemind;

        public int getGroupId() {
            return groupId;
        }

        public int getCommodityId() {
            return commodityId;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public String getCommodityPic() {
            return commodityPic;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public List<String> getLabels() {
            return labels;
        }

        public int getGroupPeopleNum() {
            return groupPeopleNum;
        }

        public double getGroupPrice() {
            return groupPrice;
        }

        public double getSellingPrice() {
            return sellingPrice;
        }

        public boolean getIsNewPeople() {
            return isNewPeople;
        }

        public int getStatus() {
            return status;
        }

        public String getStartTime() {
            return startTime;
        }

        public long getRemainingTime() {
            return remainingTime;
        }

        /**
         * Overwrites the stored milliseconds, e.g. 60000 minus 1000 per tick gives 59000; the
         * value is not clamped, so it can go negative.
         */
        public void setRemainingTime(long remainingTime) {
            this.remainingTime = remainingTime;
        }

        public boolean isHasGlobalPurchase() {
            return hasGlobalPurchase;
        }

        public boolean isHasRemind() {
            return hasRemind;
        }

        /**
         * Changes the reminder flag on this entry alone.
         */
        public void setHasRemind(boolean hasRemind) {
            this.hasRemind = hasRemind;
        }
    }
}
