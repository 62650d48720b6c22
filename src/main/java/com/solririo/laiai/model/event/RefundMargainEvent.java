/*
 * Event reporting whether a request to refund the margin succeeded; the flag is fixed when the
 * event is constructed.
 */
package com.solririo.laiai.model.event;

/**
 * 申请退保证金结果
 */
public class RefundMargainEvent {
    private boolean success;

    public RefundMargainEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
