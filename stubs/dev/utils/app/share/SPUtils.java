/** Stand-in for the DevUtils library (dev.utils.app.share.SPUtils): an IPreference over an Android SharedPreferences file. */
package dev.utils.app.share;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SPUtils implements IPreference {

    private final SharedPreferences mPreferences;

    private SPUtils(final SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public static IPreference getPreference(final Context context, final String fileName, final int mode) {
        // Android keeps one SharedPreferences per file and context: nothing to cache here
        return new SPUtils(context.getSharedPreferences(fileName, mode));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void put(final String key, final T value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            // SharedPreferences 无 double, 以 long bits 保存
            editor.putLong(key, Double.doubleToRawLongBits((Double) value));
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    @Override
    public void remove(final String key) {
        mPreferences.edit().remove(key).apply();
    }

    @Override
    public boolean contains(final String key) {
        return mPreferences.contains(key);
    }

    @Override
    public void clear() {
        mPreferences.edit().clear().apply();
    }

    private Object raw(final String key) {
        return mPreferences.getAll().get(key);
    }

    @Override
    public int getInt(final String key) {
        Object value = raw(key);
        if (value instanceof Number) return ((Number) value).intValue();
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (Exception ignored) {
            }
        }
        return -1;
    }

    @Override
    public long getLong(final String key) {
        Object value = raw(key);
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (Exception ignored) {
            }
        }
        return -1L;
    }

    @Override
    public float getFloat(final String key) {
        Object value = raw(key);
        if (value instanceof Number) return ((Number) value).floatValue();
        if (value instanceof String) {
            try {
                return Float.parseFloat(((String) value).trim());
            } catch (Exception ignored) {
            }
        }
        return -1f;
    }

    @Override
    public double getDouble(final String key) {
        Object value = raw(key);
        if (value instanceof Long) return Double.longBitsToDouble((Long) value);
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value instanceof String) {
            try {
                return Double.parseDouble(((String) value).trim());
            } catch (Exception ignored) {
            }
        }
        return -1d;
    }

    @Override
    public boolean getBoolean(final String key) {
        Object value = raw(key);
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof String) return Boolean.parseBoolean(((String) value).trim());
        return false;
    }

    @Override
    public String getString(final String key) {
        Object value = raw(key);
        return value != null ? value.toString() : null;
    }
}
