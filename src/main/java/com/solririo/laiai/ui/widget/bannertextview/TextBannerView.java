/*
 * Layout that wraps a ViewFlipper holding one single-line text view per string. It flips to the
 * next line periodically, sliding the new line up from below while the old one slides out at the
 * top, and wraps to the first line after the last. A self-reposting runnable drives the flips. The
 * started flag decides whether the runnable is scheduled; it is kept across detach and attach,
 * when callbacks are removed and reposted. A click on the flipper reports the string and index of
 * the child currently shown.
 */
package com.solririo.laiai.ui.widget.bannertextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.solririo.laiai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * detail: 文字轮播 (公告)
 * <pre>
 *     每隔 tbv_interval 毫秒由下往上切换到下一条 (循环), 点击回调当前条目
 * </pre>
 */
public class TextBannerView extends RelativeLayout {

    private final ViewFlipper mViewFlipper;
    private final List<String> mDatas = new ArrayList<>();
    private ITextBannerItemClickListener mListener;

    private final int mInterval;
    private final int mAnimDuration;
    private final int mTextColor;
    private final float mTextSize;
    private final int mGravity;
    // 是否已开始轮播
    private boolean mStarted = false;

    private final Runnable mFlipRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop stops when the banner is stopped or has fewer than two lines to flip
            // between.
            if (!mStarted || mViewFlipper.getChildCount() < 2) return;
            mViewFlipper.showNext();
            // Adding the animation duration gives each line the full interval after its slide-in;
            // for example, 3000 + 500 = 3500 ms between flips. The first flip waits only the
            // interval.
            postDelayed(this, mInterval + mAnimDuration);
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextBannerView);
        mInterval = a.getInt(R.styleable.TextBannerView_tbv_interval, 3000);
        mAnimDuration = a.getInt(R.styleable.TextBannerView_tbv_animDuration, 500);
        mTextColor = a.getColor(R.styleable.TextBannerView_tbv_textColor, 0xFF333333);
        // The default text size is 13 sp converted to px, so the text views set it with
        // COMPLEX_UNIT_PX.
        mTextSize = a.getDimension(R.styleable.TextBannerView_tbv_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        mGravity = a.getInt(R.styleable.TextBannerView_tbv_gravity, Gravity.START | Gravity.CENTER_VERTICAL);
        a.recycle();

        mViewFlipper = new ViewFlipper(context);
        addView(mViewFlipper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The incoming line starts one view height below and slides to its normal place.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        in.setDuration(mAnimDuration);
        // The outgoing line slides from its place to one view height above.
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(mAnimDuration);
        mViewFlipper.setInAnimation(in);
        mViewFlipper.setOutAnimation(out);
        mViewFlipper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Children are built one-to-one from mDatas, so the displayed child's index is
                // also the data index; the bounds check covers an empty banner.
                int position = mViewFlipper.getDisplayedChild();
                if (mListener != null && position >= 0 && position < mDatas.size()) {
                    mListener.onItemClick(mDatas.get(position), position);
                }
            }
        });
    }

    /**
     * 设置轮播内容 (从第一条开始)
     */
    public void setDatas(List<String> datas) {
        mDatas.clear();
        if (datas != null) mDatas.addAll(datas);
        // All text views are rebuilt from scratch for the new list.
        mViewFlipper.removeAllViews();
        for (String data : mDatas) {
            TextView textView = new TextView(getContext());
            textView.setText(data);
            textView.setTextColor(mTextColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            textView.setGravity(mGravity);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            mViewFlipper.addView(textView, new ViewFlipper.LayoutParams(
                    ViewFlipper.LayoutParams.MATCH_PARENT, ViewFlipper.LayoutParams.MATCH_PARENT));
        }
        // When already started, the timer is restarted so the new list begins a fresh interval.
        if (mStarted) startViewAnimator();
    }

    /**
     * 获取轮播内容
     */
    public List<String> getDatas() {
        // Returns the internal list itself; changing it does not update the displayed text views.
        return mDatas;
    }

    /**
     * 设置条目点击监听
     */
    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 开始轮播
     */
    public void startViewAnimator() {
        mStarted = true;
        // Removing any pending run first keeps repeated calls from running parallel loops.
        removeCallbacks(mFlipRunnable);
        // With one line or none, the started flag is still set, so a later setDatas with more
        // lines starts flipping.
        if (mViewFlipper.getChildCount() > 1) postDelayed(mFlipRunnable, mInterval);
    }

    /**
     * 停止轮播
     */
    public void stopViewAnimator() {
        mStarted = false;
        // Clearing the flag also stops reattachment from restarting the loop.
        removeCallbacks(mFlipRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts flipping after reattachment if the banner was started before it was detached.
        if (mStarted) startViewAnimator();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mFlipRunnable);
        super.onDetachedFromWindow();
    }
}
