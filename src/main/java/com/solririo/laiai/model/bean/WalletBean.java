/*
 * Holds a wallet's amounts as doubles plus an isOpen flag as a String, each with a getter and
 * setter that store values unchanged.
 */
package com.solririo.laiai.model.bean;

public class WalletBean {

    /**
     * withdrawMinAmount and withdrawMaxAmount are only stored. Nothing here checks that an amount
     * lies between them, or that the minimum does not exceed the maximum.
     */
    private double serviceAmount;
    private double withdrawMaxAmount;
    private double withdrawMinAmount;
    private double verifyWithdrawAmount;
    /**
     * totalBalance is not computed from withdrawAmount, frozenWithdrawAmount or
     * verifyWithdrawAmount here, so those parts need not add up to it. For example, 100.0 total
     * with 60.0 withdrawable and 10.0 frozen is stored as is.
     */
    private double totalBalance;
    private double frozenWithdrawAmount;
    private double withdrawAmount;
    /**
     * isOpen is text rather than a boolean, so callers compare the string themselves; it is null
     * until set.
     */
    private String isOpen;

    public double getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(double serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public double getWithdrawMaxAmount() {
        return withdrawMaxAmount;
    }

    public void setWithdrawMaxAmount(double withdrawMaxAmount) {
        this.withdrawMaxAmount = withdrawMaxAmount;
    }

    public double getWithdrawMinAmount() {
        return withdrawMinAmount;
    }

    public void setWithdrawMinAmount(double withdrawMinAmount) {
        this.withdrawMinAmount = withdrawMinAmount;
    }

    public double getVerifyWithdrawAmount() {
        return verifyWithdrawAmount;
    }

    public void setVerifyWithdrawAmount(double verifyWithdrawAmount) {
        this.verifyWithdrawAmount = verifyWithdrawAmount;
    }

    public double getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(double totalBalance) {
        this.totalBalance = totalBalance;
    }

    public double getFrozenWithdrawAmount() {
        return frozenWithdrawAmount;
    }

    public void setFrozenWithdrawAmount(double frozenWithdrawAmount) {
        this.frozenWithdrawAmount = frozenWithdrawAmount;
    }

    public double getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(double withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }
}
