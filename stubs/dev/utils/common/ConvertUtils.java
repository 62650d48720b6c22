/** Stand-in for the DevUtils library (dev.utils.common.ConvertUtils): lenient conversion of objects to numbers, booleans and strings, and unchecked casts. */
package dev.utils.common;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T convert(final Object object) {
        try {
            return (T) object;
        } catch (Exception e) {
            return null;
        }
    }

    public static String toString(final Object value) {
        return toString(value, null);
    }

    public static String toString(final Object value, final String defaultValue) {
        return value != null ? value.toString() : defaultValue;
    }

    private static String text(final Object value) {
        if (value == null) return null;
        String s = value.toString().trim();
        return s.isEmpty() ? null : s;
    }

    public static int toInt(final Object value) {
        return toInt(value, 0);
    }

    public static int toInt(final Object value, final int defaultValue) {
        if (value instanceof Number) return ((Number) value).intValue();
        if (value instanceof Boolean) return ((Boolean) value) ? 1 : 0;
        String s = text(value);
        if (s == null) return defaultValue;
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            try {
                return (int) Double.parseDouble(s);
            } catch (Exception e2) {
                return defaultValue;
            }
        }
    }

    public static long toLong(final Object value) {
        return toLong(value, 0L);
    }

    public static long toLong(final Object value, final long defaultValue) {
        if (value instanceof Number) return ((Number) value).longValue();
        String s = text(value);
        if (s == null) return defaultValue;
        try {
            return Long.parseLong(s);
        } catch (Exception e) {
            try {
                return (long) Double.parseDouble(s);
            } catch (Exception e2) {
                return defaultValue;
            }
        }
    }

    public static double toDouble(final Object value) {
        return toDouble(value, 0d);
    }

    public static double toDouble(final Object value, final double defaultValue) {
        if (value instanceof Number) return ((Number) value).doubleValue();
        String s = text(value);
        if (s == null) return defaultValue;
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static boolean toBoolean(final Object value) {
        return toBoolean(value, false);
    }

    /**
     * Boolean, 数字 (非 0 为 true), "true"/"false" 文本
     */
    public static boolean toBoolean(final Object value, final boolean defaultValue) {
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof Number) return ((Number) value).doubleValue() != 0d;
        String s = text(value);
        if (s == null) return defaultValue;
        if ("true".equalsIgnoreCase(s)) return true;
        if ("false".equalsIgnoreCase(s)) return false;
        try {
            return Double.parseDouble(s) != 0d;
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
