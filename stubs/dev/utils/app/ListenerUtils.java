/** Stand-in for the DevUtils library (dev.utils.app.ListenerUtils): sets one click listener on several views. */
package dev.utils.app;

import android.view.View;

public final class ListenerUtils {

    private ListenerUtils() {
    }

    public static boolean setOnClicks(final View.OnClickListener listener, final View... views) {
        if (views == null) return false;
        for (View view : views) {
            if (view != null) view.setOnClickListener(listener);
        }
        return true;
    }
}
