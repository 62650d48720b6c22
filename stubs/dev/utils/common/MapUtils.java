/** Stand-in for the DevUtils library (dev.utils.common.MapUtils): null-safe map emptiness. */
package dev.utils.common;

import java.util.Map;

public final class MapUtils {

    private MapUtils() {
    }

    public static boolean isEmpty(final Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(final Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }
}
