/*
 * Gives only the last adapter item a bottom offset of a fixed pixel count, so a RecyclerView list
 * ends with extra space; every other item gets a zero offset.
 */
package com.solririo.laiai.utils.other;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * detail: 最后一个 Item 底部添加间距
 */
public class LastLineItemDecoration extends RecyclerView.ItemDecoration {

    // 底部间距 (px)
    private final int mLastLineSpace;

    /**
     * A float is truncated toward zero, so 12.9f becomes 12 px.
     */
    public LastLineItemDecoration(float lastLineSpace) {
        this.mLastLineSpace = (int) lastLineSpace;
    }

    public LastLineItemDecoration(int lastLineSpace) {
        this.mLastLineSpace = lastLineSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        // The position comes from the adapter and the count from the layout state: with 5 items
        // only position 4 matches. An unbound view (NO_POSITION) gets zero.
        if (position != RecyclerView.NO_POSITION && itemCount > 0 && position == itemCount - 1) {
            outRect.set(0, 0, 0, mLastLineSpace);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
