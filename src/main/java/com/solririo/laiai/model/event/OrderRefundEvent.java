package com.solririo.laiai.model.event;

/**
 * 订单退款/退货-状态改变
 */
public class OrderRefundEvent {

    public String id;

    /**
     * The no-arg form leaves id null, so equalId never returns true.
     */
    public OrderRefundEvent() {

    }

    public OrderRefundEvent(String id) {
        this.id = id;
    }

    /**
     * 比较该ID是否与传递的ID相同
     *
     * @param id ID
     * @return true相同 反之
     */
    public boolean equalId(String id) {
        // Returns false when either id is null, otherwise compares the strings.
        return this.id != null && id != null && this.id.equals(id);
    }
}
