/*
 * A ScrollView that passes each scroll position change to two optional callbacks and turns off the
 * automatic scroll toward a focused child. scrollCallBack fires on every change while set.
 * scrollChanged fires only while isListenScroll is true, a flag that setOnScrollChanged sets from
 * whether its argument is null and that setListenScroll can toggle on its own.
 */
package com.solririo.laiai.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 自定义ScrollView
 */
public class CustomScrollView extends ScrollView {

    /* 滚动监听接口 */
    public interface ScrollChanged {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private boolean isListenScroll = false;
    private ScrollChanged scrollChanged = null;
    private ScrollChanged scrollCallBack = null;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // This callback does not depend on isListenScroll and runs first on each change.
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
        // Clearing the listener with null also clears the flag, so re-enabling with
        // setListenScroll(true) has no effect until a listener is set again.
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
        // With a zero delta, focus changes and child rectangle requests leave the scroll position
        // where it is.
        return 0;
    }
}
