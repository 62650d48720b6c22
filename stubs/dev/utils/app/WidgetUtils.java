/** Stand-in for the DevUtils library (dev.utils.app.WidgetUtils): measures a view that has not been laid out. */
package dev.utils.app;

import android.view.View;
import android.view.ViewGroup;

public final class WidgetUtils {

    private WidgetUtils() {
    }

    /**
     * 测量 View
     * @return int[] { 宽, 高 }
     */
    public static int[] measureView(final View view) {
        if (view == null) return new int[]{0, 0};
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        if (params != null && params.width > 0) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY);
        }
        if (params != null && params.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY);
        }
        view.measure(widthSpec, heightSpec);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }
}
