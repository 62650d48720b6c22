/** Stand-in for the DevUtils library (dev.utils.app.cache.DevCache): string cache with a validity time per key, kept in SharedPreferences. */
package dev.utils.app.cache;

import android.content.Context;
import android.content.SharedPreferences;

import dev.DevUtils;

public final class DevCache {

    private static final String FILE_NAME = "DevCache";
    // 元数据后缀: 保存时间, 修改时间, 过期时间 (逗号分隔)
    private static final String META = "\u0000meta";

    private static DevCache sInstance;

    private final SharedPreferences mPreferences;

    private DevCache(final Context context) {
        mPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized DevCache newCache() {
        if (sInstance == null) sInstance = new DevCache(DevUtils.getContext());
        return sInstance;
    }

    /**
     * 保存数据
     * @param validTime 有效时间 (毫秒), <= 0 表示永久有效
     */
    public synchronized boolean put(final String key, final String value, final long validTime) {
        if (key == null) return false;
        if (value == null) {
            remove(key);
            return true;
        }
        long now = System.currentTimeMillis();
        long[] old = getMeta(key);
        long create = old != null ? old[0] : now;
        long expired = validTime <= 0 ? 0L : now + validTime;
        mPreferences.edit()
                .putString(key, value)
                .putString(key + META, create + "," + now + "," + expired)
                .apply();
        return true;
    }

    /**
     * 获取数据 (过期则删除并返回 null)
     */
    public synchronized String getString(final String key) {
        if (key == null || !mPreferences.contains(key)) return null;
        if (isDue(key)) {
            remove(key);
            return null;
        }
        return mPreferences.getString(key, null);
    }

    public synchronized boolean contains(final String key) {
        return key != null && mPreferences.contains(key) && !isDue(key);
    }

    /**
     * 是否过期
     */
    public synchronized boolean isDue(final String key) {
        long[] meta = getMeta(key);
        return meta != null && meta[2] > 0 && System.currentTimeMillis() >= meta[2];
    }

    public synchronized void remove(final String key) {
        if (key == null) return;
        mPreferences.edit().remove(key).remove(key + META).apply();
    }

    public synchronized void clear() {
        mPreferences.edit().clear().apply();
    }

    /**
     * @return { 保存时间, 修改时间, 过期时间 (0 为永久) }, 不存在为 null
     */
    public synchronized long[] getMeta(final String key) {
        String meta = mPreferences.getString(key + META, null);
        if (meta == null) return null;
        try {
            String[] parts = meta.split(",");
            return new long[]{Long.parseLong(parts[0]), Long.parseLong(parts[1]), Long.parseLong(parts[2])};
        } catch (Exception e) {
            return null;
        }
    }
}
