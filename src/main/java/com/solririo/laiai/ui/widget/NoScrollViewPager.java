/*
 * ViewPager whose swipe handling can be switched off, and is off by default. While the flag is
 * set, it neither intercepts nor consumes touch events, so children still receive touches and
 * pages change only through code.
 */
package com.solririo.laiai.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * detail: 可禁止手势滑动的 ViewPager (默认禁止, 仍可通过代码切换页面)
 */
public class NoScrollViewPager extends ViewPager {

    // 是否禁止滑动
    private boolean mNoScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置是否禁止手势滑动
     */
    public void setNoScroll(boolean noScroll) {
        this.mNoScroll = noScroll;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While scrolling is disabled, this returns false without calling the superclass, which
        // skips the pager's drag handling altogether.
        return !mNoScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting lets child views receive the whole gesture.
        return !mNoScroll && super.onInterceptTouchEvent(ev);
    }
}
