/*
 * Serves the invite-section icon entries from one lazily created shared instance whose ordered map
 * initialize fills; calculateDatas reads the visible ones, and the inherited by-key methods change
 * them for every caller of get.
 */
package com.solririo.laiai.module.icon;

import com.solririo.laiai.R;

public final class MyInviteIcon extends BaseIcon {

    /**
     * 邀请有礼
     */
    public static final String KEY_INVITE_POLITELY     = "KEY_INVITE_POLITELY";
    /**
     * 等级任务
     */
    public static final String KEY_LEVEL_TASK          = "KEY_LEVEL_TASK";
    /**
     * 赠送店主
     */
    public static final String KEY_GIFT_SHOP_OWNER     = "KEY_GIFT_SHOP_OWNER";
    /**
     * 专属社群
     */
    public static final String KEY_EXCLUSIVE_COMMUNITY = "KEY_EXCLUSIVE_COMMUNITY";

    // ======================
    // = 构造函数 | get方法 =
    // ======================

    private volatile static MyInviteIcon sInstance;

    private MyInviteIcon() {
        initialize();
    }

    public static MyInviteIcon get() {
        if (sInstance == null) {
            synchronized (MyInviteIcon.class) {
                if (sInstance == null) {
                    // initialize runs in the constructor before this assignment, so the volatile
                    // field never publishes an instance with an empty map.
                    sInstance = new MyInviteIcon();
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
        // Insertion order is list order: with the gift entry hidden below, calculateDatas returns
        // the invite, level-task and exclusive-community entries, in that order.
        ALL_ITEMS.put(KEY_INVITE_POLITELY, new IconItem(KEY_INVITE_POLITELY, "邀请有礼", R.mipmap.icon_invite_politely));
        ALL_ITEMS.put(KEY_LEVEL_TASK, new IconItem(KEY_LEVEL_TASK, "等级任务", R.mipmap.icon_level_task));
        ALL_ITEMS.put(KEY_GIFT_SHOP_OWNER, new IconItem(KEY_GIFT_SHOP_OWNER, "赠送店主", R.mipmap.icon_gift_shop_owner_my));
        ALL_ITEMS.put(KEY_EXCLUSIVE_COMMUNITY, new IconItem(KEY_EXCLUSIVE_COMMUNITY, "专属社群", R.mipmap.icon_exclusive_community));

        // 默认隐藏
        ALL_ITEMS.get(KEY_GIFT_SHOP_OWNER).setVisibility(false);
    }
}
