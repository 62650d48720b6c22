/** Stand-in for the DevUtils library (dev.utils.common.BigDecimalUtils): exact decimal subtract, multiply, divide and rounding. */
package dev.utils.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class BigDecimalUtils {

    private BigDecimalUtils() {
    }

    private static BigDecimal of(final double value) {
        return new BigDecimal(Double.toString(value));
    }

    public static double subtract(final double v1, final double v2) {
        return of(v1).subtract(of(v2)).doubleValue();
    }

    public static double multiply(final double v1, final double v2, final int scale) {
        return multiply(v1, v2, scale, RoundingMode.HALF_UP);
    }

    public static double multiply(final double v1, final double v2, final int scale, final RoundingMode roundingMode) {
        return of(v1).multiply(of(v2)).setScale(scale, roundingMode).doubleValue();
    }

    /**
     * 除法, 除数为 0 抛出 ArithmeticException
     */
    public static double divide(final double v1, final double v2, final int scale) {
        return divide(v1, v2, scale, RoundingMode.HALF_UP);
    }

    public static double divide(final double v1, final double v2, final int scale, final RoundingMode roundingMode) {
        return of(v1).divide(of(v2), scale, roundingMode).doubleValue();
    }

    public static double round(final double value, final int scale) {
        return round(value, scale, RoundingMode.HALF_UP);
    }

    public static double round(final double value, final int scale, final RoundingMode roundingMode) {
        return of(value).setScale(scale, roundingMode).doubleValue();
    }
}
