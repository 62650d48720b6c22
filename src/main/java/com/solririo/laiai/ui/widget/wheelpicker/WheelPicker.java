/*
 * Vertical wheel picker drawn straight onto a canvas from a list of items. Its position is one
 * scroll offset, mScrollY, where item i is centred at i * mItemHeight. Drags move mScrollY, and on
 * release the OverScroller either flings or snaps; computeScroll copies the scroller back into
 * mScrollY, a finished fling is followed by a snap, and a finished snap calls onSettled. onSettled
 * alone turns the offset into a selection, wraps it into range when cyclic, and notifies the
 * listener only on a change, so the setters, which write mScrollY directly, never notify.
 */
package com.solririo.laiai.ui.widget.wheelpicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.solririo.laiai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器
 * <pre>
 *     上下拖动、惯性滚动后吸附到最近的一项, 停在新的一项时回调 {@link OnItemSelectedListener};
 *     中间一项为选中项 (选中文字颜色, 上下分隔线); 可循环 ({@link #setCyclic(boolean)})
 *     代码设置选中项 ({@link #setSelectedItemPosition(int)}) 不回调
 * </pre>
 */
public class WheelPicker extends View {

    /**
     * Items are drawn with String.valueOf, so their toString is what appears and a null item shows
     * as "null".
     */
    private final List<Object> mData = new ArrayList<>();
    private OnItemSelectedListener mListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;

    // 可见项数 (奇数)
    private final int mVisibleItemCount;
    private final int mItemTextColor;
    private final int mSelectedItemTextColor;
    private final int mIndicatorColor;
    // 每项高度 (px)
    private final int mItemHeight;
    private boolean mCyclic;

    // 滚动位置: 第 i 项居中时为 i * mItemHeight
    private int mScrollY = 0;
    // 当前选中项
    private int mCurrentItemPosition = 0;
    // 触摸
    private float mLastTouchY;
    /**
     * Down position, used to measure the touch slop before a drag begins.
     */
    private float mDownY;
    private boolean mDragging = false;
    // 惯性滚动结束后是否需要吸附
    private boolean mFlinging = false;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelPicker);
        float textSize = a.getDimension(R.styleable.WheelPicker_wheel_item_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        int visible = a.getInt(R.styleable.WheelPicker_wheel_visible_item_count, 5);
        mItemTextColor = a.getColor(R.styleable.WheelPicker_wheel_item_text_color, 0xFF999999);
        mSelectedItemTextColor = a.getColor(R.styleable.WheelPicker_wheel_selected_item_text_color, 0xFF333333);
        mIndicatorColor = a.getColor(R.styleable.WheelPicker_wheel_indicator_color, 0xFFEEEEEE);
        int itemSpace = a.getDimensionPixelSize(R.styleable.WheelPicker_wheel_item_space,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics()));
        mCyclic = a.getBoolean(R.styleable.WheelPicker_wheel_cyclic, false);
        a.recycle();

        // An even count is raised by one so a row sits at the centre, so 4 becomes 5; anything
        // that ends up below 1 becomes 1.
        mVisibleItemCount = Math.max(1, visible % 2 == 0 ? visible + 1 : visible);
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Row height is the text height rounded up plus the item space; for example, 21.3px of
        // text and 18px of space gives 40px.
        mItemHeight = (int) Math.ceil(fm.descent - fm.ascent) + itemSpace;
        // One dp, and never less than one pixel.
        mIndicatorPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));

        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    // ============
    // = 对外方法 =
    // ============

    /**
     * 设置数据 (当前选中项超出范围时选中最后一项)
     */
    public void setData(List<?> data) {
        mData.clear();
        if (data != null) mData.addAll(data);
        // Stops any running scroll so an old animation cannot settle onto the new list.
        mScroller.forceFinished(true);
        mFlinging = false;
        // Keeps the selection if it is still valid, or else moves to the last item, without a
        // callback; position 7 with 5 new items becomes 4, and an empty list gives 0.
        int position = Math.max(0, Math.min(mCurrentItemPosition, mData.size() - 1));
        mCurrentItemPosition = position;
        mScrollY = position * mItemHeight;
        // Width depends on the widest item, so the view must be measured again.
        requestLayout();
        invalidate();
    }

    /**
     * 设置是否循环滚动
     */
    public void setCyclic(boolean cyclic) {
        this.mCyclic = cyclic;
        // Clears any accumulated offset so both the cyclic and the bounded limits start from the
        // current item.
        mScrollY = mCurrentItemPosition * mItemHeight;
        invalidate();
    }

    /**
     * 设置选中项 (不回调监听)
     */
    public void setSelectedItemPosition(int position) {
        mScroller.forceFinished(true);
        mFlinging = false;
        // An empty list clamps to 0.
        position = Math.max(0, Math.min(position, mData.size() - 1));
        mCurrentItemPosition = position;
        mScrollY = position * mItemHeight;
        invalidate();
    }

    /**
     * 获取当前选中项
     */
    public int getCurrentItemPosition() {
        return mCurrentItemPosition;
    }

    /**
     * 设置选中监听
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.mListener = listener;
    }

    // ========
    // = 测量 =
    // ========

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxTextWidth = 0;
        // Measures the text of every item, so the cost grows with the list size.
        for (Object item : mData) {
            maxTextWidth = Math.max(maxTextWidth, (int) mPaint.measureText(String.valueOf(item)));
        }
        int width = maxTextWidth + getPaddingLeft() + getPaddingRight();
        // The preferred height fits exactly mVisibleItemCount rows, and resolveSize then applies
        // the parent's limits.
        int height = mItemHeight * mVisibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    // ========
    // = 绘制 =
    // ========

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mData.size();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

        // 选中区域上下分隔线
        mIndicatorPaint.setColor(mIndicatorColor);
        // The two separators enclose one row centred vertically.
        float half = mItemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), centerY - half, getWidth() - getPaddingRight(), centerY - half, mIndicatorPaint);
        canvas.drawLine(getPaddingLeft(), centerY + half, getWidth() - getPaddingRight(), centerY + half, mIndicatorPaint);
        if (count == 0) return;

        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Shift from the row centre to the text baseline, so the text appears vertically centred.
        float textOffset = -(fm.ascent + fm.descent) / 2f;
        // Nearest item to the centre. With 5 visible rows range is 3, so 7 rows are considered,
        // which covers rows that are only partly shown.
        int centerIndex = Math.round(mScrollY / (float) mItemHeight);
        int range = mVisibleItemCount / 2 + 1;
        for (int i = centerIndex - range; i <= centerIndex + range; i++) {
            // floorMod keeps negative indices in range, so -1 with 5 items maps to 4.
            int dataIndex = mCyclic ? Math.floorMod(i, count) : i;
            if (dataIndex < 0 || dataIndex >= count) continue;
            // Rows track the exact offset, so they move smoothly between snap points.
            float y = centerY + (i * mItemHeight - mScrollY);
            float distance = Math.abs(y - centerY);
            // Skips rows that lie fully outside the view.
            if (distance > centerY + mItemHeight) continue;
            // Only the row within half a row of the centre gets the selected colour.
            mPaint.setColor(distance < half ? mSelectedItemTextColor : mItemTextColor);
            // 离中心越远越淡
            float ratio = Math.min(1f, distance / (mItemHeight * (range + 0.5f)));
            // With range 3 the fade bottoms out 3.5 rows from the centre, where alpha is 76, and
            // it is 255 at the centre.
            mPaint.setAlpha((int) (255 * (1f - 0.7f * ratio)));
            canvas.drawText(String.valueOf(mData.get(dataIndex)), centerX, y + textOffset, mPaint);
        }
    }

    // ========
    // = 触摸 =
    // ========

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are not used when the view is disabled or has no data, so parents can handle
        // them.
        if (!isEnabled() || mData.isEmpty()) return false;
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parents from taking over vertical drags.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // A touch-down stops any fling or snap where it is.
                mScroller.forceFinished(true);
                mFlinging = false;
                mLastTouchY = mDownY = event.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mLastTouchY;
                // A drag begins only after moving past the touch slop from the down point, so
                // small movements count as taps.
                if (!mDragging && Math.abs(event.getY() - mDownY) > mTouchSlop) mDragging = true;
                if (mDragging) {
                    // Moving the finger down scrolls toward earlier items; in bounded mode the
                    // offset is clamped to the list.
                    mScrollY = clampScroll(mScrollY - (int) dy);
                    // Updated only while dragging, so the first drag step includes the slop
                    // distance.
                    mLastTouchY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                if (mDragging) {
                    // Velocity in pixels per second, capped at the system maximum.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    int velocity = (int) mVelocityTracker.getYVelocity();
                    if (Math.abs(velocity) > mMinFlingVelocity) {
                        // Negated because a downward finger gives a positive velocity but should
                        // lower mScrollY.
                        fling(-velocity);
                    } else {
                        settle();
                    }
                } else {
                    // 点击上下项: 滚动到该项
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // Rows between the centre and the tap: a tap 85px below the centre with 40px
                    // rows rounds 2.125 to 2, so the selection moves two rows down.
                    int offsetItems = Math.round((event.getY() - centerY) / mItemHeight);
                    if (offsetItems != 0) {
                        // Snapped to whole rows and clamped, so in bounded mode taps past either
                        // end stop at the first or last item.
                        int target = clampScroll(Math.round(mScrollY / (float) mItemHeight + offsetItems) * mItemHeight);
                        // This plain scroll leaves mFlinging false, so computeScroll calls
                        // onSettled directly when it finishes.
                        mScroller.startScroll(0, mScrollY, 0, target - mScrollY, 250);
                        postInvalidateOnAnimation();
                    } else {
                        settle();
                        // A tap on the centre row counts as a click.
                        performClick();
                    }
                }
                recycleVelocityTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                settle();
                recycleVelocityTracker();
                return true;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Recycles the tracker, and a new one is obtained on the next touch.
     */
    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private int minScroll() {
        // Half the int range works as unbounded while leaving headroom, and onSettled wraps the
        // offset back into the first cycle.
        return mCyclic ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxScroll() {
        // An empty list gives 0 through the max.
        return mCyclic ? Integer.MAX_VALUE / 2 : Math.max(0, (mData.size() - 1) * mItemHeight);
    }

    private int clampScroll(int scrollY) {
        return Math.max(minScroll(), Math.min(scrollY, maxScroll()));
    }

    private void fling(int velocityY) {
        // Marks this scroll so its end leads to a snap, since a fling can stop between rows.
        mFlinging = true;
        mScroller.fling(0, mScrollY, 0, velocityY, 0, 0, minScroll(), maxScroll());
        postInvalidateOnAnimation();
    }

    /**
     * 吸附到最近的一项
     */
    private void settle() {
        // For example, mScrollY 130 with 40px rows rounds 3.25 to 3, so the target is 120.
        int target = clampScroll(Math.round(mScrollY / (float) mItemHeight) * mItemHeight);
        if (target != mScrollY) {
            mScroller.startScroll(0, mScrollY, 0, target - mScrollY, 200);
            postInvalidateOnAnimation();
        } else {
            // Already aligned, so the selection is made at once.
            onSettled();
        }
    }

    @Override
    public void computeScroll() {
        // Returns false when nothing is animating, which stops the frame loop.
        if (mScroller.computeScrollOffset()) {
            mScrollY = mScroller.getCurrY();
            if (mScroller.isFinished()) {
                // Cleared before settle, so the snap that follows ends in onSettled.
                boolean fling = mFlinging;
                mFlinging = false;
                if (fling) settle();
                else onSettled();
            }
            postInvalidateOnAnimation();
        }
    }

    /**
     * 停稳, 选中项改变时回调
     */
    private void onSettled() {
        int count = mData.size();
        if (count == 0) return;
        int index = Math.round(mScrollY / (float) mItemHeight);
        // Cyclic mode wraps, so index -1 with 5 items gives 4; otherwise the index is clamped to
        // the ends.
        int position = mCyclic ? Math.floorMod(index, count) : Math.max(0, Math.min(index, count - 1));
        // 循环时回到第一轮, 防止滚动位置无限增大
        mScrollY = position * mItemHeight;
        if (position != mCurrentItemPosition) {
            mCurrentItemPosition = position;
            // The listener fires only when the settled position differs from the last one.
            if (mListener != null) mListener.onItemSelected(this, mData.get(position), position);
        }
        invalidate();
    }

    /**
     * 选中监听
     */
    public interface OnItemSelectedListener {

        /**
         * 停在新的一项
         *
         * @param picker   滚轮
         * @param data     选中数据
         * @param position 选中位置
         */
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
