/** Stand-in for the DevUtils library (dev.utils.app.logger.DevLogger): formatted, tagged logs and JSON logs, filtered by the configured LogLevel. */
package dev.utils.app.logger;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DevLogger {

    private DevLogger() {
    }

    private static LogConfig sConfig = new LogConfig();

    public static void initialize(final LogConfig config) {
        sConfig = config != null ? config : new LogConfig();
    }

    /**
     * 是否输出该等级日志
     */
    public static boolean isLoggable(final LogLevel level) {
        LogLevel min = sConfig.logLevel != null ? sConfig.logLevel : LogLevel.DEBUG;
        return min != LogLevel.NONE && level.ordinal() >= min.ordinal();
    }

    private static String defaultTag() {
        return sConfig.tag != null ? sConfig.tag : "DevLogger";
    }

    private static String format(final String message, final Object... args) {
        if (message == null) return "null";
        if (args == null || args.length == 0) return message;
        try {
            return String.format(message, args);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder(message);
            for (Object arg : args) builder.append(' ').append(arg);
            return builder.toString();
        }
    }

    /**
     * This stub never reads LogConfig.methodCount, so no lines about the calling methods are
     * printed. DevUtils' DevLogger prints that many calling methods with each log.
     */
    private static void print(final LogLevel level, final String tag, final String message, final Throwable throwable) {
        if (!isLoggable(level)) return;
        String msg = message;
        if (throwable != null) msg = (msg != null ? msg + "\n" : "") + Log.getStackTraceString(throwable);
        if (sConfig.sortLog && msg != null) {
            msg = "┌────────────────────────\n│ " + msg.replace("\n", "\n│ ") + "\n└────────────────────────";
        }
        int priority;
        switch (level) {
            case INFO:
                priority = Log.INFO;
                break;
            case WARN:
                priority = Log.WARN;
                break;
            case ERROR:
                priority = Log.ERROR;
                break;
            default:
                priority = Log.DEBUG;
                break;
        }
        Log.println(priority, tag != null ? tag : defaultTag(), msg != null ? msg : "null");
    }

    public static void d(final String message, final Object... args) {
        print(LogLevel.DEBUG, defaultTag(), format(message, args), null);
    }

    public static void dTag(final String tag, final String message, final Object... args) {
        print(LogLevel.DEBUG, tag, format(message, args), null);
    }

    public static void e(final Throwable throwable) {
        print(LogLevel.ERROR, defaultTag(), null, throwable);
    }

    public static void e(final Throwable throwable, final String message, final Object... args) {
        print(LogLevel.ERROR, defaultTag(), format(message, args), throwable);
    }

    public static void e(final String message, final Object... args) {
        print(LogLevel.ERROR, defaultTag(), format(message, args), null);
    }

    public static void eTag(final String tag, final String message, final Object... args) {
        print(LogLevel.ERROR, tag, format(message, args), null);
    }

    public static void eTag(final String tag, final Throwable throwable, final String message, final Object... args) {
        print(LogLevel.ERROR, tag, format(message, args), throwable);
    }

    public static void json(final String json) {
        jsonTag(defaultTag(), json);
    }

    public static void jsonTag(final String tag, final String json) {
        if (!isLoggable(LogLevel.DEBUG)) return;
        String text = json;
        if (json != null) {
            try {
                String trimmed = json.trim();
                if (trimmed.startsWith("{")) text = new JSONObject(trimmed).toString(4);
                else if (trimmed.startsWith("[")) text = new JSONArray(trimmed).toString(4);
            } catch (Exception ignored) {
            }
        }
        print(LogLevel.DEBUG, tag, text, null);
    }
}
