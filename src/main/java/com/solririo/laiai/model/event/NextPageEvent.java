/*
 * Carries the view pager item index as the integer object payload.
 */
package com.solririo.laiai.model.event;

import dev.base.DevObject;

/**
 * 下一页面事件
 */
public class NextPageEvent extends DevObject<Integer> {

    public NextPageEvent(int viewPagerItem) {
        setObject(viewPagerItem);
    }

}
