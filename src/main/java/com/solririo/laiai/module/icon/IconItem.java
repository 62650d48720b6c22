package com.solririo.laiai.module.icon;

import dev.utils.common.StringUtils;

/**
 * Fields are public and mutable. The same instance sits in the map and in the adapter list, so
 * changes show once the adapter is notified.
 */
public class IconItem {

    /**
     * 唯一标示
     */
    public String key;
    /**
     * 图标名称
     */
    public String name;
    /**
     * 图标资源id
     */
    public int    iconRes;
    /**
     * 额外数据
     */
    public String extraValue;
    /**
     * 是否可见
     */
    public boolean visibility = true;

    /**
     * Visibility starts true, and extraValue stays null until it is set.
     */
    public IconItem(String key, String name, int iconRes) {
        this.key = key;
        this.name = name;
        this.iconRes = iconRes;
    }

    // ==================
    // = 方法函数类封装 =
    // ==================

    /**
     * 赋值额外参数
     *
     * @param extraValue 额外数据
     */
    public IconItem setExtraValue(String extraValue) {
        this.extraValue = extraValue;
        // Returns this so the setters can be chained.
        return this;
    }

    /**
     * 赋值控制可见
     *
     * @param visibility true or false
     */
    public IconItem setVisibility(boolean visibility) {
        this.visibility = visibility;
        return this;
    }

    /**
     * 判断当前IconItem的key是否等于传入key
     *
     * @param key key
     * @return 是否一样
     */
    public boolean isKey(String key) {
        return StringUtils.equals(this.key, key);
    }
}
