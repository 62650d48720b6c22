/*
 * Resizes the first child of a window's content frame to the visible display height while the soft
 * keyboard is open, and back to MATCH_PARENT when it closes. A global layout listener does the
 * check, and it reacts only when the visible bottom edge moves. The instance is referenced only by
 * that listener, so it lives as long as the view tree observer keeps the listener.
 */
package com.solririo.laiai.ui.activity.laiailogin;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * detail: 全屏 (沉浸式状态栏) 页面 adjustResize 不生效 (Android issue 5497) 的处理
 * <pre>
 *     软键盘弹出、收起时, 把页面内容高度调整为可见区域高度, 使 WebView 中的输入框不被软键盘遮挡
 * </pre>
 */
public final class AndroidBug5497Workaround {

    private final View                     mChildOfContent;
    private final FrameLayout.LayoutParams mLayoutParams;
    /**
     * Starts at 0, so the first layout pass with a real height always runs the resize check.
     */
    private       int                      mUsableHeightPrevious;

    private AndroidBug5497Workaround(final Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        // Registering the listener is the only thing that keeps this instance reachable after
        // assistActivity returns.
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        mLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    /**
     * Must be called after the content view is set; the constructor reads child 0 of the content
     * frame and uses it straight away.
     */
    public static void assistActivity(final Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private void possiblyResizeChildOfContent() {
        Rect rect = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(rect);
        // The bottom of the visible frame is used as the usable height, with the keyboard
        // excluded.
        int usableHeightNow = rect.bottom;
        if (usableHeightNow != mUsableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference         = usableHeightSansKeyboard - usableHeightNow;
            // A gap larger than a quarter of the root height counts as keyboard open. With a root
            // of 2000: bottom 1200 gives a gap of 800, which is over 500, so the height becomes
            // 1200; bottom 1900 gives a gap of 100, so the height resets to MATCH_PARENT.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 软键盘弹出
                mLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 软键盘收起
                mLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            // Remembering the height means later layout passes with the same bottom return early,
            // which stops requestLayout from looping.
            mUsableHeightPrevious = usableHeightNow;
        }
    }
}
