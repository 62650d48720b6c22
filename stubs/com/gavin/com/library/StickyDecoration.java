/*
 * Stand-in for Gavin's StickyDecoration (com.gavin.com.library.StickyDecoration): a RecyclerView
 * item decoration for a vertical list that draws a text header above the first row of each
 * group (named by a GroupListener) and keeps the current group's header pinned at the top,
 * pushed up by the next one.
 */
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.GroupListener;

/**
 * Draws a colored band with the group name above the first row of each named group, and pins the
 * current group's band at the top of a vertical list. A row starts a group when its name differs
 * from the previous row's, and getItemOffsets then reserves mGroupHeight above it; rows whose name
 * is null get nothing. In onDrawOver the first visible named row's band ends at max(mGroupHeight,
 * its top), cut to its bottom when the next row starts a group, so the next band pushes it up. The
 * Builder edits one instance, and build returns that same instance.
 */
public class StickyDecoration extends RecyclerView.ItemDecoration {

    private final GroupListener mGroupListener;
    private int mGroupHeight = 120;
    private int mGroupBackground = Color.parseColor("#48BDFF");
    private int mTextColor = Color.WHITE;
    private int mTextSize = 50;
    private int mSideMargin = 10;
    private final Paint mGroupPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private StickyDecoration(GroupListener groupListener) {
        mGroupListener = groupListener;
    }

    private String getGroupName(int position) {
        if (position < 0 || mGroupListener == null) return null;
        return mGroupListener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position) {
        if (position == 0) return true;
        String name = getGroupName(position);
        return !TextUtils.equals(name, getGroupName(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        String name = getGroupName(position);
        if (name == null) return;
        if (isFirstInGroup(position)) outRect.top = mGroupHeight;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        mGroupPaint.setColor(mGroupBackground);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        boolean topmost = true;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            String name = getGroupName(position);
            if (name == null) continue;
            int bottom;
            if (topmost) {
                // The pinned header: right above its first row, else at the top, pushed up by the
                // next group's header.
                topmost = false;
                bottom = Math.max(mGroupHeight, child.getTop());
                if (position + 1 < state.getItemCount() && isFirstInGroup(position + 1)) {
                    bottom = Math.min(bottom, child.getBottom());
                }
            } else if (isFirstInGroup(position)) {
                bottom = child.getTop();
            } else {
                continue;
            }
            int top = bottom - mGroupHeight;
            c.drawRect(left, top, right, bottom, mGroupPaint);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float baseLine = bottom - (mGroupHeight - (fm.bottom - fm.top)) / 2f - fm.bottom;
            c.drawText(name, left + mSideMargin, baseLine, mTextPaint);
        }
    }

    public static class Builder {
        private final StickyDecoration mDecoration;

        private Builder(GroupListener groupListener) {
            mDecoration = new StickyDecoration(groupListener);
        }

        public static Builder init(GroupListener groupListener) {
            return new Builder(groupListener);
        }

        public Builder setGroupBackground(int background) {
            mDecoration.mGroupBackground = background;
            return this;
        }

        public Builder setGroupTextColor(int color) {
            mDecoration.mTextColor = color;
            return this;
        }

        public Builder setGroupTextSize(int textSize) {
            mDecoration.mTextSize = textSize;
            return this;
        }

        public Builder setGroupHeight(int groupHeight) {
            mDecoration.mGroupHeight = groupHeight;
            return this;
        }

        public Builder setTextSideMargin(int sideMargin) {
            mDecoration.mSideMargin = sideMargin;
            return this;
        }

        public StickyDecoration build() {
            return mDecoration;
        }
    }
}
