/** Stand-in for the DevUtils library (dev.utils.common.NumberUtils): ratios, zero padding and Chinese numerals. */
package dev.utils.common;

public final class NumberUtils {

    private NumberUtils() {
    }

    /**
     * 占比 value / max (限制在 0 ~ 1), max <= 0 为 0
     */
    public static float percentF(final double value, final double max) {
        if (max <= 0) return 0f;
        double percent = value / max;
        return (float) Math.max(0d, Math.min(1d, percent));
    }

    public static float percentF(final float value, final float max) {
        return percentF((double) value, (double) max);
    }

    public static float percentF(final int value, final int max) {
        return percentF((double) value, (double) max);
    }

    /**
     * 倍数 value / divisor, divisor 为 0 时为 0
     */
    public static float multipleF(final double value, final double divisor) {
        if (divisor == 0) return 0f;
        return (float) (value / divisor);
    }

    public static float multipleF(final float value, final float divisor) {
        return multipleF((double) value, (double) divisor);
    }

    public static float multipleF(final int value, final int divisor) {
        return multipleF((double) value, (double) divisor);
    }

    public static double multipleD(final double value, final double divisor) {
        if (divisor == 0) return 0d;
        return value / divisor;
    }

    public static String addZero(final int value) {
        return value >= 0 && value < 10 ? "0" + value : String.valueOf(value);
    }

    public static String numberToCHN(final double number, final boolean isMoney) {
        return ChineseUtils.numberToCHN(number, isMoney);
    }
}
