/** Stand-in for the DevUtils library (dev.base.DevVariable): a key-value store with lookups both ways. */
package dev.base;

import java.util.LinkedHashMap;
import java.util.Map;

public class DevVariable<K, V> {

    private final Map<K, V> mMap = new LinkedHashMap<>();

    public boolean isVariable(final K key) {
        return mMap.containsKey(key);
    }

    public V getVariableValue(final K key) {
        return mMap.get(key);
    }

    /**
     * 获取值对应的 key (第一个匹配)
     */
    public K getVariableKey(final V value) {
        for (Map.Entry<K, V> entry : mMap.entrySet()) {
            V v = entry.getValue();
            if (v == null ? value == null : v.equals(value)) return entry.getKey();
        }
        return null;
    }

    public DevVariable<K, V> putVariable(final K key, final V value) {
        mMap.put(key, value);
        return this;
    }

}
