/*
 * WebView that passes every scroll change to a listener and also reports reaching the bottom or
 * the top of the content. Bottom detection compares the scroll offset plus the view height against
 * the content height converted to pixels.
 */
package com.solririo.laiai.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * detail: 可监听滚动位置的 WebView
 * <pre>
 *     每次滚动回调 onScrollChanged, 滚动到底部回调 onPageEnd, 回到顶部回调 onPageTop
 * </pre>
 */
public class ScrollWebView extends WebView {

    private OnScrollChangeListener mOnScrollChangeListener;

    public ScrollWebView(Context context) {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置滚动监听
     */
    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.mOnScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangeListener == null) return;
        // 内容高度 (px)
        float contentHeight = getContentHeight() * getResources().getDisplayMetrics().density;
        // A 1 px tolerance absorbs rounding; for example, a height of 800 with content of 3000
        // counts as the bottom from t ≥ 2199. A content height of 0 is never treated as the
        // bottom.
        if (contentHeight > 0 && t + getHeight() >= contentHeight - 1) {
            mOnScrollChangeListener.onPageEnd(l, t, oldl, oldt);
        } else if (t == 0) {
            mOnScrollChangeListener.onPageTop(l, t, oldl, oldt);
        }
        // The general callback always follows any bottom or top callback.
        mOnScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * detail: 滚动监听
     */
    public interface OnScrollChangeListener {

        /**
         * 滚动到底部
         */
        void onPageEnd(int l, int t, int oldl, int oldt);

        /**
         * 滚动到顶部
         */
        void onPageTop(int l, int t, int oldl, int oldt);

        /**
         * 滚动位置改变
         */
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
