/*
 * Holds one page of the user's own group-buy orders with a last-page flag. Each entry records the
 * order's id and code, the item and its spec, quantity, group size, prices, order and payment
 * state, and a countdown in milliseconds. The countdown is the only value with a setter, so it is
 * the one that can be rewritten in place.
 */
package com.solririo.laiai.model.bean.commodity;

import java.util.List;

/**
 * 我的拼团分页
 */
public class GroupBuyListMyBean {
    private boolean isLastPage;
    private List<ListBean> list;

    public boolean isLastPage() {
        return isLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /** 使用的余额 */
        public double payBalance;
        private int groupOrderId;
        private String orderCode;
        private String commodityName;
        private String commodityPic;
        private String specName;
        private int number;
        private int groupPeopleNum;
        private double groupPrice;
        /**
         * Stored as supplied, not computed here from groupPrice and number; e.g. 2 units at 30.0
         * are not checked against a total of 60.0.
         */
        private double sumGroupPrice;
        private int groupOrderState;
        /** 0: 未支付 */
        private int payState;
        /** 剩余毫秒数 */
        private long remainingTime;

        public int getGroupOrderId() {
            return groupOrderId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public String getCommodityPic() {
            return commodityPic;
        }

        public String getSpecName() {
            return specName;
        }

        public int getNumber() {
            return number;
        }

        public int getGroupPeopleNum() {
            return groupPeopleNum;
        }

        public double getGroupPrice() {
            return groupPrice;
        }

        public double getSumGroupPrice() {
            return sumGroupPrice;
        }

        public int getGroupOrderState() {
            return groupOrderState;
        }

        public int getPayState() {
            return payState;
        }

        public long getRemainingTime() {
            return remainingTime;
        }

        /**
         * Not clamped: stepping 1000 ms below zero stores a negative value, so a reader that
         * formats it must handle values at or below 0.
         */
        public void setRemainingTime(long remainingTime) {
            this.remainingTime = remainingTime;
        }
    }
}
