/*
 * CardView that clips its entire drawing, including background and children, to a rounded
 * rectangle whose top two corners and bottom two corners take separate radii. The top and bottom
 * radii fall back to the common radius. The built-in corner radius is set to 0, so only the clip
 * shapes the corners.
 */
package com.solririo.laiai.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.solririo.laiai.R;

/**
 * detail: 四个角可分别设置圆角的 CardView
 * <pre>
 *     rcv_radius 统一设置, rcv_top_radius / rcv_bottom_radius 设置上、下两角; 整个卡片 (背景与内容) 按圆角裁剪
 * </pre>
 */
public class RadiusCardView extends CardView {

    // 圆角半径: 左上、右上、右下、左下
    private final float[] mRadii = new float[4];
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RadiusCardView(Context context) {
        this(context, null);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView);
        float radius = a.getDimension(R.styleable.RadiusCardView_rcv_radius, 0f);
        // Attributes not given fall back to rcv_radius, which itself defaults to 0.
        float top = a.getDimension(R.styleable.RadiusCardView_rcv_top_radius, radius);
        float bottom = a.getDimension(R.styleable.RadiusCardView_rcv_bottom_radius, radius);
        a.recycle();
        mRadii[0] = mRadii[1] = top;
        mRadii[2] = mRadii[3] = bottom;
        // 圆角由裁剪实现, CardView 自身不再绘制统一圆角
        setRadius(0f);
        // Clears the skip-drawing flag so the view's own drawing pass runs.
        setWillNotDraw(false);
    }

    /**
     * 设置下方两个角的圆角半径 (px)
     */
    public void setBottomRadius(int radius) {
        // The radius is in px and changes only the bottom corners; invalidate redraws the card
        // with the new clip.
        mRadii[2] = mRadii[3] = radius;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // When every radius is 0, the view draws unclipped.
        if (mRadii[0] == 0 && mRadii[1] == 0 && mRadii[2] == 0 && mRadii[3] == 0) {
            super.draw(canvas);
            return;
        }
        mPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        // Each radius appears twice as its x,y pair, in the order top-left, top-right,
        // bottom-right, bottom-left.
        float[] radii = {mRadii[0], mRadii[0], mRadii[1], mRadii[1], mRadii[2], mRadii[2], mRadii[3], mRadii[3]};
        mPath.addRoundRect(mRect, radii, Path.Direction.CW);
        // Restoring to the saved count removes the clip after drawing, so it does not leak to
        // later canvas users.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
