/** Stand-in for the DevUtils library (dev.widget.decoration.linear.FirstLinearColorItemDecoration): in a linear RecyclerView, a gap of the given size before each item but the first one (the first one too with setSingleDraw(true)). */
package dev.widget.decoration.linear;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FirstLinearColorItemDecoration extends RecyclerView.ItemDecoration {

    // 是否竖向列表
    private final boolean mVertical;
    // 间隔大小
    private final float mSize;
    // first 条数据是否也添加
    private boolean mSingleDraw = false;

    public FirstLinearColorItemDecoration(final boolean vertical, final float size) {
        mVertical = vertical;
        mSize = size;
    }

    public FirstLinearColorItemDecoration setSingleDraw(final boolean singleDraw) {
        mSingleDraw = singleDraw;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        int size = Math.round(mSize);
        if (position > 0 || (mSingleDraw && position == 0)) {
            if (mVertical) outRect.top = size; else outRect.left = size;
        }
    }
}
