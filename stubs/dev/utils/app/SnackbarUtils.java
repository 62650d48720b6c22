/** Stand-in for the DevUtils library (dev.utils.app.SnackbarUtils): shows and dismisses a material Snackbar on a view, styled by a Style. */
package dev.utils.app;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

public final class SnackbarUtils {

    private final WeakReference<View> mViewRef;
    private Style mStyle = new Style();
    private Snackbar mSnackbar;

    private SnackbarUtils(final View view) {
        mViewRef = new WeakReference<>(view);
    }

    public static SnackbarUtils with(final View view) {
        return new SnackbarUtils(view);
    }

    public static SnackbarUtils with(final Activity activity) {
        return new SnackbarUtils(activity != null ? activity.findViewById(android.R.id.content) : null);
    }

    public static SnackbarUtils with(final Fragment fragment) {
        return new SnackbarUtils(fragment != null ? fragment.getView() : null);
    }

    public SnackbarUtils setStyle(final Style style) {
        if (style != null) mStyle = style;
        return this;
    }

    public SnackbarUtils showIndefinite(final String text, final Object... formatArgs) {
        return show(text, Snackbar.LENGTH_INDEFINITE, formatArgs);
    }

    private SnackbarUtils show(final String text, final int duration, final Object... formatArgs) {
        View view = mViewRef.get();
        if (view == null) return this;
        String content = text;
        if (text != null && formatArgs != null && formatArgs.length != 0) {
            try {
                content = String.format(text, formatArgs);
            } catch (Exception ignored) {
            }
        }
        dismiss();
        try {
            mSnackbar = Snackbar.make(view, content != null ? content : "", duration);
            View snackbarView = mSnackbar.getView();
            if (mStyle.backgroundColor != 0) snackbarView.setBackgroundColor(mStyle.backgroundColor);
            TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
            if (textView != null) {
                if (mStyle.textColor != 0) textView.setTextColor(mStyle.textColor);
                if (mStyle.textSize > 0f) textView.setTextSize(mStyle.textSize);
            }
            mSnackbar.show();
        } catch (Exception e) {
            mSnackbar = null;
        }
        return this;
    }

    public void dismiss() {
        if (mSnackbar != null) {
            mSnackbar.dismiss();
            mSnackbar = null;
        }
    }

    /**
     * Snackbar 样式 (0 表示不设置)
     */
    public static class Style {
        int textColor;
        float textSize;
        int backgroundColor;

        public Style setTextColor(final int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Style setTextSize(final float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Style setBackgroundColor(final int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }
    }
}
