/** Stand-in for the DevUtils library (dev.widget.decoration.linear.LastLinearColorItemDecoration): in a linear RecyclerView, a gap of the given size after each item but the last one (the last one too with setSingleDraw(true)). */
package dev.widget.decoration.linear;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LastLinearColorItemDecoration extends RecyclerView.ItemDecoration {

    // 是否竖向列表
    private final boolean mVertical;
    // 间隔大小
    private final float mSize;
    // last 条数据是否也添加
    private boolean mSingleDraw = false;

    public LastLinearColorItemDecoration(final boolean vertical, final float size) {
        mVertical = vertical;
        mSize = size;
    }

    public LastLinearColorItemDecoration setSingleDraw(final boolean singleDraw) {
        mSingleDraw = singleDraw;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        int size = Math.round(mSize);
        if ((position >= 0 && position < count - 1) || (mSingleDraw && position == count - 1)) {
            if (mVertical) outRect.bottom = size; else outRect.right = size;
        }
    }
}
