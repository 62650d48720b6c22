/*
 * The constructor tags the event with an integer type, while orderId, logisticCode and
 * waybillNumber are public fields that stay 0 or null until set fills all three.
 */
package com.solririo.laiai.model.event;

import dev.base.DevObject;

/**
 * 发货事件
 */
public class DeliverGoodsEvent extends DevObject<Integer> {

    public int orderId;
    public String logisticCode;
    public String waybillNumber;

    public DeliverGoodsEvent(int type) {
        setType(type);
    }

    public void set(int orderId, String logisticCode, String waybillNumber) {
        this.orderId = orderId;
        this.logisticCode = logisticCode;
        this.waybillNumber = waybillNumber;
    }

}
