/** Stand-in for the DevUtils library (dev.utils.app.ShapeUtils): builds a rounded GradientDrawable and sets it as a view background. */
package dev.utils.app;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ShapeUtils {

    private final GradientDrawable mDrawable;

    private ShapeUtils(final GradientDrawable drawable) {
        mDrawable = drawable;
    }

    public static ShapeUtils newShape() {
        return new ShapeUtils(new GradientDrawable());
    }

    public static ShapeUtils newShape(final float radius) {
        return newShape().setCornerRadius(radius);
    }

    public static ShapeUtils newShape(final float radius, final int color) {
        return newShape(radius).setColor(color);
    }

    public GradientDrawable getDrawable() {
        return mDrawable;
    }

    public ShapeUtils setCornerRadius(final float radius) {
        mDrawable.setCornerRadius(radius);
        return this;
    }

    public ShapeUtils setColor(final int color) {
        mDrawable.setColor(color);
        return this;
    }

    public ShapeUtils setStroke(final int width, final int color) {
        mDrawable.setStroke(width, color);
        return this;
    }

    public ShapeUtils setDrawable(final View view) {
        if (view != null) view.setBackground(mDrawable);
        return this;
    }
}
