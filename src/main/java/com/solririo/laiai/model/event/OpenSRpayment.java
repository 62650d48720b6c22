/*
 * Event carrying an integer type that is fixed at construction and read back through getType.
 */
package com.solririo.laiai.model.event;

/**
 * 开通签约提现支付
 */
public class OpenSRpayment {
    private int type;

    public OpenSRpayment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
