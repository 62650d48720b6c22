/*
 * Frame layout that shows one card at a time from an adapter. On flip it adds the next card,
 * wrapping to the first after the last, animates it in and animates the previous card out.
 * setAdapter resets to card 0, and flip does nothing with fewer than two cards. Both animators are
 * reused on every flip, so each flip and adapter change first ends any running animation, which
 * completes the previous transition before the animators are retargeted. The old card is removed
 * when the out animation ends, or at once if there is no out animator.
 */
package com.solririo.laiai.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * detail: 翻转卡片
 * <pre>
 *     由 {@link Adapter} 提供每张卡片, {@link #flip()} 以翻入、翻出动画切换到下一张 (循环)
 * </pre>
 */
public class FlipCardView extends FrameLayout {

    private Adapter mAdapter;
    // 翻入、翻出动画
    private Animator mInAnimator;
    private Animator mOutAnimator;
    // 当前卡片下标
    private int mPosition = 0;
    // 当前显示的卡片
    private View mCurrentView;

    public FlipCardView(Context context) {
        super(context);
    }

    public FlipCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlipCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置翻入、翻出动画
     */
    public void setInOutAnimator(Animator inAnimator, Animator outAnimator) {
        this.mInAnimator = inAnimator;
        this.mOutAnimator = outAnimator;
    }

    /**
     * 设置适配器, 显示第一张卡片
     */
    public void setAdapter(Adapter adapter) {
        // Ending a running out animation fires its listener, which removes the old card before
        // everything is cleared.
        endAnimators();
        this.mAdapter = adapter;
        this.mPosition = 0;
        removeAllViews();
        mCurrentView = null;
        if (adapter != null && adapter.getItemCount() > 0) {
            mCurrentView = createItemView(0);
        }
    }

    /**
     * 翻到下一张卡片 (少于两张时不翻转)
     */
    public void flip() {
        if (mAdapter == null || mAdapter.getItemCount() < 2) return;
        endAnimators();
        // Wraps around; for example, with 3 cards position 2 goes to (2 + 1) % 3 = 0.
        int next = (mPosition + 1) % mAdapter.getItemCount();
        View nextView = createItemView(next);
        // A null view from the adapter cancels the flip and leaves the position unchanged.
        if (nextView == null) return;
        mPosition = next;
        final View oldView = mCurrentView;
        mCurrentView = nextView;
        if (mInAnimator != null) {
            setCameraDistance(nextView);
            mInAnimator.setTarget(nextView);
            mInAnimator.start();
        }
        if (oldView == null) return;
        if (mOutAnimator != null) {
            setCameraDistance(oldView);
            mOutAnimator.setTarget(oldView);
            // Drops the listener left by the previous flip, along with any listener attached from
            // outside, so only the current old card gets removed.
            mOutAnimator.removeAllListeners();
            mOutAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The listener detaches itself so it cannot fire again on a later run of the
                    // shared animator.
                    animation.removeListener(this);
                    removeView(oldView);
                }
            });
            mOutAnimator.start();
        } else {
            removeView(oldView);
        }
    }

    private View createItemView(int position) {
        // isSelected is always passed as true here.
        View view = mAdapter.getItemView(getContext(), position, true);
        if (view == null) return null;
        // addView rejects a view that already has a parent, so a view the adapter reuses is
        // detached first.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    private void setCameraDistance(View view) {
        // The distance scales with screen density; for example, density 3 gives 48000. A large
        // camera distance limits perspective distortion while a card rotates.
        view.setCameraDistance(getResources().getDisplayMetrics().density * 16000);
    }

    private void endAnimators() {
        if (mInAnimator != null && mInAnimator.isRunning()) mInAnimator.end();
        if (mOutAnimator != null && mOutAnimator.isRunning()) mOutAnimator.end();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ending the animations on detach lets the out listener remove the old card instead of
        // leaving both cards attached.
        endAnimators();
        super.onDetachedFromWindow();
    }

    /**
     * detail: 卡片适配器
     */
    public interface Adapter {

        /**
         * 卡片数量
         */
        int getItemCount();

        /**
         * 获取卡片 View
         * @param context    上下文
         * @param position   卡片下标
         * @param isSelected 是否为显示中的卡片
         * @return 卡片 View (null 则不切换)
         */
        View getItemView(Context context, int position, boolean isSelected);
    }
}
