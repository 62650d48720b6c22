/*
 * Holds balance, daily pay limit, daily usage, SMS amount, remaining count and two status codes,
 * each with a getter and setter that do no checks.
 */
package com.solririo.laiai.model.bean;

/**
 * 赊销信息
 */
public class SRinfoBean {

    /**
     * activeBalance and shopDayUsedPayAmount are doubles while dayLimitPayAmount is an int.
     * Comparing usage with the limit therefore widens the int: a limit of 500 against usage of
     * 499.5 compares 500.0 with 499.5.
     */
    private double activeBalance;
    private int dayLimitPayAmount;
    /**
     * freezStatus and status are separate int codes; neither is derived from the other here.
     */
    private int freezStatus;
    private int openSmsAmount;
    /**
     * remainCounts is stored as given; nothing in this class decrements or bounds it.
     */
    private int remainCounts;
    private double shopDayUsedPayAmount;
    private int status;

    public double getActiveBalance() {
        return activeBalance;
    }

    public void setActiveBalance(double activeBalance) {
        this.activeBalance = activeBalance;
    }

    public int getDayLimitPayAmount() {
        return dayLimitPayAmount;
    }

    public void setDayLimitPayAmount(int dayLimitPayAmount) {
        this.dayLimitPayAmount = dayLimitPayAmount;
    }

    public int getFreezStatus() {
        return freezStatus;
    }

    public void setFreezStatus(int freezStatus) {
        this.freezStatus = freezStatus;
    }

    public int getOpenSmsAmount() {
        return openSmsAmount;
    }

    public void setOpenSmsAmount(int openSmsAmount) {
        this.openSmsAmount = openSmsAmount;
    }

    public int getRemainCounts() {
        return remainCounts;
    }

    public void setRemainCounts(int remainCounts) {
        this.remainCounts = remainCounts;
    }

    public double getShopDayUsedPayAmount() {
        return shopDayUsedPayAmount;
    }

    public void setShopDayUsedPayAmount(double shopDayUsedPayAmount) {
        this.shopDayUsedPayAmount = shopDayUsedPayAmount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
