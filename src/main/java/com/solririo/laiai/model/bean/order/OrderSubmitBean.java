/*
 * Read-only holder for a submitted order's id, order code and amount payable; only getters are
 * declared, so nothing here sets the values.
 */
package com.solririo.laiai.model.bean.order;

/**
 * 提交订单结果
 */
public class OrderSubmitBean {
    private int orderId;
    private String orderCode;
    /** 应付金额 */
    private double payAmount;

    public int getOrderId() {
        return orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public double getPayAmount() {
        return payAmount;
    }
}
