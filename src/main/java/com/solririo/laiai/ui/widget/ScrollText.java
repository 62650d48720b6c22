/*
 * Single-line text view that cycles through a list of strings, sliding each new entry up from
 * below. setList shows the first entry without animation. startScroll schedules a runnable that
 * advances the index, modulo the list size, and reposts itself every interval. The scrolling flag
 * survives detach: callbacks are removed when the view is detached and rescheduled when it is
 * attached again.
 */
package com.solririo.laiai.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatTextView;

import com.solririo.laiai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * detail: 单行滚动播报文字
 * <pre>
 *     {@link #setList(List)} 设置播报内容, {@link #startScroll()} 后每隔 interval 毫秒由下往上滚入下一条 (循环)
 * </pre>
 */
public class ScrollText extends AppCompatTextView {

    private final List<String> mList = new ArrayList<>();
    // 当前显示下标
    private int mIndex = 0;
    // 切换间隔、滚动时长 (毫秒)
    private final int mInterval;
    private final int mDuration;
    // 是否正在播报
    private boolean mScrolling = false;

    private final Runnable mNextRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop ends once scrolling is off or the list has been emptied.
            if (!mScrolling || mList.isEmpty()) return;
            // Wraps around; for example, with 3 entries index 2 goes to 0.
            mIndex = (mIndex + 1) % mList.size();
            showCurrent(true);
            // The next switch is timed from this one, so the slide animation runs inside the
            // interval.
            postDelayed(this, mInterval);
        }
    };

    public ScrollText(Context context) {
        this(context, null);
    }

    public ScrollText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrollText);
        mInterval = a.getInt(R.styleable.ScrollText_st_interval, 3000);
        mDuration = a.getInt(R.styleable.ScrollText_st_duration, 500);
        a.recycle();
        setSingleLine(true);
        setEllipsize(android.text.TextUtils.TruncateAt.END);
    }

    /**
     * 设置播报内容 (从第一条开始)
     */
    public void setList(List<String> list) {
        mList.clear();
        if (list != null) mList.addAll(list);
        mIndex = 0;
        // This does not reschedule anything; an already running loop simply continues with the new
        // list.
        showCurrent(false);
    }

    /**
     * 开始播报 (多于一条时滚动)
     */
    public void startScroll() {
        // Removing any pending run first keeps repeated calls from starting parallel loops.
        removeCallbacks(mNextRunnable);
        mScrolling = true;
        // With one entry or none, nothing is posted, so a list enlarged later needs another
        // startScroll.
        if (mList.size() > 1) postDelayed(mNextRunnable, mInterval);
    }

    private void showCurrent(boolean animate) {
        setText(mList.isEmpty() ? "" : mList.get(mIndex));
        if (animate) {
            Animation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
            animation.setDuration(mDuration);
            startAnimation(animation);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mScrolling) startScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNextRunnable);
        super.onDetachedFromWindow();
    }
}
