/** Stand-in for the DevUtils library (dev.utils.common.validator.ValiToPhoneUtils): whether text is a mainland mobile number. */
package dev.utils.common.validator;

import java.util.regex.Pattern;

public final class ValiToPhoneUtils {

    private ValiToPhoneUtils() {
    }

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhone(final String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
