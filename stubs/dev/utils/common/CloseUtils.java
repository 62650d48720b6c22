/** Stand-in for the DevUtils library (dev.utils.common.CloseUtils): closes streams and ignores the errors. */
package dev.utils.common;

import java.io.Closeable;

public final class CloseUtils {

    private CloseUtils() {
    }

    public static void closeIOQuietly(final Closeable... closeables) {
        if (closeables == null) return;
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
