/*
 * Carries the integer passed to the constructor as the object payload through setObject.
 */
package com.solririo.laiai.model.event;

import dev.base.DevObject;

/**
 * 刷新克拉闹钟分享页面UI
 */
public class ClockShareEvent extends DevObject<Integer> {

    public ClockShareEvent(int insurance) {
        setObject(insurance);
    }

}
