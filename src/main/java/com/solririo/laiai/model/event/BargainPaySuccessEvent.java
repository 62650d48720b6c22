/*
 * Carries an optional id string, and receivers call equalId to test whether the event refers to an
 * id they hold.
 */
package com.solririo.laiai.model.event;

/**
 * 刷新砍价列表事件-砍价支付成功
 */
public class BargainPaySuccessEvent {

    public String id;

    public BargainPaySuccessEvent() {

    }

    public BargainPaySuccessEvent(String id) {
        this.id = id;
    }

    /**
     * 比较该ID是否与传递的ID相同
     *
     * @param id ID
     * @return true相同 反之
     */
    public boolean equalId(String id) {
        // Returns false when either id is null, so two null ids never count as equal.
        return this.id != null && id != null && this.id.equals(id);
    }
}
