/*
 * Shows a horizontal carousel of pages built by CBPageAdapter that snaps one page at a time, with
 * a row of dot indicators at the bottom. setPages installs the adapter and jumps to data index 0.
 * Later page changes end in onPageSettled, called either by the scroll listener when scrolling
 * goes idle or by the auto-turn task. onPageSettled maps the adapter position to a data index,
 * recentres a looping list and updates the dots and the page listener. Auto-turning is a Runnable
 * that reposts itself on the view's handler, controlled by mCanTurn and mTurning, and paused by
 * touch and by detaching from the window.
 */
package com.solririo.laiai.ui.widget.convenientbanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.convenientbanner.adapter.CBPageAdapter;
import com.solririo.laiai.ui.widget.convenientbanner.holder.CBViewHolderCreator;
import com.solririo.laiai.ui.widget.convenientbanner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播控件
 * <pre>
 *     横向 RecyclerView 按页吸附; 可循环 (cb_canLoop), 可自动翻页 ({@link #startTurning(long)}), 底部圆点指示器
 *     手指按下时暂停自动翻页, 抬起后继续
 * </pre>
 */
public class ConvenientBanner<T> extends RelativeLayout {

    /**
     * The same list object is passed to the adapter, so in-place edits followed by
     * notifyDataSetChanged are seen by both.
     */
    private List<T> mDatas;
    /**
     * Kept so that setPages and notifyDataSetChanged can rebuild the dots. Index 0 is the
     * unselected image and index 1 the selected one.
     */
    private int[] mPageIndicatorId;
    /**
     * Holds one dot per data item, in data order, so selectPoint can match a dot's index against a
     * data index.
     */
    private final ArrayList<ImageView> mPointViews = new ArrayList<>();
    private final RecyclerView mViewPager;
    private final LinearLayout mPointLayout;
    private final LinearLayoutManager mLayoutManager;
    /**
     * Stops flings on a single page and, once scrolling is idle, reports which view is the settled
     * page.
     */
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private CBPageAdapter<T> mPageAdapter;
    private OnPageChangeListener mOnPageChangeListener;

    // 自动翻页间隔 (毫秒)
    private long mAutoTurningTime;
    // 是否需要自动翻页 (startTurning 之后, stopTurning 之前)
    private boolean mCanTurn = false;
    // 是否正在自动翻页
    private boolean mTurning = false;
    // 是否循环
    private boolean mCanLoop;
    // 当前页面位置 (适配器位置)
    private int mCurrentPosition = 0;
    // 上次回调选中的实际位置
    private int mLastRealPosition = -1;

    /**
     * Each run advances one page and then posts itself again, so the chain continues until
     * removeCallbacks or a cleared mTurning stops it.
     */
    private final Runnable mAdSwitchTask = new Runnable() {
        @Override
        public void run() {
            // Returning here without reposting ends the chain; only startTurning posts it again.
            if (!mTurning || mPageAdapter == null) return;
            int count = mPageAdapter.getItemCount();
            if (count > 1) {
                int next = mCurrentPosition + 1;
                // Only a non-looping list reaches the end, because a looping one has realCount *
                // 300 pages and is recentred on settle. For example, with 3 items on page 2, next
                // is 3 >= 3, so the carousel jumps back to 0.
                if (next >= count) {
                    // 不循环时回到第一页
                    mViewPager.scrollToPosition(0);
                    // scrollToPosition jumps without a smooth scroll, so position, dots and
                    // listener are updated directly here instead of by the scroll listener.
                    onPageSettled(0);
                } else {
                    // When this animation goes idle, the scroll listener calls onPageSettled with
                    // the new page.
                    mViewPager.smoothScrollToPosition(next);
                }
            }
            // The task is reposted even when there are 0 or 1 pages, so turning resumes by itself
            // once more data arrives.
            postDelayed(this, mAutoTurningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // cb_canLoop defaults to true and cb_autoTurningTime to 3000 ms.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConvenientBanner);
        mCanLoop = a.getBoolean(R.styleable.ConvenientBanner_cb_canLoop, true);
        mAutoTurningTime = a.getInt(R.styleable.ConvenientBanner_cb_autoTurningTime, 3000);
        a.recycle();

        mViewPager = new RecyclerView(context);
        mViewPager.setOverScrollMode(OVER_SCROLL_NEVER);
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        mViewPager.setLayoutManager(mLayoutManager);
        mSnapHelper.attachToRecyclerView(mViewPager);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mPointLayout = new LinearLayout(context);
        mPointLayout.setOrientation(LinearLayout.HORIZONTAL);
        mPointLayout.setGravity(Gravity.CENTER);
        LayoutParams pointParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        pointParams.addRule(ALIGN_PARENT_BOTTOM);
        pointParams.addRule(CENTER_HORIZONTAL);
        // Keeps the dot row 10 dp above the bottom edge, centred horizontally.
        pointParams.bottomMargin = dp(10);
        addView(mPointLayout, pointParams);

        mViewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (mOnPageChangeListener != null) mOnPageChangeListener.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only the idle state settles a page, so intermediate drag and fling states never
                // move the dots.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = mSnapHelper.findSnapView(mLayoutManager);
                    if (snapView != null) onPageSettled(mLayoutManager.getPosition(snapView));
                }
                if (mOnPageChangeListener != null) mOnPageChangeListener.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * The cast truncates, so a fractional pixel result is rounded down.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 设置页面
     *
     * @param holderCreator 页面创建器
     * @param datas         数据
     */
    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        // Each call builds a new adapter with the current mCanLoop setting and returns this for
        // chaining.
        this.mDatas = datas;
        mPageAdapter = new CBPageAdapter<>(holderCreator, mDatas, mCanLoop);
        mViewPager.setAdapter(mPageAdapter);
        // The adapter must be set first, because building the dots reads getCurrentItem, which
        // depends on mPageAdapter.
        if (mPageIndicatorId != null) setPageIndicator(mPageIndicatorId);
        moveToPage(0);
        return this;
    }

    /**
     * 刷新页面 (数据列表改变后调用)
     */
    public void notifyDataSetChanged() {
        if (mPageAdapter == null) return;
        // The data index is read before the refresh. moveToPage then clamps it into the new range;
        // for example, index 4 becomes 2 when the list has shrunk to 3 items.
        int real = getCurrentItem();
        mPageAdapter.notifyDataSetChanged();
        if (mPageIndicatorId != null) setPageIndicator(mPageIndicatorId);
        moveToPage(real);
    }

    /**
     * 设置圆点指示器
     *
     * @param pageIndicatorId {未选中图片, 选中图片}
     */
    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorId) {
        // Old dots are always cleared, so passing null or an array shorter than 2 removes the
        // indicator.
        mPointLayout.removeAllViews();
        mPointViews.clear();
        this.mPageIndicatorId = pageIndicatorId;
        // The array is stored before this check, so a later setPages can still build dots once
        // data exists.
        if (mDatas == null || pageIndicatorId == null || pageIndicatorId.length < 2) return this;
        int current = getCurrentItem();
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView pointView = new ImageView(getContext());
            pointView.setPadding(dp(3), 0, dp(3), 0);
            pointView.setImageResource(i == current ? pageIndicatorId[1] : pageIndicatorId[0]);
            mPointViews.add(pointView);
            mPointLayout.addView(pointView);
        }
        return this;
    }

    /**
     * 设置指示器是否可见
     */
    public ConvenientBanner<T> setPointViewVisible(boolean visible) {
        mPointLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 设置翻页监听
     */
    public ConvenientBanner<T> setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.mOnPageChangeListener = onPageChangeListener;
        return this;
    }

    /**
     * 设置是否循环
     */
    public void setCanLoop(boolean canLoop) {
        this.mCanLoop = canLoop;
        if (mPageAdapter == null) return;
        // Switching loop mode changes the page count between n and n * 300, so the data index is
        // saved and restored through moveToPage.
        int real = getCurrentItem();
        mPageAdapter.setCanLoop(canLoop);
        mPageAdapter.notifyDataSetChanged();
        moveToPage(real);
    }

    /**
     * 获取适配器
     */
    public CBPageAdapter<T> getAdapter() {
        return mPageAdapter;
    }

    /**
     * 获取当前页的数据位置
     */
    public int getCurrentItem() {
        // Takes the adapter position modulo the data count. For example, 4 items at position 602
        // gives 2. Returns 0 with no adapter or no data.
        int realCount = mPageAdapter == null ? 0 : mPageAdapter.getRealItemCount();
        return realCount == 0 ? 0 : mCurrentPosition % realCount;
    }

    /**
     * 按上次的间隔开始自动翻页
     */
    public ConvenientBanner<T> startTurning() {
        return startTurning(mAutoTurningTime);
    }

    /**
     * 开始自动翻页
     *
     * @param autoTurningTime 翻页间隔 (毫秒)
     */
    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        // Removing any pending run first keeps a second startTurning from creating two chains.
        removeCallbacks(mAdSwitchTask);
        mAutoTurningTime = autoTurningTime;
        mCanTurn = true;
        // mCanTurn records that turning was requested, and mTurning whether the chain is running.
        // Touch clears only mTurning.
        mTurning = true;
        // The first turn happens one full interval after the call.
        postDelayed(mAdSwitchTask, autoTurningTime);
        return this;
    }

    /**
     * 停止自动翻页
     */
    public void stopTurning() {
        mCanTurn = false;
        mTurning = false;
        removeCallbacks(mAdSwitchTask);
    }

    /**
     * 跳到数据位置 (循环时从中间一轮开始, 两侧都可继续滑动)
     */
    private void moveToPage(int realPosition) {
        // When looping, the target is data index realPosition in the middle round. For example,
        // with 4 items: 4 * 150 + 1 = 601 out of 1200 pages, leaving room to scroll either way.
        if (mPageAdapter == null) return;
        int realCount = mPageAdapter.getRealItemCount();
        if (realCount == 0) {
            mCurrentPosition = 0;
            mLastRealPosition = -1;
            return;
        }
        // Clamps the index to 0..realCount-1, so -1 becomes 0 and 9 with 4 items becomes 3.
        realPosition = Math.max(0, Math.min(realPosition, realCount - 1));
        int position = mPageAdapter.isLooping()
                ? realCount * (CBPageAdapter.LOOP_MULTIPLE / 2) + realPosition
                : realPosition;
        mViewPager.scrollToPosition(position);
        mCurrentPosition = position;
        mLastRealPosition = realPosition;
        selectPoint(realPosition);
    }

    /**
     * 页面停稳
     */
    private void onPageSettled(int position) {
        // mCurrentPosition is left unchanged when there is no data, so the modulo below never
        // divides by zero.
        if (mPageAdapter == null || mPageAdapter.getRealItemCount() == 0) return;
        mCurrentPosition = position;
        int realCount = mPageAdapter.getRealItemCount();
        int real = position % realCount;
        // 循环时接近两端则回到中间一轮
        if (mPageAdapter.isLooping() && (position < realCount || position >= mPageAdapter.getItemCount() - realCount)) {
            int middle = realCount * (CBPageAdapter.LOOP_MULTIPLE / 2) + real;
            mViewPager.scrollToPosition(middle);
            mCurrentPosition = middle;
        }
        // Repeated settles on the same data index are ignored, so onPageSelected fires once per
        // change.
        if (real != mLastRealPosition) {
            mLastRealPosition = real;
            selectPoint(real);
            if (mOnPageChangeListener != null) mOnPageChangeListener.onPageSelected(real);
        }
    }

    /**
     * An index with no matching dot leaves every dot unselected; an empty dot list does nothing.
     */
    private void selectPoint(int realPosition) {
        if (mPageIndicatorId == null) return;
        for (int i = 0; i < mPointViews.size(); i++) {
            mPointViews.get(i).setImageResource(i == realPosition ? mPageIndicatorId[1] : mPageIndicatorId[0]);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // dispatchTouchEvent receives events before the child RecyclerView, so the pause happens
        // even when the RecyclerView consumes the drag.
        if (action == MotionEvent.ACTION_DOWN) {
            // 按下时暂停自动翻页
            if (mTurning) {
                // mCanTurn stays true, so UP or CANCEL restarts the chain, which then waits a full
                // interval before the next turn.
                mTurning = false;
                removeCallbacks(mAdSwitchTask);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // 抬起后继续
            if (mCanTurn && !mTurning) startTurning(mAutoTurningTime);
        }
        // The event is still passed on so the RecyclerView can scroll.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching removes the pending task but leaves mTurning set; reattaching reposts the task
        // with the last interval.
        if (mTurning) {
            removeCallbacks(mAdSwitchTask);
            postDelayed(mAdSwitchTask, mAutoTurningTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the task on detach keeps page turns from running while the view is off screen.
        removeCallbacks(mAdSwitchTask);
        super.onDetachedFromWindow();
    }
}
