/** Stand-in for the DevUtils library (dev.utils.common.ObjectUtils): whether an object is non-null and non-empty. */
package dev.utils.common;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean isEmpty(final Object object) {
        if (object == null) return true;
        if (object instanceof CharSequence) return ((CharSequence) object).length() == 0;
        if (object instanceof Collection) return ((Collection<?>) object).isEmpty();
        if (object instanceof Map) return ((Map<?, ?>) object).isEmpty();
        if (object.getClass().isArray()) return Array.getLength(object) == 0;
        return false;
    }

    public static boolean isNotEmpty(final Object object) {
        return !isEmpty(object);
    }
}
