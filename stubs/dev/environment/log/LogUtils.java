/** Stand-in for the DevUtils library (dev.environment.log.LogUtils): logs DevEnvironment's caught exceptions. */
package dev.environment.log;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    private static final String TAG = "DevEnvironment";

    public static void printStackTrace(final Throwable throwable) {
        if (throwable != null) Log.e(TAG, "printStackTrace", throwable);
    }
}
