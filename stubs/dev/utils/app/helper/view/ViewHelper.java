/** Stand-in for the DevUtils library (dev.utils.app.helper.view.ViewHelper): chained operations on any number of views (text, colours, visibility, state, size, clicks). */
package dev.utils.app.helper.view;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dev.utils.app.HandlerUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;

public final class ViewHelper {

    private static final ViewHelper HELPER = new ViewHelper();

    private ViewHelper() {
    }

    public static ViewHelper get() {
        return HELPER;
    }

    // ========
    // = 文本 =
    // ========

    public ViewHelper setText(final CharSequence text, final View... views) {
        if (views != null) {
            for (View view : views) TextViewUtils.setText(view, text);
        }
        return this;
    }

    public ViewHelper setHtmlTexts(final String content, final View... views) {
        if (views != null) {
            for (View view : views) TextViewUtils.setHtmlText(view, content);
        }
        return this;
    }

    public ViewHelper setTextColors(final int color, final View... views) {
        TextViewUtils.setTextColors(color, views);
        return this;
    }

    public ViewHelper setTextSizeByPx(final float size, final View... views) {
        if (views != null) {
            for (View view : views) {
                if (view instanceof TextView) ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
        return this;
    }

    public ViewHelper setBold(final View... views) {
        return setBold(true, views);
    }

    public ViewHelper setBold(final boolean isBold, final View... views) {
        if (views != null) {
            for (View view : views) TextViewUtils.setBold(view, isBold);
        }
        return this;
    }

    public ViewHelper setStrikeThruText(final View... views) {
        if (views != null) {
            for (View view : views) TextViewUtils.setStrikeThruText(view);
        }
        return this;
    }

    public ViewHelper setGravity(final int gravity, final View... views) {
        if (views != null) {
            for (View view : views) TextViewUtils.setGravity(view, gravity);
        }
        return this;
    }

    public ViewHelper setCompoundDrawablesByLeft(final Drawable left, final View... views) {
        if (views != null) {
            for (View view : views) TextViewUtils.setCompoundDrawablesByLeft(view, left);
        }
        return this;
    }

    public ViewHelper setCompoundDrawablesByRight(final Drawable right, final View... views) {
        if (views != null) {
            for (View view : views) TextViewUtils.setCompoundDrawablesByRight(view, right);
        }
        return this;
    }

    // ==========
    // = 显示隐藏 =
    // ==========

    public ViewHelper setVisibilitys(final boolean isVisibility, final View... views) {
        ViewUtils.setVisibilitys(isVisibility, views);
        return this;
    }

    public ViewHelper setVisibilitys(final int visibility, final View... views) {
        ViewUtils.setVisibilitys(visibility, views);
        return this;
    }

    public ViewHelper reverseVisibilitys(final boolean isVisibility, final View view, final View... views) {
        ViewUtils.reverseVisibilitys(isVisibility, view, views);
        return this;
    }

    public ViewHelper reverseVisibilitys(final boolean isVisibility, final View[] viewArrays, final View... views) {
        ViewUtils.reverseVisibilitys(isVisibility, viewArrays, views);
        return this;
    }

    public ViewHelper toggleVisibilitys(final View[] viewArrays, final View... views) {
        ViewUtils.toggleVisibilitys(viewArrays, views);
        return this;
    }

    public ViewHelper toggleVisibilitys(final View view, final View... views) {
        ViewUtils.toggleVisibilitys(view, views);
        return this;
    }

    // ========
    // = 状态 =
    // ========

    public ViewHelper setSelected(final boolean selected, final View... views) {
        ViewUtils.setSelected(selected, views);
        return this;
    }

    public ViewHelper setEnabled(final boolean enabled, final View... views) {
        ViewUtils.setEnabled(enabled, views);
        return this;
    }

    public ViewHelper setAlpha(final float alpha, final View... views) {
        if (views != null) {
            for (View view : views) ViewUtils.setAlpha(view, alpha);
        }
        return this;
    }

    public ViewHelper setTag(final View view, final Object tag) {
        ViewUtils.setTag(view, tag);
        return this;
    }

    // ========
    // = 背景图片 =
    // ========

    public ViewHelper setBackgroundColor(final int color, final View... views) {
        if (views != null) {
            for (View view : views) ViewUtils.setBackgroundColor(view, color);
        }
        return this;
    }

    public ViewHelper setBackgroundResource(final int resId, final View... views) {
        if (views != null) {
            for (View view : views) ViewUtils.setBackgroundResource(view, resId);
        }
        return this;
    }

    public ViewHelper setBackgroundResources(final int resId, final View... views) {
        return setBackgroundResource(resId, views);
    }

    public ViewHelper setImageResource(final int resId, final View... views) {
        if (views != null) {
            for (View view : views) {
                if (view instanceof ImageView) ((ImageView) view).setImageResource(resId);
            }
        }
        return this;
    }

    public ViewHelper setImageLevel(final int level, final View... views) {
        if (views != null) {
            for (View view : views) {
                if (view instanceof ImageView) ((ImageView) view).setImageLevel(level);
            }
        }
        return this;
    }

    public ViewHelper setBarProgress(final int progress, final View... views) {
        if (views != null) {
            for (View view : views) {
                if (view instanceof ProgressBar) ((ProgressBar) view).setProgress(progress);
            }
        }
        return this;
    }

    public ViewHelper setBarValue(final int progress, final int max, final View... views) {
        if (views != null) {
            for (View view : views) {
                if (view instanceof ProgressBar) {
                    ((ProgressBar) view).setMax(max);
                    ((ProgressBar) view).setProgress(progress);
                }
            }
        }
        return this;
    }

    // ===========
    // = 宽高边距 =
    // ===========

    public ViewHelper setWidth(final int width, final View... views) {
        if (views != null) {
            for (View view : views) ViewUtils.setWidth(view, width);
        }
        return this;
    }

    public ViewHelper setHeight(final View view, final int height) {
        ViewUtils.setHeight(view, height);
        return this;
    }

    public ViewHelper setHeight(final int height, final boolean nullNewLP, final View... views) {
        if (views != null) {
            for (View view : views) ViewUtils.setHeight(view, height, nullNewLP);
        }
        return this;
    }

    public ViewHelper setWidthHeight(final int width, final int height, final View... views) {
        if (views != null) {
            for (View view : views) ViewUtils.setWidthHeight(view, width, height);
        }
        return this;
    }

    public ViewHelper setMarginLeft(final int leftMargin, final View... views) {
        return setMarginLeft(leftMargin, true, views);
    }

    public ViewHelper setMarginLeft(final int leftMargin, final boolean reset, final View... views) {
        if (views != null) {
            for (View view : views) ViewUtils.setMarginLeft(view, leftMargin, reset);
        }
        return this;
    }

    public ViewHelper setMarginTop(final View view, final int topMargin) {
        ViewUtils.setMarginTop(view, topMargin);
        return this;
    }

    public ViewHelper setMarginTop(final int topMargin, final boolean reset, final View... views) {
        if (views != null) {
            for (View view : views) ViewUtils.setMarginTop(view, topMargin, reset);
        }
        return this;
    }

    public ViewHelper setMarginBottom(final int bottomMargin, final View... views) {
        if (views != null) {
            for (View view : views) ViewUtils.setMarginBottom(view, bottomMargin);
        }
        return this;
    }

    public ViewHelper setPaddingBottom(final int bottom, final boolean reset, final View... views) {
        if (views != null) {
            for (View view : views) ViewUtils.setPaddingBottom(view, bottom, reset);
        }
        return this;
    }

    // ========
    // = 事件 =
    // ========

    public ViewHelper setOnClick(final View.OnClickListener listener, final View... views) {
        if (views != null) {
            for (View view : views) {
                if (view != null) view.setOnClickListener(listener);
            }
        }
        return this;
    }

    public ViewHelper setOnLongClick(final View.OnLongClickListener listener, final View... views) {
        if (views != null) {
            for (View view : views) {
                if (view != null) view.setOnLongClickListener(listener);
            }
        }
        return this;
    }

    public ViewHelper postRunnable(final Runnable runnable, final long delayMillis) {
        HandlerUtils.postRunnable(runnable, delayMillis);
        return this;
    }

    // ================
    // = RecyclerView =
    // ================

    public ViewHelper addItemDecoration(final RecyclerView recyclerView, final RecyclerView.ItemDecoration decor) {
        if (recyclerView != null && decor != null) recyclerView.addItemDecoration(decor);
        return this;
    }

    public ViewHelper removeItemDecorationAt(final RecyclerView recyclerView, final int index) {
        if (recyclerView != null && index >= 0 && index < recyclerView.getItemDecorationCount()) {
            recyclerView.removeItemDecorationAt(index);
        }
        return this;
    }
}
