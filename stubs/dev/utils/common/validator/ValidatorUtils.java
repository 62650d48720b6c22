/** Stand-in for the DevUtils library (dev.utils.common.validator.ValidatorUtils): whether text is a decimal number (integer or with a fractional part). */
package dev.utils.common.validator;

import java.util.regex.Pattern;

public final class ValidatorUtils {

    private ValidatorUtils() {
    }

    private static final Pattern NUMBER_DECIMAL = Pattern.compile("^[-+]?(\\d+(\\.\\d*)?|\\.\\d+)$");

    public static boolean isNumberDecimal(final String text) {
        return text != null && NUMBER_DECIMAL.matcher(text).matches();
    }
}
