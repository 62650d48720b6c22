/** Stand-in for the DevUtils library (dev.utils.common.CollectionUtils): null-safe size checks, lookups, adds and removals on collections. */
package dev.utils.common;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(final Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(final Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static int length(final Collection<?> collection) {
        return collection != null ? collection.size() : 0;
    }

    public static boolean isLength(final Collection<?> collection, final int length) {
        return collection != null && collection.size() == length;
    }

    public static boolean greaterThanOrEqual(final Collection<?> collection, final int length) {
        return collection != null && collection.size() >= length;
    }

    public static boolean lessThanOrEqual(final Collection<?> collection, final int length) {
        return collection != null && collection.size() <= length;
    }

    /**
     * 集合数量 (含 null 元素: 调理中心以 null 元素表示新建角色页)
     */
    public static int getCount(final Collection<?> collection) {
        return length(collection);
    }

    public static <T> T get(final Collection<T> collection, final int pos) {
        if (collection == null || pos < 0 || pos >= collection.size()) return null;
        if (collection instanceof List) return ((List<T>) collection).get(pos);
        int i = 0;
        for (T value : collection) {
            if (i++ == pos) return value;
        }
        return null;
    }

    public static <T> T getFirst(final Collection<T> collection) {
        return get(collection, 0);
    }

    public static <T> T getLast(final Collection<T> collection) {
        return get(collection, length(collection) - 1);
    }

    public static <T> boolean addAll(final Collection<T> collection, final Collection<? extends T> values) {
        if (collection == null || values == null) return false;
        return collection.addAll(values);
    }

    public static <T> boolean addAllNotNull(final Collection<T> collection, final Collection<? extends T> values) {
        if (collection == null || values == null) return false;
        boolean changed = false;
        for (T value : values) {
            if (value != null) changed |= collection.add(value);
        }
        return changed;
    }

    public static <T> boolean remove(final Collection<T> collection, final T value) {
        return collection != null && collection.remove(value);
    }

    public static <T> boolean removeAll(final Collection<T> collection, final Collection<? extends T> values) {
        if (collection == null || values == null) return false;
        return collection.removeAll(values);
    }

    /**
     * 移除 null 元素
     */
    public static <T> void clearNull(final Collection<T> collection) {
        if (collection == null) return;
        Iterator<T> iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == null) iterator.remove();
        }
    }

    /**
     * 两个集合元素是否相同 (顺序一致, equals)
     */
    public static boolean isEqualCollection(final Collection<?> c1, final Collection<?> c2) {
        if (c1 == c2) return true;
        if (c1 == null || c2 == null || c1.size() != c2.size()) return false;
        Iterator<?> i1 = c1.iterator();
        Iterator<?> i2 = c2.iterator();
        while (i1.hasNext()) {
            Object o1 = i1.next();
            Object o2 = i2.next();
            if (o1 == null ? o2 != null : !o1.equals(o2)) return false;
        }
        return true;
    }
}
