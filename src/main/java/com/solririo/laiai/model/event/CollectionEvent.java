/*
 * Carries an integer position as the object payload, set once by the constructor.
 */
package com.solririo.laiai.model.event;

import dev.base.DevObject;

/**
 * 收藏刷新事件
 */
public class CollectionEvent extends DevObject<Integer> {

    public CollectionEvent(int position) {
        setObject(position);
    }

}
