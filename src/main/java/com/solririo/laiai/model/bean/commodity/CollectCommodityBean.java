/*
 * Holds one favourite commodity entry: its ids, name, prices, stock and purchase limits, mostly
 * behind getters and setters over private fields. costPrice and manageType are public and have no
 * accessors, so they are read and written directly. The example shows null for several fields that
 * are primitives here, such as activityId, addCount, limitNum and profit; these keep the default 0
 * whenever the mapper leaves them unset.
 */
package com.solririo.laiai.model.bean.commodity;

/**
 * 收藏商品列表
 */
public class CollectCommodityBean {

    /**
     * activityId : null
     * activityType : null
     * addCount : null
     * commodityId : 1521
     * commodityName : 英国三人沙发
     * costPrice : 500.00
     * floatImgUrl : 测试外网浮层地址
     * inventory : 50
     * inventoryStatus : null
     * limitNum : null
     * manageType : 0
     * minPurchaseNum : 1
     * picUrl :
     * profit : null
     * sellingPrice : 1500.00
     * specDetail :
     * specId : 1521
     */

    private int activityId;
    private int activityType;
    private int addCount;
    private int commodityId;
    private String commodityName;
    /**
     * This price is a String, as in the example's two-decimal text, while sellingPrice and profit
     * are doubles, so the two prices are read through different types.
     */
    public String costPrice;
    private String floatImgUrl;
    private int inventory;
    /**
     * inventoryStatus is a String and is kept apart from the numeric inventory count.
     */
    private String inventoryStatus;
    private int limitNum;
    public int manageType;
    private int minPurchaseNum;
    private String picUrl;
    private double profit;
    private double sellingPrice;
    private String specDetail;
    /**
     * In the example specId equals commodityId (both 1521), but they are separate fields and can
     * differ.
     */
    private int specId;

    /**
     * Getters and setters pass values through unchanged, with no check for null or range.
     */
    public String getFloatImgUrl() {
        return floatImgUrl;
    }

    public void setFloatImgUrl(String floatImgUrl) {
        this.floatImgUrl = floatImgUrl;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public int getAddCount() {
        return addCount;
    }

    public void setAddCount(int addCount) {
        this.addCount = addCount;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getSpecId() {
        return specId;
    }

    public void setSpecId(int specId) {
        this.specId = specId;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public String getSpecDetail() {
        return specDetail;
    }

    public void setSpecDetail(String specDetail) {
        this.specDetail = specDetail;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getInventoryStatus() {
        return inventoryStatus;
    }

    public void setInventoryStatus(String inventoryStatus) {
        this.inventoryStatus = inventoryStatus;
    }

    public int getMinPurchaseNum() {
        return minPurchaseNum;
    }

    public void setMinPurchaseNum(int minPurchaseNum) {
        this.minPurchaseNum = minPurchaseNum;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }
}
