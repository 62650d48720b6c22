/*
 * Wraps, as a nested type, one promotion entry shown on a commodity detail: its activity id, type
 * and text.
 */
package com.solririo.laiai.model.bean.commodity;

/**
 * 商品详情的促销活动
 */
public class CuxiaoList {

    public static class DataEntity {
        /**
         * Public and without a getter, unlike the other fields, so code reads and writes it
         * directly.
         */
        public int isNewcomerBuyAndSend;
        private int activityId;
        private int activityType;
        private String activityInfo;

        public int getActivityId() {
            return activityId;
        }

        public int getActivityType() {
            return activityType;
        }

        public String getActivityInfo() {
            return activityInfo;
        }
    }
}
