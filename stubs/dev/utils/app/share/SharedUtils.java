/** Stand-in for the DevUtils library (dev.utils.app.share.SharedUtils): the app's default preference file (SharedPreferences), static access. */
package dev.utils.app.share;

import android.content.Context;

import dev.DevUtils;

public final class SharedUtils {

    private SharedUtils() {
    }

    private static final String FILE_NAME = "SPConfig";

    private static IPreference get() {
        return SPUtils.getPreference(DevUtils.getContext(), FILE_NAME, Context.MODE_PRIVATE);
    }

    public static <T> void put(final String key, final T value) {
        get().put(key, value);
    }

    public static void remove(final String key) {
        get().remove(key);
    }

    public static boolean contains(final String key) {
        return get().contains(key);
    }

    public static void clear() {
        get().clear();
    }

    public static int getInt(final String key) {
        return get().getInt(key);
    }

    public static long getLong(final String key) {
        return get().getLong(key);
    }

    public static boolean getBoolean(final String key) {
        return get().getBoolean(key);
    }

    public static String getString(final String key) {
        return get().getString(key);
    }
}
