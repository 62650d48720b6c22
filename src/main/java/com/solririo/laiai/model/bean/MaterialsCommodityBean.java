/*
 * Holds one page of commodities that can be attached when publishing material. Page entries are
 * Serializable and can be changed through setters, so a chosen entry can be edited and handed on,
 * while the page itself is read-only. Each entry holds two separate price fields, sellPrice and
 * sellingPrice.
 */
package com.solririo.laiai.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 发布素材时可选的商品分页
 */
public class MaterialsCommodityBean {
    private int pageNum;
    private boolean isLastPage;
    private List<ListBean> list;

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Returns the last-page flag, which is false by default.
     */
    public boolean isIsLastPage() {
        return isLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Serializable, so one selected entry can go through Java serialization even though the page
     * wrapper cannot.
     */
    public static class ListBean implements Serializable {
        private int commodityId;
        private String commodityName;
        private String picUrl;
        private double sellPrice;
        /**
         * Independent of sellPrice: setting one price does not change the other.
         */
        private double sellingPrice;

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

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setSellPrice(double sellPrice) {
            this.sellPrice = sellPrice;
        }

        public double getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(double sellingPrice) {
            this.sellingPrice = sellingPrice;
        }
    }
}
