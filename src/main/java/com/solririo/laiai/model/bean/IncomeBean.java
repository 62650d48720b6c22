/*
 * Describes one income or expense entry: title, order type, sub-shop name, amount and time, with
 * the trade direction and freeze state as numeric codes.
 */
package com.solririo.laiai.model.bean;

/**
 * 收支明细条目
 */
public class IncomeBean {
    private String orderTitle;
    private int orderType;
    private String subShopName;
    /** 1 收入, 2 支出 */
    private int tradeType;
    /**
     * Kept as a string, so parse it before doing arithmetic.
     */
    private String amount;
    private String createTime;
    /** 1 正常, 2 冻结中 */
    private int freezeStatus;
    private int orderId;
    /** 提现申请 ID */
    private int applyId;

    public String getOrderTitle() {
        return orderTitle;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getSubShopName() {
        return subShopName;
    }

    public int getTradeType() {
        return tradeType;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getFreezeStatus() {
        return freezeStatus;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getApplyId() {
        return applyId;
    }
}
