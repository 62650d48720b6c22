/*
 * Describes a price-cut activity page: title, banner, status, a countdown in milliseconds and one
 * page of commodities. The countdown has a setter so it can be rewritten in place. Each
 * commodity's reminder flag can be toggled the same way; every other value is read-only here.
 */
package com.solririo.laiai.model.bean.commodity;

import java.util.List;

/**
 * 爆品直降活动及其商品分页
 */
public class ReducepriceBean {
    private String title;
    private String picUrl;
    /** 1: 未开始, 2: 进行中 */
    private int activityStatus;
    /** 剩余毫秒数 */
    private long remainTime;
    private boolean isLastPage;
    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public long getRemainTime() {
        return remainTime;
    }

    /**
     * No clamping: taking 1000 ms off a value of 500 stores -500, so readers must handle values at
     * or below 0.
     */
    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Public and read or written directly, unlike the other fields of the entry.
         */
        public int manageType;
        private int activityId;
        /** 1: 正在疯抢, 2: 已抢光 */
        private int activityLabelType;
        private int commodityId;
        private String commodityName;
        private String picUrl;
        private String floatImgUrl;
        private String appUrl;
        private List<String> labels;
        private double activityPrice;
        /**
         * Stored apart from activityPrice and sellingPrice; e.g. selling 99.0 and activity 79.0
         * would go with a cut of 20.0, but the class computes none of these.
         */
        private double activityReducePrice;
        private double sellingPrice;
        private int showStatus;
        private String startTime;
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

        public List<String> getLabels() {
            return labels;
        }

        public double getActivityPrice() {
            return activityPrice;
        }

        public double getActivityReducePrice() {
            return activityReducePrice;
        }

        public double getSellingPrice() {
            return sellingPrice;
        }

        public int getShowStatus() {
            return showStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public boolean isHasRemind() {
            return hasRemind;
        }

        /**
         * Toggles the reminder on this entry alone.
         */
        public void setHasRemind(boolean hasRemind) {
            this.hasRemind = hasRemind;
        }
    }
}
