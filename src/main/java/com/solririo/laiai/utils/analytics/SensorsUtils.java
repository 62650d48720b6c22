package com.solririo.laiai.utils.analytics;

import android.app.Activity;

import com.google.gson.Gson;

import ys.core.bean.LoginInfo;
import ys.core.utils.GsonUtils;

/**
 * detail: 神策埋点工具类
 */
public final class SensorsUtils {

    private static final String TAG = SensorsUtils.class.getSimpleName();

    /**
     * One Gson instance built from GsonUtils.createGson(false), created once when the class loads
     * and held statically.
     */
    private static Gson GSON = GsonUtils.createGson(false).create();

    /**
     * Static-only utility; the private constructor keeps it from being instantiated.
     */
    private SensorsUtils() {}

    /**
     * 初始化神策
     * @param activity
     */
    public static void init(Activity activity) {
    }

    /**
     * 神策 - 注册 Super Properties
     */
    public static void registerSuperProperties() {
    }

    /**
     * 神策 - 登录成功
     */
    public static void loginSuccess(LoginInfo loginInfo) {}

    /**
     * 神策 - 绑定用户 id AnonymousId
     *
     * @param loginId     用户的登录 id
     * @param anonymousId 用户未登录的唯一标识
     */
    public static void bind(String loginId, String anonymousId) {}

    /**
     * 神策 - 退出登录
     */
    public static void logout() {
    }

    /**
     * 初始化神策 Focus
     */
    private static void initSensorFocus() {
    }

    /**
     * 神策统计 - 自定义事件名
     *
     * @param eventName  事件名称
     * @param sensorsBean 事件属性
     */
    protected static void track(String eventName, SensorsBean sensorsBean) {}

}
