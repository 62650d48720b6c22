/** Stand-in for the DevUtils library (dev.widget.ui.round, shared part): reads a round widget's corner, stroke and fill attributes, clips its outline and paints its background and border. */
package dev.widget.ui.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.solririo.laiai.R;

public final class RoundHelper {

    private final View mView;
    // 左上, 右上, 右下, 左下 (x, y 各一)
    private final float[] mRadii = new float[8];
    private int mStrokeWidth;
    private int mStrokeColor;
    private int mBackgroundColor;
    private boolean mHasBackgroundColor;

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundHelper(final View view, final Context context, final AttributeSet attrs, final int[] styleable) {
        mView = view;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, styleable);
            float radius = dimension(a, index(styleable, R.attr.radius), 0f);
            setRadius(dimension(a, index(styleable, R.attr.radiusLeftTop), radius),
                    dimension(a, index(styleable, R.attr.radiusRightTop), radius),
                    dimension(a, index(styleable, R.attr.radiusRightBottom), radius),
                    dimension(a, index(styleable, R.attr.radiusLeftBottom), radius));
            mStrokeWidth = (int) dimension(a, index(styleable, R.attr.strokeWidth), 0f);
            int strokeIndex = index(styleable, R.attr.strokeColor);
            mStrokeColor = strokeIndex >= 0 ? a.getColor(strokeIndex, 0) : 0;
            int bgIndex = index(styleable, R.attr.backgroundColor);
            mHasBackgroundColor = bgIndex >= 0 && a.hasValue(bgIndex);
            mBackgroundColor = mHasBackgroundColor ? a.getColor(bgIndex, 0) : 0;
            a.recycle();
        }
        mStrokePaint.setStyle(Paint.Style.STROKE);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                if (isUniform()) {
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), mRadii[0]);
                } else {
                    outline.setRect(0, 0, v.getWidth(), v.getHeight());
                }
            }
        });
        view.setClipToOutline(hasRadius());
        applyBackground();
    }

    private static int index(final int[] styleable, final int attr) {
        for (int i = 0; i < styleable.length; i++) {
            if (styleable[i] == attr) return i;
        }
        return -1;
    }

    private static float dimension(final TypedArray a, final int index, final float defValue) {
        return index >= 0 ? a.getDimension(index, defValue) : defValue;
    }

    private boolean hasRadius() {
        for (float r : mRadii) {
            if (r > 0f) return true;
        }
        return false;
    }

    private boolean isUniform() {
        for (float r : mRadii) {
            if (r != mRadii[0]) return false;
        }
        return true;
    }

    private void setRadius(final float leftTop, final float rightTop, final float rightBottom, final float leftBottom) {
        mRadii[0] = mRadii[1] = leftTop;
        mRadii[2] = mRadii[3] = rightTop;
        mRadii[4] = mRadii[5] = rightBottom;
        mRadii[6] = mRadii[7] = leftBottom;
        mView.setClipToOutline(hasRadius());
        mView.invalidateOutline();
        applyBackground();
        mView.invalidate();
    }

    /**
     * 有填充色时以圆角 GradientDrawable 作为背景 (含边框)
     */
    private void applyBackground() {
        if (!mHasBackgroundColor) return;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(mRadii.clone());
        drawable.setColor(mBackgroundColor);
        if (mStrokeWidth > 0) drawable.setStroke(mStrokeWidth, mStrokeColor);
        mView.setBackground(drawable);
    }

    /**
     * 绘制内容前按圆角裁剪 (非统一圆角时 outline 无法裁剪)
     */
    public void clip(final Canvas canvas) {
        if (!hasRadius() || isUniform()) return;
        mRect.set(0, 0, mView.getWidth(), mView.getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mRadii, Path.Direction.CW);
        canvas.clipPath(mPath);
    }

    /**
     * 绘制边框 (无填充色背景时)
     */
    public void drawStroke(final Canvas canvas) {
        if (mStrokeWidth <= 0 || mHasBackgroundColor) return;
        float half = mStrokeWidth / 2f;
        mRect.set(half, half, mView.getWidth() - half, mView.getHeight() - half);
        mPath.reset();
        float[] radii = new float[8];
        for (int i = 0; i < 8; i++) radii[i] = Math.max(0f, mRadii[i] - half);
        mPath.addRoundRect(mRect, radii, Path.Direction.CW);
        mStrokePaint.setStrokeWidth(mStrokeWidth);
        mStrokePaint.setColor(mStrokeColor);
        canvas.drawPath(mPath, mStrokePaint);
    }
}
