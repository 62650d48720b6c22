package com.solririo.laiai.start;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;

import dev.utils.common.DateUtils;

/**
 * The device's clock on 20 May 2026, for a test that needs today in a given month: the app's
 * date helpers (DateUtils' today and its year, month and day) read it. A test takes it with
 * {@code @Config(shadows = MayToday.class, instrumentedPackages = "dev.utils.common")}.
 */
@Implements(DateUtils.class)
public class MayToday {

    @Implementation
    protected static String getDateNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new GregorianCalendar(2026, 4, 20).getTime());
    }

    @Implementation
    protected static int getYear() {
        return 2026;
    }

    @Implementation
    protected static int getMonth() {
        return 5;
    }

    @Implementation
    protected static int getDay() {
        return 20;
    }
}
