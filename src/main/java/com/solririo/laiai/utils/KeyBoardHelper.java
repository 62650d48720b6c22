/*
 * Detects the soft keyboard opening and closing from the window's visible frame. onCreate must run
 * first: it stores the decor view and registers the layout listener. On every global layout, the
 * listener compares the visible bottom with the root height and keeps the last height in
 * mKeyboardHeight. It reports only when that height changes, so repeated layouts with the keyboard
 * still open send nothing.
 */
package com.solririo.laiai.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * detail: 软键盘弹出、收起监听
 * <pre>
 *     通过 Activity 根布局可见区域高度的变化判断软键盘状态:
 *     可见区域比根布局矮出四分之一以上视为弹出, 差值即键盘高度
 * </pre>
 */
public class KeyBoardHelper {

    private final Activity mActivity;
    private View mDecorView;
    // 当前键盘高度 (0 表示未弹出)
    private int mKeyboardHeight = 0;
    private OnKeyBoardStatusChangeListener mListener;

    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (mDecorView == null) return;
            Rect rect = new Rect();
            mDecorView.getWindowVisibleDisplayFrame(rect);
            int rootHeight = mDecorView.getRootView().getHeight();
            if (rootHeight <= 0) return;
            // The gap below the visible frame counts as a keyboard only above a quarter of the
            // root height. A root of 2000 with a bottom of 1200 gives 800 > 500, so the keyboard
            // height is 800; a 100 px gap counts as closed.
            int diff = rootHeight - rect.bottom;
            int keyboardHeight = diff > rootHeight / 4 ? diff : 0;
            if (keyboardHeight == mKeyboardHeight) return;
            int oldHeight = mKeyboardHeight;
            mKeyboardHeight = keyboardHeight;
            if (mListener == null) return;
            if (keyboardHeight > 0) {
                mListener.OnKeyBoardPop(keyboardHeight);
            } else {
                // Passes the height held before this change, because the new height is zero.
                mListener.OnKeyBoardClose(oldHeight);
            }
        }
    };

    public KeyBoardHelper(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 开始监听 (在 Activity onCreate 中调用)
     */
    public void onCreate() {
        if (mActivity == null || mActivity.getWindow() == null) return;
        mDecorView = mActivity.getWindow().getDecorView();
        mDecorView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    /**
     * 设置软键盘状态改变监听
     */
    public void setOnKeyBoardStatusChangeListener(OnKeyBoardStatusChangeListener listener) {
        this.mListener = listener;
    }

    /**
     * 软键盘状态改变监听
     */
    public interface OnKeyBoardStatusChangeListener {

        /**
         * 软键盘弹出
         * @param keyboardHeight 键盘高度
         */
        void OnKeyBoardPop(int keyboardHeight);

        /**
         * 软键盘收起
         * @param oldKeyboardHeight 收起前的键盘高度
         */
        void OnKeyBoardClose(int oldKeyboardHeight);
    }
}
