/*
 * Holds the list of refund reasons, each an id with text that can be edited.
 */
package com.solririo.laiai.model.bean.commodity;

import java.util.List;

/**
 * 退保证金原因列表
 */
public class RefundReasonBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String refundReason;

        public int getId() {
            return id;
        }

        public String getRefundReason() {
            return refundReason;
        }

        /**
         * Lets the reason text be replaced on an entry; the id has no setter and keeps the value
         * it was filled with.
         */
        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }
    }
}
