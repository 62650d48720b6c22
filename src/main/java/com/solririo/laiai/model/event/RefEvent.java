/*
 * Has no payload; the int constructor accepts a type but does not store it.
 */
package com.solririo.laiai.model.event;

/**
 * 刷新Fragment
 */
public class RefEvent {

    public RefEvent() {
    }

    public RefEvent(int type) {
    }

}
