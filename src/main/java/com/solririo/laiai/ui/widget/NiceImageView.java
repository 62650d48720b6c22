/*
 * Image view that clips its image to a circle or to a rounded rectangle with a separate radius per
 * corner, then optionally strokes a border along the same outline. Attributes are read once in the
 * constructor, and each corner radius falls back to the common radius. Every draw rebuilds one
 * shared path twice: first at the full bounds to clip the image, then inset by half the border
 * width to stroke the border. Because of that inset, the whole stroke lies inside the view.
 */
package com.solririo.laiai.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.solririo.laiai.R;

/**
 * detail: 圆角、圆形图片
 * <pre>
 *     niv_is_circle 为圆形, 否则按 niv_corner_radius (或四个角各自的半径) 裁剪为圆角; 可加描边
 * </pre>
 */
public class NiceImageView extends AppCompatImageView {

    private boolean mIsCircle;
    // 圆角半径: 左上、右上、右下、左下
    private final float[] mCornerRadii = new float[4];
    private int mBorderWidth;
    private int mBorderColor;

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NiceImageView, defStyleAttr, 0);
        mIsCircle = a.getBoolean(R.styleable.NiceImageView_niv_is_circle, false);
        // A radius of 0 by default means no rounding unless a corner attribute is set.
        float radius = a.getDimension(R.styleable.NiceImageView_niv_corner_radius, 0f);
        mCornerRadii[0] = a.getDimension(R.styleable.NiceImageView_niv_corner_top_left_radius, radius);
        mCornerRadii[1] = a.getDimension(R.styleable.NiceImageView_niv_corner_top_right_radius, radius);
        mCornerRadii[2] = a.getDimension(R.styleable.NiceImageView_niv_corner_bottom_right_radius, radius);
        mCornerRadii[3] = a.getDimension(R.styleable.NiceImageView_niv_corner_bottom_left_radius, radius);
        mBorderWidth = a.getDimensionPixelSize(R.styleable.NiceImageView_niv_border_width, 0);
        // The border defaults to opaque white; it is drawn only when the width is above 0.
        mBorderColor = a.getColor(R.styleable.NiceImageView_niv_border_color, 0xFFFFFFFF);
        a.recycle();
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * When there is no circle and no corner radius, there is nothing to clip.
     */
    private boolean isPlain() {
        return !mIsCircle && mCornerRadii[0] == 0 && mCornerRadii[1] == 0
                && mCornerRadii[2] == 0 && mCornerRadii[3] == 0;
    }

    private void buildPath(float inset) {
        mClipPath.reset();
        // The inset keeps the outline inside the view by the given amount on every side.
        mRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (mIsCircle) {
            // Uses half the shorter side; for example, a 200 × 100 view with inset 2 gives a 196 ×
            // 96 rect and r = 48.
            float r = Math.min(mRect.width(), mRect.height()) / 2f;
            mClipPath.addCircle(mRect.centerX(), mRect.centerY(), r, Path.Direction.CW);
        } else {
            float[] radii = new float[8];
            for (int i = 0; i < 4; i++) {
                // addRoundRect takes an x,y radius pair per corner. Each radius is shrunk by the
                // inset so the border follows the inner curve, then clamped at 0; for example,
                // radius 10 with inset 3 gives 7.
                radii[i * 2] = radii[i * 2 + 1] = Math.max(0f, mCornerRadii[i] - inset);
            }
            mClipPath.addRoundRect(mRect, radii, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero-sized view is drawn without clipping, which avoids building an empty path.
        if (isPlain() || getWidth() == 0 || getHeight() == 0) {
            super.onDraw(canvas);
        } else {
            // Saving and restoring the canvas confines the clip to the image, so the border below
            // is not clipped.
            int save = canvas.save();
            buildPath(0f);
            canvas.clipPath(mClipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        }
        // The border is drawn even in plain mode, where it traces the rectangle.
        if (mBorderWidth > 0) {
            mBorderPaint.setStrokeWidth(mBorderWidth);
            mBorderPaint.setColor(mBorderColor);
            // The stroke is centred on the path, so insetting by half its width keeps the full
            // stroke inside the bounds.
            buildPath(mBorderWidth / 2f);
            canvas.drawPath(mClipPath, mBorderPaint);
        }
    }
}
