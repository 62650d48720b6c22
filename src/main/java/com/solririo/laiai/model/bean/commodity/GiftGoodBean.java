/*
 * Pairs a ruleDesc text with a list of GiveSkuVoListBean rows, each describing one item by
 * commodity, spec, prices, inventory and activity ids. All state is private, behind plain getters
 * and setters that neither copy nor check values. The list passed to setGiveSkuVoList is therefore
 * the same object that getGiveSkuVoList returns. GiveSkuVoListBean is a static nested class and
 * can be built on its own.
 */
package com.solririo.laiai.model.bean.commodity;

import java.util.List;

public class GiftGoodBean {

    private String                 ruleDesc;
    /**
     * Null until set; a null list and an empty list are different states, and callers must handle
     * both.
     */
    private List<GiveSkuVoListBean> giveSkuVoList;

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public List<GiveSkuVoListBean> getGiveSkuVoList() {
        return giveSkuVoList;
    }

    public void setGiveSkuVoList(List<GiveSkuVoListBean> giveSkuVoList) {
        this.giveSkuVoList = giveSkuVoList;
    }

    public static class GiveSkuVoListBean {

        /**
         * Prices are doubles, so sums over several rows can pick up binary rounding error, for
         * example 0.1 + 0.2 gives 0.30000000000000004. Round before display.
         */
        private double sellingPrice;
        private double  givePrice;
        private int activityId;
        private int activityRuleId;
        private int commodityId;
        private String commodityName;
        /**
         * inventory and inventoryRemain are independent ints; nothing here keeps inventoryRemain
         * at or below inventory.
         */
        private int inventory;
        private int inventoryRemain;
        private String picUrl;
        /**
         * Plain int with no range check, 0 when unset.
         */
        private int singleCount;
        private int specId;
        private String specName;

        public double getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(double sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public double getGivePrice() {
            return givePrice;
        }

        public void setGivePrice(double givePrice) {
            this.givePrice = givePrice;
        }

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public int getActivityRuleId() {
            return activityRuleId;
        }

        public void setActivityRuleId(int activityRuleId) {
            this.activityRuleId = activityRuleId;
        }

        public int getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public int getInventoryRemain() {
            return inventoryRemain;
        }

        public void setInventoryRemain(int inventoryRemain) {
            this.inventoryRemain = inventoryRemain;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public int getSingleCount() {
            return singleCount;
        }

        public void setSingleCount(int singleCount) {
            this.singleCount = singleCount;
        }

        public int getSpecId() {
            return specId;
        }

        public void setSpecId(int specId) {
            this.specId = specId;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }
    }
}
