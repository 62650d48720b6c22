package com.solririo.laiai.model.event;

/**
 * 刷新订单列表-取消&关闭订单
 */
public class OrderCancelEvent {

    public String id;

    /**
     * The id stays null here, so equalId returns false for every input.
     */
    public OrderCancelEvent() {

    }

    public OrderCancelEvent(String id) {
        this.id = id;
    }

    /**
     * 比较该ID是否与传递的ID相同
     *
     * @param id ID
     * @return true相同 反之
     */
    public boolean equalId(String id) {
        // Both ids must be non-null and equal for a match.
        return this.id != null && id != null && this.id.equals(id);
    }
}
