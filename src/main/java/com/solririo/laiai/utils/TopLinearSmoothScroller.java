/*
 * Smooth scroller that aligns the target item with the start edge of the list (top when vertical,
 * left when horizontal) instead of the nearest edge.
 */
package com.solririo.laiai.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * detail: 平滑滚动后目标 Item 停在列表顶部 (横向为最左侧) 的 SmoothScroller
 */
public class TopLinearSmoothScroller extends LinearSmoothScroller {

    public TopLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
