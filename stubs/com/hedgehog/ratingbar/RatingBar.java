/*
 * Stand-in for the hedgehog RatingBar (com.hedgehog.ratingbar.RatingBar): a row of stars
 * (app:starCount, 5 by default) showing a rating in whole or half stars; tapping star n sets the
 * rating to n and tells the listener, unless the bar is disabled. Star images come from
 * app:starFill / app:starHalf / app:starEmpty, else plain filled / outlined dots.
 */
package com.hedgehog.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solririo.laiai.R;

/**
 * Shows a rating as a row of starCount tappable star images, sized and spaced from attributes. A
 * tap on an enabled bar sets the rating to the star's index plus one before telling the listener,
 * so the listener reads the new value. setStar clamps the value to 0..starCount and rounds it down
 * to a whole or half star, so 3.7 gives 3.5 and 3.2 gives 3. Each star gets its own copy of a
 * drawable, or a drawn oval. The default half oval is the filled oval clipped to its left half
 * (level 5000 of 10000) over the empty oval.
 */
public class RatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private OnRatingChangeListener onRatingChangeListener;
    private final int starCount;
    private float starImageSize;
    private float starPadding;
    private float starNum;
    private Drawable starEmptyDrawable;
    private Drawable starFillDrawable;
    private Drawable starHalfDrawable;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        starImageSize = ta.getDimension(R.styleable.RatingBar_starImageSize, 16 * density);
        starPadding = ta.getDimension(R.styleable.RatingBar_starPadding, 4 * density);
        starCount = ta.getInteger(R.styleable.RatingBar_starCount, 5);
        starEmptyDrawable = ta.getDrawable(R.styleable.RatingBar_starEmpty);
        starFillDrawable = ta.getDrawable(R.styleable.RatingBar_starFill);
        starHalfDrawable = ta.getDrawable(R.styleable.RatingBar_starHalf);
        ta.recycle();
        for (int i = 0; i < starCount; i++) {
            ImageView star = new ImageView(context);
            star.setScaleType(ImageView.ScaleType.FIT_CENTER);
            final int index = i;
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isEnabled()) return;
                    setStar(index + 1);
                    if (onRatingChangeListener != null) onRatingChangeListener.onRatingChange(starNum);
                }
            });
            addView(star);
        }
        layoutStars();
        setStar(0);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public void setImagePadding(float starPadding) {
        this.starPadding = starPadding;
        layoutStars();
    }

    public void setStarImageSize(float starImageSize) {
        this.starImageSize = starImageSize;
        layoutStars();
    }

    public float getStar() {
        return starNum;
    }

    /** Shows {@code starCount} stars: whole ones filled, a remainder of .5 or more as half. */
    public void setStar(float starCount) {
        float value = Math.max(0, Math.min(this.starCount, starCount));
        int full = (int) value;
        boolean half = value - full >= 0.5f;
        starNum = full + (half ? 0.5f : 0f);
        for (int i = 0; i < getChildCount(); i++) {
            ImageView star = (ImageView) getChildAt(i);
            if (i < full) {
                star.setImageDrawable(fill());
            } else if (i == full && half) {
                star.setImageDrawable(half());
            } else {
                star.setImageDrawable(empty());
            }
        }
    }

    private void layoutStars() {
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams lp = new LayoutParams(Math.round(starImageSize), Math.round(starImageSize));
            lp.gravity = Gravity.CENTER_VERTICAL;
            lp.rightMargin = i < getChildCount() - 1 ? Math.round(starPadding) : 0;
            getChildAt(i).setLayoutParams(lp);
        }
    }

    private Drawable fill() {
        if (starFillDrawable != null) return starFillDrawable.getConstantState().newDrawable().mutate();
        return dot(Color.rgb(0xFF, 0x9F, 0x00), Color.rgb(0xFF, 0x9F, 0x00));
    }

    private Drawable empty() {
        if (starEmptyDrawable != null) return starEmptyDrawable.getConstantState().newDrawable().mutate();
        return dot(Color.TRANSPARENT, Color.rgb(0xBB, 0xBB, 0xBB));
    }

    private Drawable half() {
        if (starHalfDrawable != null) return starHalfDrawable.getConstantState().newDrawable().mutate();
        ClipDrawable left = new ClipDrawable(dot(Color.rgb(0xFF, 0x9F, 0x00), Color.rgb(0xFF, 0x9F, 0x00)),
                Gravity.LEFT, ClipDrawable.HORIZONTAL);
        left.setLevel(5000);
        return new LayerDrawable(new Drawable[]{empty(), left});
    }

    private Drawable dot(int fillColor, int strokeColor) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(fillColor);
        d.setStroke(Math.max(1, Math.round(getResources().getDisplayMetrics().density)), strokeColor);
        return d;
    }
}
