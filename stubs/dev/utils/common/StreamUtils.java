/** Stand-in for the DevUtils library (dev.utils.common.StreamUtils): reads an input stream to bytes. */
package dev.utils.common;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class StreamUtils {

    private StreamUtils() {
    }

    public static byte[] inputStreamToBytes(final InputStream input) {
        if (input == null) return null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = input.read(buffer)) != -1) baos.write(buffer, 0, len);
            return baos.toByteArray();
        } catch (Exception e) {
            return null;
        } finally {
            CloseUtils.closeIOQuietly(input);
        }
    }
}
