/*
 * Cache engine configuration that adds a DevCache instance to the base encryption cipher; both are
 * fixed at construction.
 */
package ys.core.engine.cache;

import dev.engine.cache.ICacheEngine;
import dev.utils.app.cache.DevCache;
import dev.utils.common.cipher.Cipher;

/**
 * 缓存引擎配置
 */
public class CacheConfig extends ICacheEngine.EngineConfig {

    public final DevCache mDevCache;

    public CacheConfig(final Cipher encryptCipher, final DevCache devCache) {
        super(encryptCipher);
        this.mDevCache = devCache;
    }
}
