/*
 * Draws a centred row of small oval dots near the bottom of a preview root, one dot per image, and
 * recolours them as the page changes. attach must run first: it builds the dots and keeps their
 * row. onPageSelected then paints the dot at the given index white and the rest translucent white.
 * Before attach, onPageSelected does nothing.
 */
package com.solririo.laiai.utils.preview.picbrowse;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * detail: 图片预览页码指示器 (圆点)
 * <pre>
 *     底部居中一排圆点, 当前页为白色, 其余为半透明; 只有一张图时不显示
 * </pre>
 */
public class CircleIndexIndicator {

    private LinearLayout mDotLayout;

    /**
     * 添加到预览根布局
     */
    void attach(FrameLayout parent, int count) {
        Context context = parent.getContext();
        mDotLayout = new LinearLayout(context);
        mDotLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Sizes are converted from dp: on a density 3 screen a dot is 18 px, with 12 px of margin
        // on each side.
        int dotSize = dp(context, 6);
        int margin = dp(context, 4);
        for (int i = 0; i < count; i++) {
            View dot = new View(context);
            // Each dot owns a separate GradientDrawable because onPageSelected recolours them one
            // by one; no fill colour is set until then.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            dot.setBackground(drawable);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            params.setMargins(margin, 0, margin, 0);
            mDotLayout.addView(dot, params);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        layoutParams.bottomMargin = dp(context, 30);
        parent.addView(mDotLayout, layoutParams);
        // A single image hides the row, but its dot is still built and still recoloured.
        mDotLayout.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 选中页改变
     */
    void onPageSelected(int position) {
        if (mDotLayout == null) return;
        for (int i = 0, count = mDotLayout.getChildCount(); i < count; i++) {
            // The cast relies on attach having given every child a GradientDrawable background.
            GradientDrawable drawable = (GradientDrawable) mDotLayout.getChildAt(i).getBackground();
            // 0x66FFFFFF is white at alpha 0x66, about 40% opacity. A position outside the dot
            // range leaves every dot translucent.
            drawable.setColor(i == position ? Color.WHITE : 0x66FFFFFF);
        }
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
