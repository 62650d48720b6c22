/*
 * Adds gaps between grid cells: every item outside the first column gets a left offset, and every
 * item outside the first row gets a top offset. The column count comes from a GridLayoutManager,
 * and any other layout is treated as one column.
 */
package com.solririo.laiai.utils.other;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * detail: 图片宫格间距
 * <pre>
 *     非首列 Item 左侧加 leftMargin, 非首行 Item 顶部加 topMargin
 *     (非 GridLayoutManager 视为单列)
 * </pre>
 */
public class ImageItemDecoration extends RecyclerView.ItemDecoration {

    // 左边距 (px)
    private int mLeftMargin;
    // 上边距 (px)
    private int mTopMargin;

    public ImageItemDecoration setLeftMargin(int leftMargin) {
        this.mLeftMargin = leftMargin;
        return this;
    }

    public ImageItemDecoration setTopMargin(int topMargin) {
        this.mTopMargin = topMargin;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items without an adapter position, such as ones being removed, get no offset.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = Math.max(1, ((GridLayoutManager) layoutManager).getSpanCount());
        }
        // With 3 spans, position 4 is column 1, row 1 and gets both offsets, while position 2 is
        // column 2, row 0 and gets only the left one.
        int column = position % spanCount;
        int row = position / spanCount;
        outRect.set(column == 0 ? 0 : mLeftMargin, row == 0 ? 0 : mTopMargin, 0, 0);
    }
}
