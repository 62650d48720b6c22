/** Stand-in for the DevUtils library (dev.utils.common.DevCommonUtils): a random int from a new UUID. */
package dev.utils.common;

import java.util.UUID;

public final class DevCommonUtils {

    private DevCommonUtils() {
    }

    public static int randomUUIDToHashCode() {
        return UUID.randomUUID().hashCode();
    }
}
