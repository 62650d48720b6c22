/*
 * Holds one page of the current user's bargain orders. Each entry carries the commodity, the
 * amounts already cut and still remaining, the time left in milliseconds, and a status code.
 * remainTime and status have setters, so a caller can lower the time as it counts down and change
 * the status when it ends, without reloading the page.
 */
package com.solririo.laiai.model.bean;

import java.util.List;

/**
 * 我的砍价分页
 */
public class MyBargainBean {
    private boolean isLastPage;
    private List<ListBean> list;

    public boolean isLastPage() {
        return isLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int bargainOrderId;
        private int orderId;
        private int commodityId;
        private String commodityName;
        private String picUrl;
        private String specDetail;
        /**
         * Amounts arrive as strings, so parse them before comparing or adding.
         */
        private String cutPrice;
        private String remainPrice;
        /** 剩余毫秒数 */
        private long remainTime;
        /** 1 砍价中, 2 砍价成功, 3 砍价失败, 4 已下单, 5 商品已砍光, 6 商品已下架 */
        private int status;
        /** 1: 可中途购买 */
        private int isHalfwayBying;

        public int getBargainOrderId() {
            return bargainOrderId;
        }

        public int getOrderId() {
            return orderId;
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

        public String getSpecDetail() {
            return specDetail;
        }

        public String getCutPrice() {
            return cutPrice;
        }

        public String getRemainPrice() {
            return remainPrice;
        }

        public long getRemainTime() {
            return remainTime;
        }

        /**
         * Stores the value as given with no bound check. For example, after one second 60000
         * becomes 59000, but subtracting more than remains stores a negative value.
         */
        public void setRemainTime(long remainTime) {
            this.remainTime = remainTime;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Stores any int; the codes listed on the field are not checked here.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsHalfwayBying() {
            return isHalfwayBying;
        }
    }
}
