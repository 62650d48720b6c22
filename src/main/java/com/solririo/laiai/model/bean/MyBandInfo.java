/*
 * Carries one deposit application's display data: an id, a type name, an amount, a numeric state
 * with ready-made state text, a title, remarks and two int flags. Fields are private behind plain
 * getter and setter pairs with no checks, so values come back exactly as set.
 */
package com.solririo.laiai.model.bean;

public class MyBandInfo {
    private int marginApplyId;
    private String marginTypeName;
    /**
     * An unset value reads 0, which this field's own mapping counts as not timed out.
     */
    private  int isOverTime;//是否超时   1超时、0未超时
    /**
     * Stored as a double, so round to fixed decimals before showing it.
     */
    private double amount;//金额
    private int state;//状态
    private String title;
    /**
     * Text kept alongside the numeric state. Nothing here derives one from the other, so both must
     * be set together.
     */
    private String strState;
    private String remarks;
    private String timeRemarks;
    private String note;
    /**
     * Int flag. When it is never set it reads 0, the same as an explicit 0.
     */
    private int hasRefundAccount;

    public int getMarginApplyId() {
        return marginApplyId;
    }

    public void setMarginApplyId(int marginApplyId) {
        this.marginApplyId = marginApplyId;
    }

    public String getMarginTypeName() {
        return marginTypeName;
    }

    public void setMarginTypeName(String marginTypeName) {
        this.marginTypeName = marginTypeName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStrState() {
        return strState;
    }

    public void setStrState(String strState) {
        this.strState = strState;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getTimeRemarks() {
        return timeRemarks;
    }

    public void setTimeRemarks(String timeRemarks) {
        this.timeRemarks = timeRemarks;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getHasRefundAccount() {
        return hasRefundAccount;
    }

    public void setHasRefundAccount(int hasRefundAccount) {
        this.hasRefundAccount = hasRefundAccount;
    }

    public int getIsOverTime() {
        return isOverTime;
    }

    public void setIsOverTime(int isOverTime) {
        this.isOverTime = isOverTime;
    }
}
