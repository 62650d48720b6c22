/*
 * Stand-in for donkingliang's ConsecutiveScroller (com.donkingliang.consecutivescroller
 * .ConsecutiveScrollerLayout): stacks its children top to bottom at their full height (a
 * wrap_content RecyclerView shows all its rows) and scrolls them as one by drag and fling.
 * Children whose LayoutParams say isSticky (app:layout_isSticky) stay pinned at the top once
 * scrolled past, until the next sticky child pushes them up. A child's rectangle asked on screen
 * (focus, accessibility) is scrolled into view, as ScrollView does.
 */
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import com.solririo.laiai.R;

import java.util.ArrayList;
import java.util.List;

public class ConsecutiveScrollerLayout extends ViewGroup {

    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private int mScrollRange;
    private float mLastY;
    private float mDownY;
    private boolean mIsBeingDragged;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        setChildrenDrawingOrderEnabled(true);
        setVerticalScrollBarEnabled(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int contentHeight = 0;
        int maxWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (lp.height == LayoutParams.MATCH_PARENT && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                int h = Math.max(0, heightSize - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin);
                int childWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                        getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            } else {
                // Every child that is not match_parent is measured with an UNSPECIFIED height in
                // this stub, so a wrap_content RecyclerView lays out all its rows at once and only
                // this layout scrolls. The library instead keeps a scrollable child no taller than
                // the layout and scrolls that child's own content in turn with the rest.
                measureChildWithMargins(child, widthMeasureSpec, 0, unspecified, 0);
            }
            contentHeight += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        int width = resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            top += lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight() + lp.bottomMargin;
        }
        mScrollRange = Math.max(0, top + getPaddingBottom() - getHeight());
        if (getScrollY() > mScrollRange) scrollTo(0, mScrollRange);
        updateStickyViews();
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, Math.max(0, Math.min(y, mScrollRange)));
        updateStickyViews();
    }

    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rect, boolean immediate) {
        int top = child.getTop() - child.getScrollY() + rect.top;
        int bottom = top + rect.height();
        int delta = 0;
        if (bottom > getScrollY() + getHeight()) delta = Math.min(bottom - getScrollY() - getHeight(), top - getScrollY());
        else if (top < getScrollY()) delta = top - getScrollY();
        if (delta != 0) scrollTo(0, getScrollY() + delta);
        return delta != 0;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? getScrollY() > 0 : getScrollY() < mScrollRange;
    }

    @Override
    protected int computeVerticalScrollRange() {
        return mScrollRange + getHeight();
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return getHeight();
    }

    /** Pins each sticky child at the top once scrolled past, pushed up by the next sticky child. */
    private void updateStickyViews() {
        List<View> sticky = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && ((LayoutParams) child.getLayoutParams()).isSticky) sticky.add(child);
        }
        int scrollY = getScrollY() + getPaddingTop();
        for (int i = 0; i < sticky.size(); i++) {
            View child = sticky.get(i);
            float translation = Math.max(0, scrollY - child.getTop());
            if (translation > 0 && i + 1 < sticky.size()) {
                int limit = sticky.get(i + 1).getTop() - child.getHeight() - child.getTop();
                translation = Math.min(translation, Math.max(0, limit));
            }
            child.setTranslationY(translation);
        }
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // Sticky children are drawn last, over the rows they cover.
        int index = 0;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                boolean isSticky = ((LayoutParams) child.getLayoutParams()).isSticky;
                if ((pass == 1) == isSticky) {
                    if (index == drawingPosition) return i;
                    index++;
                }
            }
        }
        return drawingPosition;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mIsBeingDragged = !mScroller.isFinished();
                if (!mScroller.isFinished()) mScroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - mDownY) > mTouchSlop && mScrollRange > 0) {
                    mIsBeingDragged = true;
                    mLastY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                if (!mScroller.isFinished()) mScroller.abortAnimation();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = ev.getY();
                if (!mIsBeingDragged && Math.abs(y - mDownY) > mTouchSlop) mIsBeingDragged = true;
                if (mIsBeingDragged) {
                    scrollTo(0, getScrollY() + (int) (mLastY - y));
                    mLastY = y;
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (mIsBeingDragged) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    int velocity = (int) mVelocityTracker.getYVelocity();
                    if (Math.abs(velocity) > mMinFlingVelocity) fling(-velocity);
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                return true;
        }
        return true;
    }

    private void fling(int velocityY) {
        mScroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, mScrollRange);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {

        /** Whether the child stays pinned at the top once scrolled past. */
        public boolean isSticky = false;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.ConsecutiveScrollerLayout_Layout);
            // Only layout_isSticky is read from a child's attributes in this stub. Other child
            // attributes that the library defines, such as layout_isConsecutive, have no effect
            // here.
            isSticky = a.getBoolean(R.styleable.ConsecutiveScrollerLayout_Layout_layout_isSticky, false);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }
    }
}
