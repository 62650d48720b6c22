/*
 * Holds one page of task detail entries: a last-page flag and a list of entries. Each entry
 * carries order identity, status flags, planned and actual counts and amounts, and its own
 * sub-orders. Every field is private and has only a getter, so the class offers no way to change
 * values once they are filled.
 */
package com.solririo.laiai.ui.activity.task.deprecat.bean;

import java.util.List;

/**
 * 任务明细分页
 */
public class DeprecatTaskDetailListBean {
    private boolean isLastPage;
    private List<ListBean> list;

    /**
     * Returns false when the flag was never set, since boolean fields default to false.
     */
    public boolean isIsLastPage() {
        return isLastPage;
    }

    /**
     * Returns the stored reference itself, which is null if no list was ever set.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * One entry of the page; any int or double field that is never assigned reads as 0.
     */
    public static class ListBean {
        private String title;
        private String content;
        private String createTime;
        private String phoneMobile;
        private int orderId;
        private String orderCode;
        private String parentOrderCode;
        private int subShopId;
        private int isFinished;
        private int isSuccess;
        private int taskNumber;
        private int realTaskNumber;
        private double saleAmount;
        private double realSaleAmount;
        /**
         * Nested sub-orders of this entry, each with its own finished and success flags.
         */
        private List<DeprecatSonOrderBean> subOrderList;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPhoneMobile() {
            return phoneMobile;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getParentOrderCode() {
            return parentOrderCode;
        }

        public int getSubShopId() {
            return subShopId;
        }

        public int getIsFinished() {
            return isFinished;
        }

        public int getIsSuccess() {
            return isSuccess;
        }

        public int getTaskNumber() {
            return taskNumber;
        }

        public int getRealTaskNumber() {
            return realTaskNumber;
        }

        public double getSaleAmount() {
            return saleAmount;
        }

        public double getRealSaleAmount() {
            return realSaleAmount;
        }

        public List<DeprecatSonOrderBean> getSubOrderList() {
            return subOrderList;
        }
    }
}
