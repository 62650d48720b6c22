/** Stand-in for the DevUtils library (dev.utils.common.BigDecimalUtils): exact decimal subtract, multiply, divide and rounding of numbers or numeric text; bad input throws. */
package dev.utils.common;

import java.math.BigDecimal;

public final class BigDecimalUtils {

    private BigDecimalUtils() {
    }

    /**
     * Number / 数字文本 / BigDecimal 转 BigDecimal (其他值抛出异常)
     */
    private static BigDecimal of(final Object value) {
        if (value instanceof BigDecimal) return (BigDecimal) value;
        if (value instanceof Number || value instanceof String) return new BigDecimal(value.toString().trim());
        throw new NumberFormatException("not a number: " + value);
    }

    public static double subtract(final Object v1, final Object v2) {
        return of(v1).subtract(of(v2)).doubleValue();
    }

    public static double multiply(final Object v1, final Object v2, final int scale) {
        return multiply(v1, v2, scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * @param roundingMode BigDecimal.ROUND_* 舍入模式
     */
    public static double multiply(final Object v1, final Object v2, final int scale, final int roundingMode) {
        return of(v1).multiply(of(v2)).setScale(scale, roundingMode).doubleValue();
    }

    /**
     * 除法, 除数为 0 抛出 ArithmeticException
     */
    public static double divide(final Object v1, final Object v2, final int scale) {
        return divide(v1, v2, scale, BigDecimal.ROUND_HALF_UP);
    }

    public static double divide(final Object v1, final Object v2, final int scale, final int roundingMode) {
        return of(v1).divide(of(v2), scale, roundingMode).doubleValue();
    }

    public static double round(final Object value, final int scale) {
        return round(value, scale, BigDecimal.ROUND_HALF_UP);
    }

    public static double round(final Object value, final int scale, final int roundingMode) {
        return of(value).setScale(scale, roundingMode).doubleValue();
    }
}
