/** Stand-in for the DevUtils library (dev.engine.cache.ICacheEngine): a key-value cache with a validity time per entry, and its config and entry types. */
package dev.engine.cache;

import java.lang.reflect.Type;

import dev.utils.common.cipher.Cipher;

public interface ICacheEngine<Config extends ICacheEngine.EngineConfig, Item extends ICacheEngine.EngineItem> {

    Config getConfig();

    void remove(String key);

    boolean contains(String key);

    /** 是否过期 */
    boolean isDue(String key);

    /** 数据项信息, 不存在为 null */
    Item getItemByKey(String key);

    // 保存数据 (validTime 有效时间 毫秒, <= 0 永久有效)

    boolean put(String key, int value, long validTime);

    boolean put(String key, String value, long validTime);

    <T> boolean put(String key, T value, long validTime);

    /** @return 值, 不存在或过期为 0 */
    int getInt(String key);

    /** @return 值, 不存在或过期为 null */
    String getString(String key);

    /** @return 实体, 不存在或过期为 null */
    <T> T getEntity(String key, Type typeOfT);

    /**
     * 缓存配置
     */
    class EngineConfig {

        // 加解密 (null 不加密)
        public final Cipher cipher;

        public EngineConfig(final Cipher cipher) {
            this.cipher = cipher;
        }
    }

    /**
     * 缓存数据项
     */
    class EngineItem {

        public final String key;
        public final int cacheId;
        public final long createTime;
        public final long modifyTime;
        // 过期时间 (0 永久)
        public final long expiredTime;
        public final boolean isEncrypt;
        // 是否已过期
        public final boolean isKill;

        public EngineItem(final String key, final int cacheId, final long createTime, final long modifyTime,
                          final long expiredTime, final boolean isEncrypt, final boolean isKill) {
            this.key = key;
            this.cacheId = cacheId;
            this.createTime = createTime;
            this.modifyTime = modifyTime;
            this.expiredTime = expiredTime;
            this.isEncrypt = isEncrypt;
            this.isKill = isKill;
        }
    }
}
