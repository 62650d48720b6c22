/*
 * Holds one page of flash-sale commodities and a last-page flag. Each entry holds ids, name,
 * images, link, activity and selling prices, stock against total stock, a start time and two
 * flags. Only hasRemind has a setter, so it is the one value on an entry that can change in place.
 */
package com.solririo.laiai.model.bean.commodity;

import java.util.List;

/**
 * 限时购商品分页
 */
public class PurchaseLimitCommodityBean {
    private boolean isLastPage;
    private List<ListBean> list;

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
        private int activityId;
        /** 3: 提醒 */
        private int activityLabelType;
        private int commodityId;
        private String commodityName;
        private String picUrl;
        private String floatImgUrl;
        private String appUrl;
        private double activityPrice;
        private double sellingPrice;
        private int inventory;
        /**
         * Together with inventory this gives the sold share, e.g. 30 left of 200 means 170 sold,
         * or 85%; integer division by a totalInventory of 0 throws ArithmeticException.
         */
        private int totalInventory;
        private String startTime;
        private boolean hasGlobalPurchase;
        private boolean hasRemind;

        public int getActivityId() {
            return activityId;
        }

        public int getActivityLabelType() {
            return activityLabelType;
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

        public String getFloatImgUrl() {
            return floatImgUrl;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public double getActivityPrice() {
            return activityPrice;
        }

        public double getSellingPrice() {
            return sellingPrice;
        }

        public int getInventory() {
            return inventory;
        }

        public int getTotalInventory() {
            return totalInventory;
        }

        public String getStartTime() {
            return startTime;
        }

        public boolean isHasGlobalPurchase() {
            return hasGlobalPurchase;
        }

        public boolean isHasRemind() {
            return hasRemind;
        }

        public void setHasRemind(boolean hasRemind) {
            this.hasRemind = hasRemind;
        }
    }
}
