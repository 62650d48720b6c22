/*
 * Stores the code through setCode and then the integer position as the object payload.
 */
package com.solririo.laiai.model.event;

import dev.base.DevObject;

/**
 * 调理方案-刷新事件
 */
public class RefRegulatePlanEvent extends DevObject<Integer> {

    public RefRegulatePlanEvent(int code, int position) {
        setCode(code).setObject(position);
    }

}
