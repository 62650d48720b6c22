package com.solririo.laiai.model.event;

/**
 * 刷新银行卡-绑定&解绑
 */
public class BankCardEvent {

    public String id;

    /**
     * The no-arg form leaves id null, so equalId always returns false.
     */
    public BankCardEvent() {

    }

    public BankCardEvent(String id) {
        this.id = id;
    }

    /**
     * 比较该ID是否与传递的ID相同
     *
     * @param id ID
     * @return true相同 反之
     */
    public boolean equalId(String id) {
        // A null on either side gives false, so an event without an id never matches.
        return this.id != null && id != null && this.id.equals(id);
    }
}
