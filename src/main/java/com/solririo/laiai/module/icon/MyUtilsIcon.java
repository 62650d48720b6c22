/*
 * Defines the fourteen utility-section icon entries and serves them from one lazily created shared
 * instance. initialize inserts them into the inherited ordered map, and that insertion order, not
 * the order of the key constants, is the order calculateDatas hands to the adapter. Entries start
 * with preset visibility and extra values, and later calls to visibleItem or refreshData by key
 * change them in place for every caller of get.
 */
package com.solririo.laiai.module.icon;

import com.solririo.laiai.R;

public final class MyUtilsIcon extends BaseIcon {

    /**
     * 购物车
     */
    public static final String KEY_CART                  = "KEY_CART";
    /**
     * 客服
     */
    public static final String KEY_FEEDBACK              = "KEY_FEEDBACK";
    /**
     * 地址管理
     */
    public static final String KEY_ADDRESS               = "KEY_ADDRESS";
    /**
     * 消息中心
     */
    public static final String KEY_MESSAGE_CORE          = "KEY_MESSAGE_CORE";
    /**
     * 店主权益
     */
    public static final String KEY_SHOPPER_EQUITY        = "KEY_SHOPPER_EQUITY";
    /**
     * 平台规则
     */
    public static final String KEY_PLATFORM_RULES        = "KEY_PLATFORM_RULES";
    /**
     * 平台资质
     */
    public static final String KEY_PLATFORM_QUALIFICATION = "KEY_PLATFORM_QUALIFICATION";
    /**
     * 余额
     */
    public static final String KEY_BALANCE               = "KEY_BALANCE";
    /**
     * 我的收藏
     */
    public static final String KEY_COLLECTION            = "KEY_COLLECTION";
    /**
     * 我的拼团
     */
    public static final String KEY_GROUP                 = "KEY_GROUP";
    /**
     * 我的砍价
     */
    public static final String KEY_BARGAIN               = "KEY_BARGAIN";
    /**
     * 中奖记录
     */
    public static final String KEY_LOTTERY               = "KEY_LOTTERY";
    /**
     * 我的分享券
     */
    public static final String KEY_SHARE_COUPON          = "KEY_SHARE_COUPON";
    /**
     * 发现新版本
     */
    public static final String KEY_NEW_VERSION           = "KEY_NEW_VERSION";

    // ======================
    // = 构造函数 | get方法 =
    // ======================

    private volatile static MyUtilsIcon sInstance;

    private MyUtilsIcon() {
        initialize();
    }

    public static MyUtilsIcon get() {
        if (sInstance == null) {
            synchronized (MyUtilsIcon.class) {
                // 线程安全,再判断一次对象是否创建;
                if (sInstance == null) {
                    // Creation happens at most once under the class lock; initialize runs inside
                    // the constructor, so the map is complete before the volatile field publishes
                    // the instance.
                    sInstance = new MyUtilsIcon();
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
        ALL_ITEMS.put(KEY_CART, new IconItem(KEY_CART,"购物车", R.mipmap.ic_my_cart));
        ALL_ITEMS.put(KEY_FEEDBACK, new IconItem(KEY_FEEDBACK,"官方客服", R.mipmap.my_icon_serve));
        ALL_ITEMS.put(KEY_ADDRESS, new IconItem(KEY_ADDRESS,"地址管理", R.mipmap.mine_icon_dizhi));
        ALL_ITEMS.put(KEY_MESSAGE_CORE, new IconItem(KEY_MESSAGE_CORE,"消息中心", R.mipmap.mine_icon_notice));
        // The balance entry is inserted here, after the message center and before shop-owner
        // benefits, even though its constant is declared later; moving this line moves the icon in
        // the list.
        ALL_ITEMS.put(KEY_BALANCE, new IconItem(KEY_BALANCE,"我的余额", R.mipmap.mine_icon_yuer));
        ALL_ITEMS.put(KEY_SHOPPER_EQUITY, new IconItem(KEY_SHOPPER_EQUITY,"店主权益", R.mipmap.my_icon_quanyi));
        ALL_ITEMS.put(KEY_PLATFORM_RULES, new IconItem(KEY_PLATFORM_RULES,"平台规则", R.mipmap.my_icon_guize));
        ALL_ITEMS.put(KEY_PLATFORM_QUALIFICATION, new IconItem(KEY_PLATFORM_QUALIFICATION,"平台资质", R.mipmap.my_icon_zizhi));
        ALL_ITEMS.put(KEY_COLLECTION, new IconItem(KEY_COLLECTION,"我的收藏", R.mipmap.mine_icon_shoucang));
        ALL_ITEMS.put(KEY_GROUP, new IconItem(KEY_GROUP,"我的拼团", R.mipmap.mine_icon_pingtuan));
        ALL_ITEMS.put(KEY_BARGAIN, new IconItem(KEY_BARGAIN,"我的砍价", R.mipmap.mine_icon_kangjia));
        ALL_ITEMS.put(KEY_LOTTERY, new IconItem(KEY_LOTTERY,"中奖记录", R.mipmap.mine_icon_prize));
        ALL_ITEMS.put(KEY_SHARE_COUPON, new IconItem(KEY_SHARE_COUPON,"我的分享券", R.mipmap.mine_icon_quanshare));
        ALL_ITEMS.put(KEY_NEW_VERSION, new IconItem(KEY_NEW_VERSION,"发现新版本", R.mipmap.my_icon_new_version));

        // Each lookup below depends on the put above for the same key, since without it get
        // returns null and the call fails; the balance entry starts with this preset extra value,
        // which refreshData can replace.
        ALL_ITEMS.get(KEY_BALANCE).setExtraValue("\uffe5--");
        // Two of the fourteen entries start hidden, so calculateDatas first returns twelve, until
        // visibleItem shows the lottery or new-version entry.
        ALL_ITEMS.get(KEY_LOTTERY).setVisibility(false);
        ALL_ITEMS.get(KEY_NEW_VERSION).setVisibility(false);
    }
}
