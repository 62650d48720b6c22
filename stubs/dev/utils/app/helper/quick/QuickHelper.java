/** Stand-in for the DevUtils library (dev.utils.app.helper.quick.QuickHelper): chained operations on one view. */
package dev.utils.app.helper.quick;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;

/**
 * Holds one target view and applies each call to it, mostly through ViewUtils or TextViewUtils,
 * returning itself for chaining. Text calls do nothing unless the target is a TextView, and list
 * calls do nothing unless it is a RecyclerView.
 */
public final class QuickHelper {

    private final View mTarget;

    private QuickHelper(final View target) {
        mTarget = target;
    }

    public static QuickHelper get(final View target) {
        return new QuickHelper(target);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView() {
        return (T) mTarget;
    }

    public ViewHelper viewHelper() {
        return ViewHelper.get();
    }

    // ========
    // = 文本 =
    // ========

    public QuickHelper setText(final CharSequence text) {
        TextViewUtils.setText(mTarget, text);
        return this;
    }

    public QuickHelper setTextColors(final int color) {
        TextViewUtils.setTextColor(mTarget, color);
        return this;
    }

    public QuickHelper setTextSizeByPx(final float size) {
        if (mTarget instanceof TextView) ((TextView) mTarget).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    public QuickHelper setBold(final boolean isBold) {
        TextViewUtils.setBold(mTarget, isBold);
        return this;
    }

    // ========
    // = 状态 =
    // ========

    public QuickHelper setVisibilitys(final boolean isVisibility) {
        ViewUtils.setVisibility(isVisibility, mTarget);
        return this;
    }

    public QuickHelper setVisibilitys(final int visibility) {
        ViewUtils.setVisibility(visibility, mTarget);
        return this;
    }

    public QuickHelper setSelected(final boolean selected) {
        ViewUtils.setSelected(selected, mTarget);
        return this;
    }

    public QuickHelper setEnabled(final boolean enabled) {
        ViewUtils.setEnabled(enabled, mTarget);
        return this;
    }

    public QuickHelper setAlpha(final float alpha) {
        ViewUtils.setAlpha(mTarget, alpha);
        return this;
    }

    public QuickHelper setOnClick(final View.OnClickListener listener) {
        if (mTarget != null) mTarget.setOnClickListener(listener);
        return this;
    }

    // ========
    // = 背景 =
    // ========

    public QuickHelper setBackground(final Drawable background) {
        ViewUtils.setBackground(mTarget, background);
        return this;
    }

    public QuickHelper setBackgroundColor(final int color) {
        ViewUtils.setBackgroundColor(mTarget, color);
        return this;
    }

    public QuickHelper setBackgroundResource(final int resId) {
        ViewUtils.setBackgroundResource(mTarget, resId);
        return this;
    }

    // ===========
    // = 边距 =
    // ===========

    public QuickHelper setMargin(final int left, final int top, final int right, final int bottom) {
        ViewUtils.setMargin(mTarget, left, top, right, bottom);
        return this;
    }

    public QuickHelper setPaddingBottom(final int bottom) {
        ViewUtils.setPaddingBottom(mTarget, bottom, false);
        return this;
    }

    // ========
    // = 动画 =
    // ========

    public QuickHelper startAnimation(final Animation animation) {
        if (mTarget != null && animation != null) mTarget.startAnimation(animation);
        return this;
    }

    public QuickHelper clearAnimation() {
        if (mTarget != null) mTarget.clearAnimation();
        return this;
    }

    // ================
    // = RecyclerView =
    // ================

    public QuickHelper setLayoutManager(final RecyclerView.LayoutManager layoutManager) {
        if (mTarget instanceof RecyclerView) ((RecyclerView) mTarget).setLayoutManager(layoutManager);
        return this;
    }

    public QuickHelper addItemDecoration(final RecyclerView.ItemDecoration decor) {
        if (mTarget instanceof RecyclerView && decor != null) ((RecyclerView) mTarget).addItemDecoration(decor);
        return this;
    }

    public QuickHelper removeAllItemDecoration() {
        if (mTarget instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) mTarget;
            for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        return this;
    }
}
