/** Stand-in for the DevUtils library (dev.utils.LogPrintUtils): tagged error and warning logs, written only when DevUtils' log switch is on. */
package dev.utils;

import android.util.Log;

import dev.DevUtils;

public final class LogPrintUtils {

    private LogPrintUtils() {
    }

    private static String format(final String message, final Object... args) {
        if (message == null) return "";
        if (args == null || args.length == 0) return message;
        try {
            return String.format(message, args);
        } catch (Exception e) {
            return message;
        }
    }

    public static void eTag(final String tag, final Throwable throwable, final String message, final Object... args) {
        if (!DevUtils.isLog()) return;
        Log.e(tag, format(message, args), throwable);
    }

    public static void eTag(final String tag, final String message, final Object... args) {
        if (!DevUtils.isLog()) return;
        Log.e(tag, format(message, args));
    }

    public static void wTag(final String tag, final String message, final Object... args) {
        if (!DevUtils.isLog()) return;
        Log.w(tag, format(message, args));
    }
}
