/*
 * Cache entry metadata: key, cache id, creation, modification and expiry times, plus encrypt and
 * kill flags, all passed unchanged to the base engine item.
 */
package ys.core.engine.cache;

import dev.engine.cache.ICacheEngine;

/**
 * 缓存数据项
 */
public class DataItem extends ICacheEngine.EngineItem {

    public DataItem(
            final String key,
            final int cacheId,
            final long createTime,
            final long modifyTime,
            final long expiredTime,
            final boolean isEncrypt,
            final boolean isKill
    ) {
        super(key, cacheId, createTime, modifyTime, expiredTime, isEncrypt, isKill);
    }
}
