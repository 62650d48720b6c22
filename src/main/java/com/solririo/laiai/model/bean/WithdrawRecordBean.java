/*
 * Holds one page of withdrawal records, with the page number and the last-page flag. Each record
 * gives the application ID, title, amount, status text and creation time.
 */
package com.solririo.laiai.model.bean;

import java.util.List;

/**
 * 提现记录分页
 */
public class WithdrawRecordBean {
    private int pageNum;
    private boolean isLastPage;
    private List<ListBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * A string here, while IncomeBean.applyId is an int, so convert before comparing the two.
         */
        private String applyId;
        private String withdrawTitle;
        /**
         * Held as a double, so a sum over many records can pick up floating-point rounding error.
         */
        private double withdrawAmount;
        /**
         * Status arrives as text, not as a numeric code.
         */
        private String withdrawStatus;
        private String createTime;

        public String getApplyId() {
            return applyId;
        }

        public String getWithdrawTitle() {
            return withdrawTitle;
        }

        public double getWithdrawAmount() {
            return withdrawAmount;
        }

        public String getWithdrawStatus() {
            return withdrawStatus;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
