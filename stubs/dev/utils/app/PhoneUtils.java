/** Stand-in for the DevUtils library (dev.utils.app.PhoneUtils): opens the dialer or places a call. */
package dev.utils.app;

import android.content.Intent;
import android.net.Uri;

public final class PhoneUtils {

    private PhoneUtils() {
    }

    public static boolean dial(final String phoneNumber) {
        return AppUtils.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    public static boolean call(final String phoneNumber) {
        return AppUtils.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
    }
}
