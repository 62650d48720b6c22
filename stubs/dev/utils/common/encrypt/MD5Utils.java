/** Stand-in for the DevUtils library (dev.utils.common.encrypt.MD5Utils): the MD5 digest of a string (UTF-8) as lower- or upper-case hex. */
package dev.utils.common.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class MD5Utils {

    private MD5Utils() {
    }

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static String md5(final String data) {
        if (data == null) return null;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
            char[] chars = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                chars[i * 2] = HEX[(digest[i] >> 4) & 0x0f];
                chars[i * 2 + 1] = HEX[digest[i] & 0x0f];
            }
            return new String(chars);
        } catch (Exception e) {
            return null;
        }
    }

    public static String md5Upper(final String data) {
        String md5 = md5(data);
        return md5 != null ? md5.toUpperCase() : null;
    }
}
