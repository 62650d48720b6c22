package com.solririo.laiai.module.icon;

import androidx.recyclerview.widget.RecyclerView;

import dev.adapter.DevDataAdapterExt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds every icon of one screen, keyed by its key. Subclasses fill ALL_ITEMS once in their
 * constructors, and the adapter only ever receives the visible subset.
 */
class BaseIcon {

    /**
     * A LinkedHashMap keeps insertion order, so the order of the put calls in initialize() is the
     * display order. Putting an existing key again keeps its first position.
     */
    protected final LinkedHashMap<String, IconItem> ALL_ITEMS = new LinkedHashMap<>();

    /**
     * 计算所需数据集合
     *
     * @return {@link List<IconItem>}
     */
    public List<IconItem> calculateDatas() {
        // 初始化集合
        List<IconItem> dataList = new ArrayList<>(ALL_ITEMS.values());
        // 集合遍历删除
        for (Iterator<IconItem> it = dataList.iterator(); it.hasNext(); ) {
            // 下一个数据
            IconItem item = it.next();
            // 不可见
            if (!item.visibility) {
                // 删除
                it.remove();
            }
        }
        // A new list on every call, so removing hidden items never touches ALL_ITEMS. The items
        // themselves are shared with the map, which is why refreshData only needs
        // notifyDataChanged. The list is empty if every item is hidden.
        return dataList;
    }

    /**
     * 刷新单项数据
     *
     * @param adapter     适配器
     * @param key         key
     * @param extraValue  额外数据
     * @param <VH>        泛型
     */
    public <VH extends RecyclerView.ViewHolder> void refreshData(DevDataAdapterExt<IconItem, VH> adapter, String key, String extraValue) {
        // 获取数据
        IconItem item = ALL_ITEMS.get(key);
        // 数据不为空
        if (item != null) {
            // 赋值额外数据
            item.setExtraValue(extraValue);
            // 刷新机制
            adapter.notifyDataChanged();
        }
    }

    /**
     * 控制单项是否可见
     *
     * @param adapter     适配器
     * @param key         key
     * @param extraValue  额外数据
     * @param visibility  是否可见
     * @param <VH>        泛型
     */
    public <VH extends RecyclerView.ViewHolder> void visibleItem(DevDataAdapterExt<IconItem, VH> adapter, String key, String extraValue, boolean visibility) {
        // 获取数据
        IconItem item = ALL_ITEMS.get(key);
        // 数据不为空
        if (item != null) {
            // 赋值额外数据、可见设置
            item.setExtraValue(extraValue).setVisibility(visibility);
            // 直接重新设置集合以用于刷新列表
            adapter.setDataList(calculateDatas());
        }
    }

    /**
     * 控制单项是否可见
     *
     * @param adapter     适配器
     * @param key         key
     * @param visibility  是否可见
     * @param <VH>        泛型
     */
    public <VH extends RecyclerView.ViewHolder> void visibleItem(DevDataAdapterExt<IconItem, VH> adapter, String key, boolean visibility) {
        // 获取数据
        IconItem item = ALL_ITEMS.get(key);
        // 数据不为空
        if (item != null) {
            // 赋值可见设置
            item.setVisibility(visibility);
            // 直接重新设置集合以用于刷新列表
            adapter.setDataList(calculateDatas());
        }
    }
}
