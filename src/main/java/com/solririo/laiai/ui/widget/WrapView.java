/*
 * Lays children out left to right and starts a new row when the next child would pass the width
 * minus rERightMargin. onMeasure measures each child at its natural size, then calc walks the
 * children to find the row count and total height; onLayout walks them again the same way to place
 * them. Row height is taken from the child being placed, so rows are assumed to hold children of
 * equal height. calcHeight and rowNumber are shared by calc, onLayout and the getters and hold
 * whatever the last pass wrote. When maxNumber is reached, calc removes trailing children during
 * measurement.
 */
package com.solririo.laiai.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 可自动wrap_content的 ViewGroup(暂只在竖直方面), 设置类型:动态宽度
 */
public class WrapView extends ViewGroup {

    /** View宽度 */
    private int vWidth = 0;
    /** View高度 */
    private int vHeight = 0;
    /** 计算后测量高度 */
    private int calcHeight = 0;
    /** View总列数目 */
    private int rowNumber = 0;
    /** 总行数目 */
    private int maxNumber = Integer.MAX_VALUE;
    /** 第一个View离左边距离 */
    private int fLeftMargin = 20;
    /** View离左边距离 */
    private int vLeftMargin = 20;
    /** 列View离右边距离, 与 vLeftMargin 保存一致 */
    private int rERightMargin = 10;
    /** 列与列上下边距 */
    private int rTopMargin = 20;
    /** 最后一个列View离底部距离, 与 rTopMargin 保存一致 */
    private int eBottomMargin = 20;

    // ================
    // ==== 构造函数 ====
    // ================

    public WrapView(final Context context) {
        super(context);
    }

    public WrapView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // ================
    // ==== 测量方法 ====
    // ================

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int size = getChildCount();
        // 测量子 View
        for (int i = 0; i < size; i++) {
            View mChildView = getChildAt(i);
            // A spec of 0 is UNSPECIFIED for both dimensions, so each child reports its natural
            // size.
            mChildView.measure(0, 0);
        }

        // heightMode:wrap_content, fill_parent, or an exact size.
        // fill_parent 和 an exact size, 归为40000000 等同于 MeasureSpec.EXACTLY
        // wrap_content, 80000000 等同于 MeasureSpec.AT_MOST
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // 高度需要重新计算
        boolean isWrap = (Integer.MIN_VALUE == heightMode || 0 == heightMode);

        // isWrap is true for AT_MOST and UNSPECIFIED; only then is the height from calc used
        // instead of this resolved value.
        int measureHeight = resolveSize(getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec), heightMeasureSpec);
        int measureWidth = resolveSize(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), widthMeasureSpec);

        // 计算高度
        calc(measureWidth);
        vWidth = measureWidth;
        // eBottomMargin is added only when there are children, so an empty view measures at zero
        // height in wrap mode.
        vHeight = (isWrap ? calcHeight : measureHeight) + (getChildCount() == 0 ? 0 : eBottomMargin);
        setMeasuredDimension(vWidth, vHeight);
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        //判断的是第几行
        rowNumber = 0;
        // Unlike calc, this walk starts at 0 and ignores this view's own layout margins.
        int nLeft = 0;
        final int width = r - l;
        // 设置子View的大小和位置
        final int size = getChildCount();
        for (int i = 0; i < size; i++) {
            View mChildView = getChildAt(i);

            // The child width is clamped so it never reaches past width - rERightMargin.
            int mWidth = mChildView.getMeasuredWidth() >= width - rERightMargin ? width - rERightMargin : mChildView.getMeasuredWidth();
            int mHeight = mChildView.getMeasuredHeight();
            // Example with width 300, margins 20/20/10, rTopMargin 20 and children 100x40: the
            // first child ends at 120 and the second at 240; the third would end at 360 > 290 and
            // wraps.
            nLeft += mWidth + (i == 0 ? fLeftMargin : vLeftMargin);
            // calcHeight is the bottom of the current row; the child's top is that bottom minus
            // its height, e.g. 60 - 40 = 20 for the first row.
            calcHeight = (rowNumber + 1) * (mHeight + rTopMargin);

            // On wrap the child restarts at fLeftMargin; in the example the third child is laid
            // out at (20,80,120,120).
            if (nLeft > width - rERightMargin) {
                nLeft = fLeftMargin + mWidth;
                //另起一行
                rowNumber++;
                calcHeight = (rowNumber + 1) * (mHeight + rTopMargin);

                //强制换行，处理ListView控件宽度超过屏幕的
                if (nLeft - mWidth == fLeftMargin && nLeft > width) {
                    // Forced right edge: a 400px child clamped to 290 ends at 310 > 300, so it is
                    // laid out from 20 to 290 instead.
                    mChildView.layout(fLeftMargin, calcHeight - mHeight, width - rERightMargin, calcHeight);
                } else {
                    mChildView.layout(nLeft - mWidth, calcHeight - mHeight, nLeft, calcHeight);
                }
            } else {
                mChildView.layout(nLeft - mWidth, calcHeight - mHeight, nLeft, calcHeight);
            }
        }
    }

    // ==============
    // ==== 计算 ====
    // ==============

    /**
     * 计算高度, 使用当前布局参数
     *
     * @param widthSize view宽度
     */
    private void calc(final int widthSize) {
        // getLayoutParams must be a MarginLayoutParams here; its left margin offsets the start of
        // every row.
        ViewGroup.MarginLayoutParams mLp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        calc(mLp.leftMargin, mLp.topMargin, widthSize);
    }

    /**
     * 计算高度
     *
     * @param left  默认左边距
     * @param top   默认顶部边距
     * @param width view宽度
     */
    private void calc(final int left, final int top, final int width) {
        //判断的是第几行
        rowNumber = 0;
        // Reset on every call so the recursive recount below starts fresh.
        calcHeight = 0;
        int nLeft = left;
        // 计算子View所占行数及高度
        final int size = getChildCount();
        for (int i = 0; i < size; i++) {
            View mChildView = getChildAt(i);

            int mWidth = mChildView.getMeasuredWidth() >= width - rERightMargin ? width - rERightMargin : mChildView.getMeasuredWidth();
            int mHeight = mChildView.getMeasuredHeight();
            // Same clamping and step as onLayout, so measured height and placed rows agree for
            // equal-height children.
            nLeft += mWidth + (i == 0 ? fLeftMargin : vLeftMargin);
            calcHeight = (rowNumber + 1) * (mHeight + rTopMargin);

            // 第一步，当前左边距离 + 当前控件宽度 大于 当前r - rERightMargin
            if (nLeft > width - rERightMargin) {
                // Unlike onLayout, the new row starts from the layout margin left plus
                // fLeftMargin.
                nLeft = left + fLeftMargin + mWidth;
                //另起一行
                rowNumber++;
                calcHeight = (rowNumber + 1) * (mHeight + rTopMargin);
            }
        }

        // 超过最大行数 需要重新计算
        if (rowNumber >= maxNumber) {
            try {
                // rowNumber is zero-based, so with maxNumber 2 a third row triggers removal of the
                // last child; the recount repeats until the rows fit.
                removeViewAt(getChildCount() - 1);
            } catch (Exception ignore) {
            }
            calc(left, top, width);
        }
    }

    // ===============
    // ==== get方法 ====
    // ===============

    /**
     * 获取View宽度
     *
     * @return int
     */
    public int getViewWidth() {
        return vWidth;
    }

    /**
     * 获取view高度
     *
     * @return int
     */
    public int getViewHeight() {
        return vHeight;
    }

    /**
     * 获取计算后的高度
     *
     * @return int
     */
    public int getCalcHeight() {
        return calcHeight;
    }

    /**
     * 获取行数
     *
     * @return
     */
    public int getRowNumber() {
        return rowNumber;
    }

    // ================
    // ==== set方法 ====
    // ================

    /**
     * 设置第一个View离屏幕左边margin
     *
     * @param margin int
     */
    public void setFirstLeftMargin(final int margin) {
        // These setters store the value only; the new margin applies on the next measure and
        // layout pass.
        this.fLeftMargin = margin;
    }

    /**
     * 设置其余view(从第二个开始)离前面的view左边margin
     *
     * @param margin int
     */
    public void setViewLeftMargin(final int margin) {
        this.vLeftMargin = margin;
    }

    /**
     * 设置列view离右边距离
     *
     * @param _right int
     */
    public void setRowEndRightMargin(final int _right) {
        this.rERightMargin = _right;
    }

    /**
     * 设置列离上一列的距离
     *
     * @param _top int
     */
    public void setRowTopMargin(final int _top) {
        this.rTopMargin = _top;
    }

    /**
     * 设置最后一列离底部的距离
     *
     * @param _bottom int
     */
    public void setEndBottomMargin(final int _bottom) {
        this.eBottomMargin = _bottom;
    }

    /**
     * 设置view之间的边距(左右相同)
     *
     * @param _margin int
     */
    public void setViewMargin(final int _margin) {
        this.vLeftMargin = _margin;
        this.rERightMargin = _margin;
    }

    /**
     * 设置row之间的边距(上下相同)
     *
     * @param _margin int
     */
    public void setRowMargin(final int _margin) {
        this.rTopMargin = _margin;
        this.eBottomMargin = _margin;
    }

    /**
     * 获取最大行数
     *
     * @return
     */
    public int getMaxLine() {
        return maxNumber;
    }

    /**
     * 设置最大行数
     *
     * @param maxLine int
     */
    public void setMaxLine(int maxLine) {
        // Takes effect on the next measurement, where calc may remove children that exceed it.
        this.maxNumber = maxLine;
    }

    // =================================
    // ==== 增加View --> addView方法 ====
    // =================================

    /**
     * 增加View --> addView
     *
     * @param child view
     */
    @Override
    public void addView(final View child) {
        // The limit is checked against the rowNumber of the last pass, not the row the new child
        // would land in; other addView overloads do not check it.
        if (rowNumber <= maxNumber) super.addView(child);
    }

    /**
     * 检查是否增加View成功
     *
     * @param child view
     */
    public boolean checkAddView(final View child) {
        if (rowNumber <= maxNumber) {
            // This goes through the override above, so the same row check runs a second time.
            addView(child);
            return true;
        }
        return false;
    }
}
