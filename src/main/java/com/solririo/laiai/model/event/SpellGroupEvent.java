/*
 * Holds a tab position and a last-page flag in private fields fixed by the constructor and only
 * read afterwards; COMMON and NOTICE are int constants 0 and 1.
 */
package com.solririo.laiai.model.event;

/**
 * 拼团页面刷新事件
 */
public class SpellGroupEvent {

    public static final int COMMON = 0;
    public static final int NOTICE = 1;

    /**
     * The constructor always overwrites this 0 initializer.
     */
    private int tabPosition = 0;
    private boolean isLastPage;

    public SpellGroupEvent(boolean isLastPage, int tabPosition) {
        this.isLastPage = isLastPage;
        this.tabPosition = tabPosition;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public int getTabPosition() {
        return tabPosition;
    }
}
