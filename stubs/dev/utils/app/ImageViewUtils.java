/** Stand-in for the DevUtils library (dev.utils.app.ImageViewUtils): sets an ImageView's resource. */
package dev.utils.app;

import android.view.View;
import android.widget.ImageView;

public final class ImageViewUtils {

    private ImageViewUtils() {
    }

    public static <T extends View> T setImageResource(final T view, final int resId) {
        if (view instanceof ImageView) ((ImageView) view).setImageResource(resId);
        return view;
    }
}
