/** Stand-in for the DevUtils library (dev.utils.common.ArrayUtils): null-safe array length and element lookup. */
package dev.utils.common;

public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static int length(final Object[] array) {
        return array != null ? array.length : 0;
    }

    public static int length(final int[] array) {
        return array != null ? array.length : 0;
    }

    public static <T> T get(final T[] array, final int pos) {
        if (array == null || pos < 0 || pos >= array.length) return null;
        return array[pos];
    }

    /** @return 元素, 越界为 0 */
    public static int get(final int[] array, final int pos) {
        if (array == null || pos < 0 || pos >= array.length) return 0;
        return array[pos];
    }
}
