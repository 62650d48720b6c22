/** Stand-in for the DevUtils library (dev.utils.app.KeyBoardUtils): opens and closes the soft keyboard and reports its changes. */
package dev.utils.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import dev.DevUtils;

public final class KeyBoardUtils {

    private KeyBoardUtils() {
    }

    private static InputMethodManager imm() {
        return (InputMethodManager) DevUtils.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static boolean openKeyboard() {
        Activity activity = DevUtils.getTopActivity();
        View view = activity != null ? activity.getCurrentFocus() : null;
        if (view == null) return false;
        return imm().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static boolean openKeyboard(final EditText editText) {
        if (editText == null) return false;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        return imm().showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static boolean closeKeyboard(final View view) {
        if (view == null) return false;
        return imm().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean closeKeyboard(final Activity activity) {
        if (activity == null) return false;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        return closeKeyboard(view);
    }

    /**
     * 注册软键盘改变监听 (根据内容区域可见高度判断)
     */
    public static boolean registerSoftInputChangedListener2(final Activity activity, final OnSoftInputChangedListener listener) {
        if (activity == null || listener == null) return false;
        final View contentView = activity.findViewById(android.R.id.content);
        if (contentView == null) return false;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int mLastHeight = -1;
            private boolean mLastVisible = false;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                contentView.getWindowVisibleDisplayFrame(rect);
                int rootHeight = contentView.getRootView().getHeight();
                int keyboardHeight = Math.max(0, rootHeight - rect.bottom);
                boolean visible = rootHeight > 0 && keyboardHeight > rootHeight / 5;
                if (visible != mLastVisible || (visible && keyboardHeight != mLastHeight)) {
                    mLastVisible = visible;
                    mLastHeight = keyboardHeight;
                    listener.onSoftInputChanged(visible, visible ? keyboardHeight : 0);
                }
            }
        });
        return true;
    }

    public interface OnSoftInputChangedListener {

        /**
         * @param visible 是否显示了软键盘
         * @param height  软键盘高度
         */
        void onSoftInputChanged(boolean visible, int height);
    }
}
