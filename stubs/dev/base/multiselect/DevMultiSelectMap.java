/** Stand-in for the DevUtils library (dev.base.multiselect.DevMultiSelectMap): an ordered key-to-value selection (select, toggle, unselect, query). */
package dev.base.multiselect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DevMultiSelectMap<K, V> {

    private final LinkedHashMap<K, V> mSelects = new LinkedHashMap<>();

    public LinkedHashMap<K, V> getSelects() {
        return mSelects;
    }

    public DevMultiSelectMap<K, V> putSelects(final Map<K, V> map) {
        if (map != null) mSelects.putAll(map);
        return this;
    }

    public DevMultiSelectMap<K, V> clearSelects() {
        mSelects.clear();
        return this;
    }

    public DevMultiSelectMap<K, V> select(final K key, final V value) {
        mSelects.put(key, value);
        return this;
    }

    public DevMultiSelectMap<K, V> unselect(final K key) {
        mSelects.remove(key);
        return this;
    }

    /**
     * 已选则取消, 未选则选中
     */
    public DevMultiSelectMap<K, V> toggle(final K key, final V value) {
        if (mSelects.containsKey(key)) mSelects.remove(key); else mSelects.put(key, value);
        return this;
    }

    /**
     * 是否有选中
     */
    public boolean isSelect() {
        return !mSelects.isEmpty();
    }

    public boolean isSelectKey(final K key) {
        return mSelects.containsKey(key);
    }

    public V getSelectValue(final K key) {
        return mSelects.get(key);
    }

    public int getSelectSize() {
        return mSelects.size();
    }

    public List<K> getSelectKeys() {
        return new ArrayList<>(mSelects.keySet());
    }

    public List<V> getSelectValues() {
        return new ArrayList<>(mSelects.values());
    }
}
