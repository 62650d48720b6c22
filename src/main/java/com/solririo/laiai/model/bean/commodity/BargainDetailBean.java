/*
 * Holds the full state of one bargain: the commodity and spec, stock, three prices, commission,
 * status, time left, how many more cuts are needed, and the share content. Prices are strings.
 * Only status has a setter, so a caller can change the status locally while remainTime keeps the
 * value it was loaded with.
 */
package com.solririo.laiai.model.bean.commodity;

/**
 * 砍价详情
 */
public class BargainDetailBean {
    private String userId;
    private String bargainName;
    private int commodityId;
    private String commodityName;
    private String picUrl;
    private int specId;
    private String specDetail;
    private int inventory;
    /** 原价 */
    private String sellingPrice;
    /** 最低价 */
    private String bargainPrice;
    /** 当前价 */
    private String bargainEndPrice;
    private String commission;
    /**
     * Status code; setStatus can replace it after loading.
     */
    private int status;
    /** 剩余毫秒数 */
    private long remainTime;
    /** 1: 可中途购买 */
    private int isHalfwayBying;
    /** 再砍几次可至最低价 */
    private int needNum;
    /**
     * These four fields give the ID, title, description and picture used when sharing this
     * bargain.
     */
    private String shareId;
    private String shareTitle;
    private String shareDesc;
    private String sharePicture;

    public String getUserId() {
        return userId;
    }

    public String getBargainName() {
        return bargainName;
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

    public int getSpecId() {
        return specId;
    }

    public String getSpecDetail() {
        return specDetail;
    }

    public int getInventory() {
        return inventory;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public String getBargainPrice() {
        return bargainPrice;
    }

    public String getBargainEndPrice() {
        return bargainEndPrice;
    }

    public String getCommission() {
        return commission;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public int getIsHalfwayBying() {
        return isHalfwayBying;
    }

    public int getNeedNum() {
        return needNum;
    }

    public String getShareId() {
        return shareId;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getSharePicture() {
        return sharePicture;
    }
}
