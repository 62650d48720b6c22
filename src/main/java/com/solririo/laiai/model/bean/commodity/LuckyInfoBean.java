/*
 * Holds status codes and progress pairs: a consumption target against the amount spent, and a
 * target day count against days signed. Purchase status, a limit and a remark sit beside them.
 * Each value is stored and returned as set, and the class compares nothing. Deciding whether a
 * target is met is left to callers, for example consumptioned 80.0 against consumptionTarget 100.0
 * means not yet reached.
 */
package com.solririo.laiai.model.bean.commodity;

public class LuckyInfoBean {

    private String  endTime;
    /**
     * int status codes whose meanings are not defined in this class; each defaults to 0.
     */
    private int     signStatus;
    private int     consumptionStatus;
    private double consumptionTarget;
    private double consumptioned;   // 已经消费
    /**
     * 打卡需要达到的目标天数
     */
    private int    signTargetDay;
    /**
     * 目前打卡的天数
     */
    private int    signedDay;

    private int     purchaseStatus;
    /**
     * Wrapper type, so it is null until set. Unboxing that null into a boolean, as in if
     * (bean.getHasPurchased()), throws NullPointerException.
     */
    private Boolean hasPurchased;
    private int     limitNum;//限购数量
    private String  remark;//提示内容

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public int getPurchaseStatus() {
        return purchaseStatus;
    }

    public void setPurchaseStatus(int purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public Boolean getHasPurchased() {
        return hasPurchased;
    }

    public void setHasPurchased(Boolean hasPurchased) {
        this.hasPurchased = hasPurchased;
    }

    public double getConsumptionTarget() {
        return consumptionTarget;
    }

    public void setConsumptionTarget(double consumptionTarget) {
        this.consumptionTarget = consumptionTarget;
    }

    public int getConsumptionStatus() {
        return consumptionStatus;
    }

    public void setConsumptionStatus(int consumptionStatus) {
        this.consumptionStatus = consumptionStatus;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public double getConsumptioned() {
        return consumptioned;
    }

    public void setConsumptioned(double consumptioned) {
        this.consumptioned = consumptioned;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getSignedDay() {
        return signedDay;
    }

    public void setSignedDay(int signedDay) {
        this.signedDay = signedDay;
    }

    public int getSignTargetDay() {
        return signTargetDay;
    }

    public void setSignTargetDay(int signTargetDay) {
        this.signTargetDay = signTargetDay;
    }

    /**
     * 倒计时用
     */
    private long remainingTime;

    /**
     * Kept apart from endTime, which is text; the two are not kept consistent here.
     */
    public long getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }
}
