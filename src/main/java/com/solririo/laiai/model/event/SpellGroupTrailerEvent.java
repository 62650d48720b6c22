/*
 * Holds one refresh flag that stays false until setRef changes it.
 */
package com.solririo.laiai.model.event;

/**
 * 拼团活动尾部刷新事件
 */
public class SpellGroupTrailerEvent {
    private boolean isRef;

    public boolean isRef() {
        return isRef;
    }

    public void setRef(boolean ref) {
        isRef = ref;
    }
}
