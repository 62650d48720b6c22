/*
 * Withdrawal-success event holding a boolean success flag that is fixed when it is constructed.
 */
package com.solririo.laiai.model.event;

/**
 * 提现成功
 */
public class WithdrawSuccess {
    private boolean success;

    public WithdrawSuccess(boolean success) {
        this.success = success;
    }
}
