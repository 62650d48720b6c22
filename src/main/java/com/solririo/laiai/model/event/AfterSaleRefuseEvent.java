/*
 * Carries the type passed to the constructor in the integer code slot via setCode.
 */
package com.solririo.laiai.model.event;

import dev.base.DevObject;

/**
 * 退货/退款-卖家拒绝刷新事件
 */
public class AfterSaleRefuseEvent extends DevObject<Integer> {

    public AfterSaleRefuseEvent(int type) {
        setCode(type);
    }

}
