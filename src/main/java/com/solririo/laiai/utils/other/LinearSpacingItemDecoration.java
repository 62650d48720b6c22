/*
 * Puts a fixed gap between consecutive RecyclerView items, never before the first one. Each item
 * from position 1 on gets the gap on its leading edge: top for vertical lists, left for horizontal
 * ones.
 */
package com.solririo.laiai.utils.other;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * detail: 线性列表 Item 间距 (第一个 Item 之前不加)
 * <pre>
 *     纵向列表加在 Item 顶部, 横向列表加在 Item 左侧
 * </pre>
 */
public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {

    // Item 间距 (px)
    private final int mSpacing;

    public LinearSpacingItemDecoration(int spacing) {
        this.mSpacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Position 0 and unbound views get no offset, so 3 items get only 2 gaps.
        if (position == RecyclerView.NO_POSITION || position == 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any layout manager that is not a LinearLayoutManager, including none at all, is treated
        // as vertical. GridLayoutManager extends LinearLayoutManager, so it also passes this
        // check.
        boolean horizontal = layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            outRect.set(mSpacing, 0, 0, 0);
        } else {
            outRect.set(0, mSpacing, 0, 0);
        }
    }
}
