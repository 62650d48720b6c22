/*
 * Holds order counts per status: to pay, to ship, to receive, to review and after-sale, plus a
 * material id.
 */
package com.solririo.laiai.model.bean.order;

public class OrderNumberBean {

    /**
     * 待付款
     */
    public int      waitPayCount;
    /**
     * 待发货
     */
    public int      waitDeliveryCount;
    /**
     * 待收货
     */
    public int      waitReceiveCount;
    /**
     * 待评价
     */
    public int      waitEvaluateCount;
    /**
     * 售后
     */
    public int      aftersaleCount;
    public int      newestMaterialId;
}
