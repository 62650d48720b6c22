/*
 * Holds one public display flag, set by the constructor.
 */
package com.solririo.laiai.model.event;

/**
 * 通知轮播跑马灯
 */
public class TaskReadTipsEvent {

    public boolean display;

    public TaskReadTipsEvent(boolean display) {
        this.display = display;
    }
}
