/*
 * Holds two integer flags, for the margin entrance and the margin window.
 */
package com.solririo.laiai.model.bean.store;

/**
 * <p>
 * 类名称：MarginEntranceBean
 * 类功能描述：保证金弹窗
 */

public class MarginEntranceBean {

    /**
     * showMarginEntrance : 2
     * showMarginWindow : 1
     */

    public int showMarginEntrance;
    public int showMarginWindow;
}
