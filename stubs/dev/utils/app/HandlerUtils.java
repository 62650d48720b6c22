/** Stand-in for the DevUtils library (dev.utils.app.HandlerUtils): posts runnables to the main thread. */
package dev.utils.app;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtils {

    private HandlerUtils() {
    }

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void postRunnable(final Runnable runnable) {
        if (runnable != null) sMainHandler.post(runnable);
    }

    public static void postRunnable(final Runnable runnable, final long delayMillis) {
        if (runnable != null) sMainHandler.postDelayed(runnable, delayMillis);
    }

}
