package ys.core.engine.cache;

import java.lang.reflect.Type;

import dev.engine.cache.ICacheEngine;
import dev.utils.app.cache.DevCache;
import dev.utils.common.ConvertUtils;

import ys.core.utils.GsonUtils;

/**
 * detail: 缓存引擎实现
 * Values are kept as text in the configured DevCache; entities are stored as JSON.
 * The cipher of the config is not applied, so isEncrypt is always false.
 */
public class DevCacheEngineImpl implements ICacheEngine<CacheConfig, DataItem> {

    private final CacheConfig mConfig;

    /**
     * The DevCache in config is used for every read and write.
     */
    public DevCacheEngineImpl(final CacheConfig config) {
        this.mConfig = config;
    }

    private DevCache cache() {
        return mConfig.mDevCache;
    }

    @Override
    public CacheConfig getConfig() {
        return mConfig;
    }

    @Override
    public void remove(final String key) {
        cache().remove(key);
    }

    @Override
    public boolean contains(final String key) {
        return cache().contains(key);
    }

    @Override
    public boolean isDue(final String key) {
        return cache().isDue(key);
    }

    @Override
    public DataItem getItemByKey(final String key) {
        long[] meta = cache().getMeta(key);
        if (meta == null) return null;
        return new DataItem(key, key.hashCode(), meta[0], meta[1], meta[2], false, cache().isDue(key));
    }

    // =======
    // = 存储 =
    // =======

    @Override
    public boolean put(final String key, final int value, final long validTime) {
        return cache().put(key, String.valueOf(value), validTime);
    }

    @Override
    public boolean put(final String key, final String value, final long validTime) {
        return cache().put(key, value, validTime);
    }

    /**
     * Any other value is stored as its JSON text.
     */
    @Override
    public <T> boolean put(final String key, final T value, final long validTime) {
        if (value instanceof String) return put(key, (String) value, validTime);
        String json = GsonUtils.toJson(value);
        if (json == null) return false;
        return cache().put(key, json, validTime);
    }

    // =======
    // = 获取 =
    // =======

    @Override
    public int getInt(final String key) {
        return ConvertUtils.toInt(cache().getString(key), 0);
    }

    @Override
    public String getString(final String key) {
        return cache().getString(key);
    }

    @Override
    public <T> T getEntity(final String key, final Type typeOfT) {
        return GsonUtils.fromJson(cache().getString(key), typeOfT);
    }
}
