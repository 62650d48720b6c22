/** Stand-in for the DevUtils library (dev.utils.app.ViewUtils): finds, inflates, shows and hides views, and sets their size, margins, padding, background, tags and state. */
package dev.utils.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;

import dev.utils.app.image.ImageUtils;

/**
 * Thin wrappers over View and ViewGroup calls. A null view, or a view of the wrong type, makes
 * most of them return null, 0 or false, or leave the view untouched. Layout-size setters build
 * plain ViewGroup.LayoutParams when the view has none, unless told not to. Margin setters act only
 * when the view's params are MarginLayoutParams.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    // ========
    // = 查找 =
    // ========

    public static Context getContext(final View view) {
        return view != null ? view.getContext() : null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewById(final View view, final int id) {
        return view != null ? (T) view.findViewById(id) : null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewById(final Activity activity, final int id) {
        return activity != null ? (T) activity.findViewById(id) : null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewById(final Window window, final int id) {
        return window != null ? (T) window.findViewById(id) : null;
    }

    public static View getContentView(final Activity activity) {
        if (activity == null) return null;
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content != null && content.getChildCount() > 0 ? content.getChildAt(0) : content;
    }

    public static View inflate(final Context context, final int resource) {
        return inflate(context, resource, null, false);
    }

    public static View inflate(final Context context, final int resource, final ViewGroup root, final boolean attachToRoot) {
        if (context == null) return null;
        return LayoutInflater.from(context).inflate(resource, root, attachToRoot);
    }

    public static View getParent(final View view) {
        if (view == null) return null;
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    }

    public static <T extends View> T getChildAt(final View view) {
        return getChildAt(view, 0);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T getChildAt(final View view, final int index) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            if (index >= 0 && index < group.getChildCount()) return (T) group.getChildAt(index);
        }
        return null;
    }

    public static int getChildCount(final View view) {
        return view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() : 0;
    }

    public static View[] getChilds(final View view) {
        int count = getChildCount(view);
        View[] views = new View[count];
        for (int i = 0; i < count; i++) views[i] = ((ViewGroup) view).getChildAt(i);
        return views;
    }

    public static <T extends View> T removeAllViews(final T view) {
        if (view instanceof ViewGroup) ((ViewGroup) view).removeAllViews();
        return view;
    }

    public static <T extends View> T removeSelfFromParent(final T view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    public static <T extends View> T requestLayout(final T view) {
        if (view != null) view.requestLayout();
        return view;
    }

    // ==========
    // = 显示隐藏 =
    // ==========

    public static int getVisibility(final boolean isVisibility) {
        return isVisibility ? View.VISIBLE : View.GONE;
    }

    public static int getVisibilityIN(final boolean isVisibility) {
        return isVisibility ? View.VISIBLE : View.INVISIBLE;
    }

    public static boolean isVisibility(final View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static boolean isVisibilitys(final View... views) {
        if (views == null || views.length == 0) return false;
        for (View view : views) {
            if (!isVisibility(view)) return false;
        }
        return true;
    }

    /**
     * 是否全部为 GONE (null 视为 GONE)
     */
    public static boolean isVisibilityGones(final View... views) {
        if (views == null) return true;
        for (View view : views) {
            if (view != null && view.getVisibility() != View.GONE) return false;
        }
        return true;
    }

    public static boolean setVisibility(final boolean isVisibility, final View view) {
        if (view != null) view.setVisibility(getVisibility(isVisibility));
        return isVisibility;
    }

    public static boolean setVisibility(final int visibility, final View view) {
        if (view != null) view.setVisibility(visibility);
        return visibility == View.VISIBLE;
    }

    public static boolean setVisibilityIN(final boolean isVisibility, final View view) {
        if (view != null) view.setVisibility(getVisibilityIN(isVisibility));
        return isVisibility;
    }

    public static boolean setVisibilitys(final boolean isVisibility, final View... views) {
        return setVisibilitys(getVisibility(isVisibility), views);
    }

    public static boolean setVisibilitys(final int visibility, final View... views) {
        if (views != null) {
            for (View view : views) {
                if (view != null) view.setVisibility(visibility);
            }
        }
        return visibility == View.VISIBLE;
    }

    public static boolean setVisibilityINs(final boolean isVisibility, final View... views) {
        return setVisibilitys(getVisibilityIN(isVisibility), views);
    }

    /**
     * view 按 isVisibility 显示, views 与之相反
     */
    public static boolean reverseVisibilitys(final boolean isVisibility, final View view, final View... views) {
        setVisibility(isVisibility, view);
        setVisibilitys(!isVisibility, views);
        return isVisibility;
    }

    /**
     * viewArrays 按 isVisibility 显示, views 与之相反
     */
    public static boolean reverseVisibilitys(final boolean isVisibility, final View[] viewArrays, final View... views) {
        setVisibilitys(isVisibility, viewArrays);
        setVisibilitys(!isVisibility, views);
        return isVisibility;
    }

    /**
     * 显示 view, 隐藏 (GONE) views
     */
    public static void toggleVisibilitys(final View view, final View... views) {
        if (view != null) view.setVisibility(View.VISIBLE);
        setVisibilitys(View.GONE, views);
    }

    /**
     * 显示 viewArrays, 隐藏 (GONE) views
     */
    public static void toggleVisibilitys(final View[] viewArrays, final View... views) {
        setVisibilitys(View.VISIBLE, viewArrays);
        setVisibilitys(View.GONE, views);
    }

    // ========
    // = 状态 =
    // ========

    public static boolean isSelected(final View view) {
        return view != null && view.isSelected();
    }

    public static boolean setSelected(final boolean selected, final View... views) {
        if (views != null) {
            for (View view : views) {
                if (view != null) view.setSelected(selected);
            }
        }
        return selected;
    }

    public static boolean setEnabled(final boolean enabled, final View... views) {
        if (views != null) {
            for (View view : views) {
                if (view != null) view.setEnabled(enabled);
            }
        }
        return enabled;
    }

    public static <T extends View> T setAlpha(final T view, final float alpha) {
        if (view != null) view.setAlpha(alpha);
        return view;
    }

    public static <T extends View> T setTag(final T view, final Object tag) {
        if (view != null) view.setTag(tag);
        return view;
    }

    public static Object getTag(final View view) {
        return view != null ? view.getTag() : null;
    }

    // ========
    // = 背景 =
    // ========

    public static <T extends View> T setBackground(final T view, final Drawable background) {
        if (view != null) view.setBackground(background);
        return view;
    }

    public static <T extends View> T setBackgroundColor(final T view, final int color) {
        if (view != null) view.setBackgroundColor(color);
        return view;
    }

    /** as the library: a resource that isn't there (callers pass -1 for none) leaves the background */
    public static <T extends View> T setBackgroundResource(final T view, final int resId) {
        if (view == null) return view;
        try {
            view.setBackgroundResource(resId);
        } catch (android.content.res.Resources.NotFoundException e) {
            // the library logs it
        }
        return view;
    }

    /**
     * 给 drawable 着色后设置到 View (ImageView 为图片, 其他为背景)
     */
    public static <T extends View> T setColorFilter(final T view, final Drawable drawable, final int color) {
        if (view == null) return null;
        Drawable tinted = ImageUtils.setColorFilter(drawable, color);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(tinted);
        } else {
            view.setBackground(tinted);
        }
        return view;
    }

    // ==========
    // = 宽高位置 =
    // ==========

    public static int getHeight(final View view) {
        return view != null ? view.getHeight() : 0;
    }

    public static int getWidth(final View view) {
        return view != null ? view.getWidth() : 0;
    }

    public static int[] getWidthHeight(final View view) {
        if (view == null) return new int[]{0, 0};
        return new int[]{view.getWidth(), view.getHeight()};
    }

    public static int[] getLocationInWindow(final View view) {
        if (view == null) return null;
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location;
    }

    /**
     * 布局完成后回调 View 的准确宽高
     */
    public static boolean getWidthHeightExact2(final View view, final OnWHListener listener) {
        if (view == null) return false;
        if (view.getWidth() > 0 || view.getHeight() > 0) {
            if (listener != null) listener.onWidthHeight(view, view.getWidth(), view.getHeight());
            return true;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (listener != null) listener.onWidthHeight(view, view.getWidth(), view.getHeight());
            }
        });
        return true;
    }

    public interface OnWHListener {
        void onWidthHeight(View view, int width, int height);
    }

    public static <T extends View> T setLayoutParams(final T view, final ViewGroup.LayoutParams params) {
        if (view != null && params != null) view.setLayoutParams(params);
        return view;
    }

    public static <T extends View> T setWidthHeight(final T view, final int width, final int height) {
        return setWidthHeight(view, width, height, true);
    }

    /**
     * @param nullNewLP LayoutParams 为 null 时是否创建
     */
    public static <T extends View> T setWidthHeight(final T view, final int width, final int height, final boolean nullNewLP) {
        if (view == null) return null;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            if (!nullNewLP) return view;
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
        return view;
    }

    public static <T extends View> T setWidth(final T view, final int width) {
        return setWidth(view, width, true);
    }

    public static <T extends View> T setWidth(final T view, final int width, final boolean nullNewLP) {
        if (view == null) return null;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            if (!nullNewLP) return view;
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = width;
        }
        view.setLayoutParams(params);
        return view;
    }

    public static <T extends View> T setHeight(final T view, final int height) {
        return setHeight(view, height, true);
    }

    public static <T extends View> T setHeight(final T view, final int height, final boolean nullNewLP) {
        if (view == null) return null;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            if (!nullNewLP) return view;
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
        return view;
    }

    // ===========
    // = 边距 =
    // ===========

    private static ViewGroup.MarginLayoutParams marginParams(final View view) {
        if (view == null) return null;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
    }

    public static <T extends View> T setMargin(final T view, final int margin) {
        return setMargin(view, margin, margin, margin, margin);
    }

    public static <T extends View> T setMargin(final T view, final int left, final int top, final int right, final int bottom) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.setMargins(left, top, right, bottom);
            view.setLayoutParams(params);
        }
        return view;
    }

    public static <T extends View> T setMarginLeft(final T view, final int leftMargin) {
        return setMarginLeft(view, leftMargin, true);
    }

    /**
     * @param reset 是否重置其他边距为 0
     */
    public static <T extends View> T setMarginLeft(final T view, final int leftMargin, final boolean reset) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            if (reset) params.setMargins(leftMargin, 0, 0, 0); else params.leftMargin = leftMargin;
            view.setLayoutParams(params);
        }
        return view;
    }

    public static <T extends View> T setMarginTop(final T view, final int topMargin) {
        return setMarginTop(view, topMargin, true);
    }

    public static <T extends View> T setMarginTop(final T view, final int topMargin, final boolean reset) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            if (reset) params.setMargins(0, topMargin, 0, 0); else params.topMargin = topMargin;
            view.setLayoutParams(params);
        }
        return view;
    }

    public static <T extends View> T setMarginBottom(final T view, final int bottomMargin) {
        return setMarginBottom(view, bottomMargin, true);
    }

    public static <T extends View> T setMarginBottom(final T view, final int bottomMargin, final boolean reset) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            if (reset) params.setMargins(0, 0, 0, bottomMargin); else params.bottomMargin = bottomMargin;
            view.setLayoutParams(params);
        }
        return view;
    }

    // ========
    // = 内边距 =
    // ========

    public static <T extends View> T setPadding(final T view, final int padding) {
        return setPadding(view, padding, padding, padding, padding);
    }

    public static <T extends View> T setPadding(final T view, final int left, final int top, final int right, final int bottom) {
        if (view != null) view.setPadding(left, top, right, bottom);
        return view;
    }

    public static <T extends View> T setPaddingBottom(final T view, final int bottom, final boolean reset) {
        if (view != null) {
            if (reset) view.setPadding(0, 0, 0, bottom);
            else view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
        }
        return view;
    }
}
