/*
 * Holds one page of bargain commodities plus a banner image string. Each entry gives its prices as
 * doubles, along with stock, status, start time, milliseconds remaining, labels, and reminder and
 * global-purchase flags. remainingTime and hasRemind have setters, so a countdown and a reminder
 * toggle can update an entry without reloading the page.
 */
package com.solririo.laiai.model.bean.commodity;

import java.util.List;

/**
 * 砍价商品分页
 */
public class BargainGoods {
    private String banner;
    private boolean isLastPage;
    private List<ListBean> list;

    public String getBanner() {
        return banner;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Public, unlike the other fields of this entry, so it is read and written directly
         * without a getter.
         */
        public int manageType;
        private int bargainId;
        private int commodityId;
        private String commodityName;
        private String picUrl;
        private String appUrl;
        private List<String> labels;
        /**
         * Prices are doubles here, while BargainDetailBean keeps them as strings, so format these
         * before display.
         */
        private double bargainPrice;
        private double originalPrice;
        private int inventory;
        private int status;
        private String startTime;
        /** 剩余毫秒数 */
        private long remainingTime;
        /**
         * No setter, so this flag keeps the value it was loaded with.
         */
        private boolean hasGlobalPurchase;
        private boolean hasRemind;

        public int getBargainId() {
            return bargainId;
        }

        public int getCommodityId() {
            return commodityId;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public List<String> getLabels() {
            return labels;
        }

        public double getBargainPrice() {
            return bargainPrice;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public int getInventory() {
            return inventory;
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
         * Stores the value as given with no bound check. For example, 90000 minus 1000 elapsed
         * gives 89000, and subtracting more than remains stores a negative value.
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
         * Lets a reminder toggle show on this entry at once.
         */
        public void setHasRemind(boolean hasRemind) {
            this.hasRemind = hasRemind;
        }
    }
}
