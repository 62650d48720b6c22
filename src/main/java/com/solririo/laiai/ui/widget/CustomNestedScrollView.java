/*
 * A NestedScrollView that reports each scroll position change to up to two callbacks and never
 * scrolls by itself to bring a focused child into view. scrollCallBack is told about every change
 * while it is set. scrollChanged is told only while isListenScroll is true. setOnScrollChanged
 * sets that flag from whether the new listener is null, and setListenScroll can later switch it
 * without dropping the listener.
 */
package com.solririo.laiai.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 自定义NestScrollView
 */
public class CustomNestedScrollView extends NestedScrollView {

    /* 滚动监听接口 */
    public interface ScrollChanged {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private boolean isListenScroll = false;
    private ScrollChanged scrollChanged = null;
    private ScrollChanged scrollCallBack = null;

    public CustomNestedScrollView(Context context) {
        super(context);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // The callback set by setOnScrollCallBack ignores isListenScroll and always runs before
        // scrollChanged.
        if (null != scrollCallBack) {
            scrollCallBack.onScrollChanged(l, t, oldl, oldt);
        }

        if (isListenScroll && null != scrollChanged) {
            scrollChanged.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * 设置监听滚动事件
     * @param newScrollChanged 监听回调（null -> 取消监听）
     */
    public void setOnScrollChanged(ScrollChanged newScrollChanged) {
        scrollChanged = newScrollChanged;
        // Passing null both clears the listener and stops listening, so a later
        // setListenScroll(true) alone still calls nothing.
        isListenScroll = (null != newScrollChanged);
    }

    /**
     * 设置是否监听滚动事件
     * @param isListen 是否监听
     */
    public void setListenScroll(boolean isListen) {
        isListenScroll = isListen;
    }

    public void setOnScrollCallBack(ScrollChanged callBack) {
        scrollCallBack = callBack;
    }

    // 不自动滚动到获得焦点的子 View
    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // Returning 0 means a child that gains focus or asks for a rectangle on screen causes no
        // scroll.
        return 0;
    }
}
