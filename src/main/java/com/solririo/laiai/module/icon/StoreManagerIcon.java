/*
 * Holds the store-manager icon entries in one lazily created shared instance, filled by initialize
 * in display order and read through the inherited BaseIcon methods.
 */
package com.solririo.laiai.module.icon;

import com.solririo.laiai.R;

public final class StoreManagerIcon extends BaseIcon {

    /**
     * 我的客户
     */
    public static final String KEY_MY_CLIENT = "KEY_MY_CLIENT";
    /**
     * 意向客户
     */
    public static final String KEY_INTENTION_CUSTOMERS = "KEY_INTENTION_CUSTOMERS";
    /**
     * 素材中心
     */
    public static final String KEY_MATERIAL_CENTER = "KEY_MATERIAL_CENTER";
    /**
     * 赠送店主
     */
    public static final String KEY_GIFT_SHOP_OWNER = "KEY_GIFT_SHOP_OWNER";
    /**
     * 优市学院
     */
    public static final String KEY_YS_COLLEGE = "KEY_YS_COLLEGE";

    // ======================
    // = 构造函数 | get方法 =
    // ======================

    private volatile static StoreManagerIcon sInstance;

    private StoreManagerIcon() {
        initialize();
    }

    public static StoreManagerIcon get() {
        if (sInstance == null) {
            synchronized (StoreManagerIcon.class) {
                // 线程安全,再判断一次对象是否创建;
                if (sInstance == null) {
                    // The constructor fills the map before this assignment, and the volatile field
                    // makes the finished instance visible to threads that skip the lock.
                    sInstance = new StoreManagerIcon();
                }
            }
        }
        return sInstance;
    }

    // ===========
    // = key配置 =
    // ===========

    /**
     * 初始化配置
     */
    private void initialize() {
        // Insertion order here is display order; with three of the five hidden below,
        // calculateDatas first returns only the KEY_MY_CLIENT and KEY_MATERIAL_CENTER entries, in
        // that order.
        ALL_ITEMS.put(KEY_MY_CLIENT, new IconItem(KEY_MY_CLIENT,"我的客户", R.drawable.shop_my_customer));
        ALL_ITEMS.put(KEY_INTENTION_CUSTOMERS, new IconItem(KEY_INTENTION_CUSTOMERS,"意向客户", R.drawable.shop_owner));
        ALL_ITEMS.put(KEY_MATERIAL_CENTER, new IconItem(KEY_MATERIAL_CENTER,"素材中心", R.drawable.shop_material));
        // This key text equals the one in MyInviteIcon, yet each singleton owns a separate map, so
        // showing or hiding it here does not change the other list.
        ALL_ITEMS.put(KEY_GIFT_SHOP_OWNER, new IconItem(KEY_GIFT_SHOP_OWNER,"赠送店主", R.drawable.icon_handsel_shop_owner));
        ALL_ITEMS.put(KEY_YS_COLLEGE, new IconItem(KEY_YS_COLLEGE,"优市学院", R.drawable.shop_umart_college));

        // 默认隐藏
        ALL_ITEMS.get(KEY_INTENTION_CUSTOMERS).setVisibility(false);
        ALL_ITEMS.get(KEY_GIFT_SHOP_OWNER).setVisibility(false);
        ALL_ITEMS.get(KEY_YS_COLLEGE).setVisibility(false);
    }
}
