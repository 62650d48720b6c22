/*
 * Stores the position as the model id and the sort kind through setType.
 */
package com.solririo.laiai.model.event;

import dev.base.DevObject;

/**
 * 商品排序类型改变事件
 */
public class SortChangeEvent extends DevObject<Integer> {

    public SortChangeEvent(int position, int type) {
        setModelId(position).setType(type);
    }

}
