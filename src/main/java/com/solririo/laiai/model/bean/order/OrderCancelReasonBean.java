/*
 * Pairs a cancel-reason id with its display text.
 */
package com.solririo.laiai.model.bean.order;

public class OrderCancelReasonBean {

    /**
     * id : 6
     * reason : 商品无货
     */

    public int    id;
    public String reason;
}
