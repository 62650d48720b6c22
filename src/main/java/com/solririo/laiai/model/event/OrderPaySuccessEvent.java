/*
 * Carries an optional order id string; equalId lets receivers test whether this event refers to a
 * given id.
 */
package com.solririo.laiai.model.event;

/**
 * 刷新订单列表事件-订单支付成功
 */
public class OrderPaySuccessEvent {

    public String id;

    public OrderPaySuccessEvent() {

    }

    public OrderPaySuccessEvent(String id) {
        this.id = id;
    }

    /**
     * 比较该ID是否与传递的ID相同
     *
     * @param id ID
     * @return true相同 反之
     */
    public boolean equalId(String id) {
        // Returns false whenever either id is null.
        return this.id != null && id != null && this.id.equals(id);
    }
}
