/*
 * Holds one private refresh flag that starts false and changes only through setRef.
 */
package com.solririo.laiai.model.event;

/**
 * 拼团活动列表刷新事件
 */
public class SpellGroupActivityEvent {
    private boolean isRef;

    public boolean isRef() {
        return isRef;
    }

    public void setRef(boolean ref) {
        isRef = ref;
    }
}
