/*
 * Keeps the three task-section icon entries in one lazily created shared instance; calculateDatas
 * lists them in the order initialize inserts them.
 */
package com.solririo.laiai.module.icon;

import com.solririo.laiai.R;

public final class MyTaskIcon extends BaseIcon {

    /**
     * 签到
     */
    public final static String KEY_SIGN_IN = "KEY_SIGN_IN";
    /**
     * 积分兑换
     */
    public final static String KEY_INTEGRAL_EXCHANGE = "KEY_INTEGRAL_EXCHANGE";
    /**
     * 成长任务
     */
    public final static String KEY_GROWTH_TASK = "KEY_GROWTH_TASK";

    // ======================
    // = 构造函数 | get方法 =
    // ======================

    private volatile static MyTaskIcon sInstance;

    private MyTaskIcon() {
        initialize();
    }

    public static MyTaskIcon get() {
        if (sInstance == null) {
            synchronized (MyTaskIcon.class) {
                // 线程安全,再判断一次对象是否创建;
                if (sInstance == null) {
                    // Assigned only inside the class lock, after initialize has filled the map;
                    // the volatile field lets the unlocked first check see the completed object.
                    sInstance = new MyTaskIcon();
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
        // None of these entries is hidden, so calculateDatas returns all three until visibleItem
        // hides one.
        ALL_ITEMS.put(KEY_SIGN_IN, new IconItem(KEY_SIGN_IN,"签到", R.drawable.icon_sign_in));
        ALL_ITEMS.put(KEY_INTEGRAL_EXCHANGE, new IconItem(KEY_INTEGRAL_EXCHANGE,"积分兑换", R.drawable.icon_integral_exchange));
        ALL_ITEMS.put(KEY_GROWTH_TASK, new IconItem(KEY_GROWTH_TASK,"成长任务", R.drawable.icon_growth_task));
    }
}
