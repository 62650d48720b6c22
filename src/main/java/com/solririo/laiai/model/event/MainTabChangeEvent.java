/*
 * Carries the target tab position as the integer object payload.
 */
package com.solririo.laiai.model.event;

import dev.base.DevObject;

/**
 * 主界面Tab改变事件
 */
public class MainTabChangeEvent extends DevObject<Integer> {

    public MainTabChangeEvent(int position) {
        setObject(position);
    }

}
