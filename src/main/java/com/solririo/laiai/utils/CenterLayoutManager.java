/*
 * Makes smooth scrolls end with the target item centred in the list. smoothScrollToPosition builds
 * a CenterSmoothScroller for the requested position and starts it. That scroller replaces the
 * usual fit distance with the gap between the list's centre and the item's centre.
 */
package com.solririo.laiai.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * detail: 平滑滚动时将目标 Item 滚动到列表中间的 LayoutManager
 */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        /**
         * Ignores snapPreference and returns box centre minus view centre. With a box of 0..1000
         * and a view of 700..900, the result is 500 - 800 = -300, which moves the item back by 300
         * px.
         */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Item 中心与列表中心的距离
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }
    }
}
