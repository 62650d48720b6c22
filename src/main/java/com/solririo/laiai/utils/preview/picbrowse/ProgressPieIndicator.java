/*
 * Shows a spinning white pie over a preview page while its image loads, with at most one pie per
 * page position. attach clears any pie already kept for that position, adds a new centred view to
 * the page and starts its animation. onFinish stops the animation and removes the view. The
 * SparseArray maps each position to its view and is the only record of which pages show a pie.
 */
package com.solririo.laiai.utils.preview.picbrowse;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * detail: 图片预览加载进度指示器 (饼图)
 * <pre>
 *     每页加载原图时居中显示一个饼图, 扇形循环增长表示加载中, 加载结束后移除
 * </pre>
 */
public class ProgressPieIndicator {

    // 每页的饼图
    private final SparseArray<PieView> mPieViews = new SparseArray<>();

    /**
     * 在页面上显示加载进度
     */
    void attach(int position, FrameLayout parent) {
        // Removing the previous pie first keeps two pies from stacking on a page that loads again.
        onFinish(position);
        Context context = parent.getContext();
        // A 40 dp square, for example 120 px on a density 3 screen.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
        PieView pieView = new PieView(context);
        parent.addView(pieView, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        mPieViews.put(position, pieView);
        pieView.start();
    }

    /**
     * 页面加载结束, 移除进度
     */
    void onFinish(int position) {
        PieView pieView = mPieViews.get(position);
        if (pieView == null) return;
        mPieViews.remove(position);
        pieView.stop();
        // Only a FrameLayout parent is handled, which is the kind of parent attach adds to.
        if (pieView.getParent() instanceof FrameLayout) {
            ((FrameLayout) pieView.getParent()).removeView(pieView);
        }
    }

    /**
     * 饼图 View
     */
    static class PieView extends View {

        private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mPiePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mRect = new RectF();
        private ValueAnimator mAnimator;
        // 扇形角度 (0-360)
        private float mSweep;

        PieView(Context context) {
            super(context);
            mCirclePaint.setStyle(Paint.Style.STROKE);
            mCirclePaint.setColor(Color.WHITE);
            // The stroke width is 3 px, not dp.
            mCirclePaint.setStrokeWidth(3f);
            mPiePaint.setStyle(Paint.Style.FILL);
            // 0xCCFFFFFF is white at alpha 0xCC, about 80% opacity.
            mPiePaint.setColor(0xCCFFFFFF);
        }

        void start() {
            // The sweep runs from 0 to 360 degrees every 1.2 s and repeats until cancelled; each
            // frame redraws the view.
            mAnimator = ValueAnimator.ofFloat(0f, 360f);
            mAnimator.setDuration(1200L);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.addUpdateListener(animation -> {
                mSweep = (float) animation.getAnimatedValue();
                invalidate();
            });
            mAnimator.start();
        }

        void stop() {
            if (mAnimator != null) mAnimator.cancel();
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            // Cancelling on detach stops the endless animator once the page leaves the window,
            // even if onFinish never ran.
            stop();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float stroke = mCirclePaint.getStrokeWidth();
            // The ring is inset by the stroke width so it is not clipped: on a 120 px view with a
            // 3 px stroke, the ring box spans 3 to 117.
            mRect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
            canvas.drawOval(mRect, mCirclePaint);
            float inset = stroke * 2;
            // The pie sits a further two stroke widths inside, leaving a gap: 9 to 111 in the same
            // example. Angles start at -90, so the sector grows clockwise from the top.
            mRect.inset(inset, inset);
            canvas.drawArc(mRect, -90f, mSweep, true, mPiePaint);
        }
    }
}
