/*
 * Keeps app-wide session state in static fields: unread counters as LiveData, a refresh flag, and
 * four cached models (user, login, shop detail, user grade). Each model is mirrored as a JSON
 * string in a private "config" preference file reached through InnerSP. Every model follows one
 * pattern: the get and is methods load lazily from storage on first access, ref writes the cache
 * back (optionally replacing it first), and clear blanks the stored string and drops the cache.
 * Login fields are also stored as separate plain keys, so setSPLoginData() can rebuild a
 * LoginInfo. logoutUser clears the models, removes the access-token header from OkGo's common
 * headers and wipes the whole file.
 */
package ys.core.project.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

import dev.DevUtils;
import dev.utils.app.share.IPreference;
import dev.utils.app.share.SPUtils;
import dev.utils.common.StringUtils;

import ys.core.bean.LoginInfo;
import ys.core.bean.ShopDetailInfo;
import ys.core.bean.UserGradeInfo;
import ys.core.bean.UserInfo;
import ys.core.utils.GsonUtils;

public final class ProjectObjectUtils {

    /**
     * 默认的 UserInfo KEY
     */
    private final static String USER_INFO_KEY = "userInfoKey";

    /**
     * 默认的 LoginInfo KEY
     */
    private final static String LOGIN_INFO_KEY = "loginInfoKey";

    /**
     * 默认的 ShopDetailInfo KEY
     */
    private final static String SHOP_DETAIL_INFO_KEY = "shopDetailInfo";

    /**
     * 默认的 UserGradeInfo KEY
     */
    private final static String USER_GRADE_INFO_KEY = "userGradeInfo";

    /**
     * 系统消息未读数
     */
    public static MutableLiveData<Integer> messageNoticeCount = new MutableLiveData<>(0);

    /**
     * 官方客服未读数
     */
    public static MutableLiveData<Integer> officialCustomerCount = new MutableLiveData<>(0);

    /**
     * 消息总个数
     */
    public static MutableLiveData<Integer> customerTotalCount = new MutableLiveData<>(0);

    /**
     * 判断是否有未读消息
     */
    public static boolean hasUnRead() {
        // The counters are unboxed, so both must hold non-null values. officialCustomerCount is
        // not part of the sum: for example, 2 notices plus 3 customer messages gives 5, which is
        // true here.
        return messageNoticeCount.getValue() + customerTotalCount.getValue() > 0;
    }

    /**
     * 获取未读消息总数
     */
    public static int getUnReadCount() {
        // Same sum as hasUnRead, so hasUnRead is equivalent to this result being greater than 0.
        return messageNoticeCount.getValue() + customerTotalCount.getValue();
    }

    /**
     * 客服消息清零
     */
    public static void clearCustomerCount() {
        // Resets only the two customer counters and leaves messageNoticeCount as it is.
        // LiveData.setValue must be called on the main thread.
        officialCustomerCount.setValue(0);
        customerTotalCount.setValue(0);
    }

////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 设置刷新对象标识
     */
    private static boolean isRefOperate = false;

    // 获取刷新对象标识
    public static boolean isRefOperate() {
        // A plain static flag: it is not persisted and goes back to false when the process
        // restarts.
        return isRefOperate;
    }

    // 设置刷新对象标识
    public static void setRefOperate(boolean refOperate) {
        isRefOperate = refOperate;
    }

////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * detail: 重置登录相关信息
     */
    public static void logoutUser() {
        // 清空
        clearUserInfo();
        // Each clear call blanks its key and nulls its in-memory cache. The caches must be nulled
        // because SP.clear() below only wipes storage, and a field left set would keep the is
        // methods returning true.
        clearLoginInfo();
        clearShopDetailInfo();
        clearUserGradeInfo();
        // 获取全局头变量
        HttpHeaders globalHeaders = OkGo.getInstance().getCommonHeaders();
        // Removing the header stops later OkGo requests from sending the token. The step is
        // skipped when there is no common headers object.
        if (globalHeaders != null) {
            // 清空AccessToken
            globalHeaders.remove("X-Access-Token");
        }
        // 清空自定义配置文件
        SP.clear();
    }

////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 用户信息
     */
    private static UserInfo userInfo;

    /**
     * detail: 获取用户信息
     *
     * @return {@link UserInfo}
     */
    public static UserInfo getUserInfo() {
        // 判断是否为 null
        if (userInfo == null) {
            // 是否存在UserInfo KEY
            if (isUserInfo()) {
                // isUserInfo() fills the field as a side effect, so both returns give the cached
                // object, or null when nothing is stored or parsing failed.
                return userInfo;
            }
        }
        return userInfo;
    }

    /**
     * detail: 判断是否存在用户信息
     *
     * @return true 存在, false 不存在
     */
    public static boolean isUserInfo() {
        // 判断是否初始化成功
        if (userInfo != null) return true;
        // An empty or missing string counts as absent, which is why the clear methods store ""
        // instead of removing the key. A parse exception is logged and the method returns false.
        try {
            String json = SP.getString(USER_INFO_KEY);
            if (!TextUtils.isEmpty(json)) {
                // Cached here so later calls skip the preference read.
                userInfo = GsonUtils.fromJson(json, UserInfo.class);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * detail: 刷新改变后的用户信息
     */
    public static boolean refUserInfo() {
        // Persists the current cache, for use after changing fields on the object returned by
        // getUserInfo(). It does not load from storage first, so it returns false when nothing has
        // been cached yet, even if a stored value exists.
        if (userInfo != null) {
            try {
                String json = GsonUtils.toJson(userInfo);
                SP.put(USER_INFO_KEY, json);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * detail: 刷新改变后的用户信息
     *
     * @param newUserInfo 新的用户信息
     */
    public static boolean refUserInfo(final UserInfo newUserInfo) {
        if (newUserInfo != null) {
            try {
                // The field is assigned before serializing, so if toJson or put throws, memory
                // holds the new object while storage keeps the old one, and the method returns
                // false.
                userInfo = newUserInfo;
                String json = GsonUtils.toJson(userInfo);
                SP.put(USER_INFO_KEY, json);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * detail: 清空用户信息
     */
    public static void clearUserInfo() {
        try {
            SP.put(USER_INFO_KEY, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when the write above failed, so memory is cleared regardless.
        userInfo = null;
    }

////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 用户登录信息
     */
    private static LoginInfo loginInfo;

    /**
     * Same lazy pattern as getUserInfo: the result is the cached LoginInfo or null.
     */
    public static LoginInfo getLoginInfo() {
        // 判断是否为 null
        if (loginInfo == null) {
            // 是否存在LoginInfo KEY
            if (isLoginInfo()) {
                return loginInfo;
            }
        }
        return loginInfo;
    }

    /**
     * 当前的shopId是否为服务用户
     *
     * @param shopId
     * @return
     */
    public static boolean isServicePerson(int shopId) {
        // The int is widened to long. For example, shopId 42 with a stored userId of 42 gives
        // true. Without LoginInfo, the plain "userId" key is compared instead.
        return getShopId() == shopId;
    }

    /**
     * detail: 判断是否存在用户登录信息
     *
     * @return true 存在, false 不存在
     */
    public static boolean isLoginInfo() {
        // 判断是否初始化成功
        if (loginInfo != null) {
            return true;
        }
        try {
            String json = SP.getString(LOGIN_INFO_KEY);
            if (!TextUtils.isEmpty(json)) {
                // Once this field is set, isLogin(), getShopId() and the other login getters read
                // it instead of the plain keys.
                loginInfo = GsonUtils.fromJson(json, LoginInfo.class);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * detail: 刷新改变后的用户登录信息
     */
    public static void refLoginInfo() {
        // Unlike refUserInfo(), this returns nothing. A failure is only logged.
        if (loginInfo != null) {
            try {
                String json = GsonUtils.toJson(loginInfo);
                SP.put(LOGIN_INFO_KEY, json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * detail: 刷新改变后的用户登录信息
     *
     * @param newLoginInfo 新的用户登录信息
     */
    public static void refLoginInfo(final LoginInfo newLoginInfo) {
        if (newLoginInfo != null) {
            try {
                // Assigned before the write, so the cache changes even if storing fails.
                loginInfo = newLoginInfo;
                String json = GsonUtils.toJson(loginInfo);
                SP.put(LOGIN_INFO_KEY, json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * detail: 清空用户登录信息
     */
    public static void clearLoginInfo() {
        try {
            SP.put(LOGIN_INFO_KEY, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The plain login keys and has_login are left untouched, so the getters that fall back to
        // them still return their stored values.
        loginInfo = null;
    }

////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 用户商铺信息
     */
    private static ShopDetailInfo shopDetailInfo;

    /**
     * detail: 获取用户商铺信息
     *
     * @return {@link ShopDetailInfo}
     */
    public static ShopDetailInfo getShopDetailInfo() {
        // 判断是否为 null
        if (shopDetailInfo == null) {
            // 是否存在ShopDetailInfo KEY
            if (isShopDetailInfo()) {
                // Both branches return the field, which isShopDetailInfo() may have just loaded.
                return shopDetailInfo;
            }
        }
        return shopDetailInfo;
    }

    /**
     * detail: 判断是否存在用户商铺信息
     *
     * @return true 存在, false 不存在
     */
    public static boolean isShopDetailInfo() {
        // 判断是否初始化成功
        if (shopDetailInfo != null) return true;
        try {
            String json = SP.getString(SHOP_DETAIL_INFO_KEY);
            if (!TextUtils.isEmpty(json)) {
                shopDetailInfo = GsonUtils.fromJson(json, ShopDetailInfo.class);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * detail: 刷新改变后的用户商铺信息
     */
    public static void refShopDetailInfo() {
        // Only saves a cache that is already loaded. It returns void and failures are only logged.
        if (shopDetailInfo != null) {
            try {
                String json = GsonUtils.toJson(shopDetailInfo);
                SP.put(SHOP_DETAIL_INFO_KEY, json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * detail: 刷新改变后的用户商铺信息
     *
     * @param newShopDetailInfo 新的用户商铺信息
     */
    public static void refShopDetailInfo(final ShopDetailInfo newShopDetailInfo) {
        if (newShopDetailInfo != null) {
            try {
                shopDetailInfo = newShopDetailInfo;
                String json = GsonUtils.toJson(shopDetailInfo);
                SP.put(SHOP_DETAIL_INFO_KEY, json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * detail: 清空用户商铺信息
     */
    public static void clearShopDetailInfo() {
        try {
            // Stores "" so isShopDetailInfo() treats the value as absent.
            SP.put(SHOP_DETAIL_INFO_KEY, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        shopDetailInfo = null;
    }

////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 用户等级信息
     */
    private static UserGradeInfo userGradeInfo;

    /**
     * detail: 获取用户等级信息
     *
     * @return {@link UserGradeInfo}
     */
    public static UserGradeInfo getUserGradeInfo() {
        // 判断是否为 null
        if (userGradeInfo == null) {
            // 是否存在UserGradeInfo KEY
            if (isUserGradeInfo()) {
                // Both branches return the field, which isUserGradeInfo() may have just loaded.
                return userGradeInfo;
            }
        }
        return userGradeInfo;
    }

    /**
     * detail: 判断是否存在用户等级信息
     *
     * @return true 存在, false 不存在
     */
    public static boolean isUserGradeInfo() {
        // 判断是否初始化成功
        if (userGradeInfo != null) return true;
        try {
            String json = SP.getString(USER_GRADE_INFO_KEY);
            if (!TextUtils.isEmpty(json)) {
                userGradeInfo = GsonUtils.fromJson(json, UserGradeInfo.class);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * detail: 刷新改变后的用户等级信息
     */
    public static boolean refUserGradeInfo() {
        // Returns true only when a cache exists and the write did not throw.
        if (userGradeInfo != null) {
            try {
                String json = GsonUtils.toJson(userGradeInfo);
                SP.put(USER_GRADE_INFO_KEY, json);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * detail: 刷新改变后的用户等级信息
     *
     * @param newUserGradeInfo 新的用户等级信息
     */
    public static void refUserGradeInfo(final UserGradeInfo newUserGradeInfo) {
        // Unlike the no-argument refUserGradeInfo(), this overload returns nothing, so a failed
        // write can't be seen by the caller.
        if (newUserGradeInfo != null) {
            try {
                userGradeInfo = newUserGradeInfo;
                String json = GsonUtils.toJson(userGradeInfo);
                SP.put(USER_GRADE_INFO_KEY, json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * detail: 清空用户等级信息
     */
    public static void clearUserGradeInfo() {
        try {
            SP.put(USER_GRADE_INFO_KEY, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        userGradeInfo = null;
    }


    /////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////业务逻辑//////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////

    public static String getCurHead() {
        UserInfo userInfo = getUserInfo();
        // Runs the logo path through StringUtils.checkValue, whereas getCurUserPhone returns null
        // directly.
        return StringUtils.checkValue(userInfo == null ? null : userInfo.logoPath);
    }

    public static String getCurUserPhone() {
        UserInfo userInfo = getUserInfo();
        return userInfo == null ? null : userInfo.phoneMobile;
    }

    public static boolean isShopkeeper() {
        // Only a shopStatus of 1 counts. With no user, getCurShopStatus gives 0, so the result is
        // false.
        return getCurShopStatus() == 1;
    }

    public static int getCurShopStatus() {
        UserInfo userInfo = getUserInfo();
        return userInfo == null ? 0 : userInfo.shopStatus;
    }

    public static int getInfraUserId() {
        UserInfo userInfo = getUserInfo();
        return userInfo == null ? 0 : userInfo.infraUserId;
    }

    /**
     * 获取当前昵称
     *
     * @return
     */
    public static String getCurNickName() {
        UserInfo userInfo = getUserInfo();
        return userInfo == null ? null : userInfo.nickName;
    }

    /**
     * 判断是否绑定了手机并且和通联手机号相同
     *
     * @return
     */
    public static boolean isBindPhoneToTongLian() {
        UserInfo userInfo = ProjectObjectUtils.getUserInfo();
        // Requires a user with isPhoneChecked set. Only then are phoneMobile and phone compared
        // with StringUtils.equals.
        if (userInfo == null || !userInfo.isPhoneChecked) {
            return false;
        } else {
            return StringUtils.equals(userInfo.phoneMobile, userInfo.phone);
        }
    }

    /**
     * 获取用户当前商铺名
     *
     * @return
     */
    public static String getShopName() {
        ShopDetailInfo shopDetailInfo = getShopDetailInfo();
        return shopDetailInfo == null ? null : shopDetailInfo.shopName;
    }

    /**
     * 获取分享商铺或名称
     *
     * @return
     */
    public static String getShopNameByShare() {
        // Shopkeepers get the ShopDetailInfo shop name and everyone else gets the nickname. Either
        // may be null.
        if (isShopkeeper()) {
            return getShopName();
        } else {
            return getCurNickName();
        }
    }

    /**
     * 是否已登录
     *
     * @return
     */
    public static boolean isLogin() {
        // A cached or stored LoginInfo wins. Otherwise the has_login flag decides. Because
        // setLogoutStatus() only clears that flag, this stays true while a LoginInfo is still
        // stored.
        if (isLoginInfo()) {
            return true;
        } else {
            return SP.getBoolean("has_login");
        }
    }

    /**
     * 获取shop的id
     *
     * @return
     */
    public static long getShopId() {
        LoginInfo loginInfo = getLoginInfo();
        // Falls back to the plain "userId" key written by setSPLoginData(info) when no LoginInfo
        // can be loaded.
        return loginInfo != null ? loginInfo.userId : SP.getLong("userId");
    }

    public static String getShopIdToString() {
        return String.valueOf(getShopId());
    }

    /**
     * 获取来啦号
     *
     * @return
     */
    public static long getLaiaiNumber() {
        LoginInfo loginInfo = getLoginInfo();
        return loginInfo != null ? loginInfo.laiaiNumber : SP.getLong("laiaiNumber");
    }

    /**
     * 获取accessToken
     *
     * @return
     */
    public static String getAccessToken() {
        LoginInfo loginInfo = getLoginInfo();
        // Falls back to the same key name that logoutUser removes from the HTTP headers.
        return loginInfo != null ? loginInfo.accessToken : SP.getString("X-Access-Token");
    }

    /**
     * 是否是代理商身份
     *
     * @return
     */
    public static boolean getAgentFlag() {
        // Checked in order: UserInfo, then LoginInfo, then the plain key. A loaded UserInfo always
        // decides, even when its flag is false.
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            return userInfo.agentFlag;
        }
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo != null) {
            return loginInfo.agentFlag;
        }
        return SP.getBoolean("agentFlag");
    }

    /**
     * 获取代理商id
     *
     * @return
     */
    public static String getAgentNumber() {
        UserInfo userInfo = getUserInfo();
        // UserInfo is used only when its agentNumber is non-null. Otherwise LoginInfo's value is
        // returned, even if null, and the plain key is used only when there is no LoginInfo.
        if (userInfo != null && userInfo.agentNumber != null) {
            return userInfo.agentNumber;
        }
        LoginInfo loginInfo = getLoginInfo();
        return loginInfo != null ? loginInfo.agentNumber : SP.getString("agentNumber");
    }

    /**
     * 获取手机号码
     */
    public static String getMobile() {
        LoginInfo loginInfo = getLoginInfo();
        return loginInfo != null ? loginInfo.mobile : SP.getString("mobile");
    }

    /**
     * 登出
     */
    public static void setLogoutStatus() {
        // Clears only the flag. Cached and stored models stay as they are, which is why isLogin()
        // checks LoginInfo first.
        SP.put("has_login", false);
    }

    /**
     * 由配置文件中的登录字段还原用户登录信息
     */
    public static void setSPLoginData() {
        // Returns early when a LoginInfo is already available, so the plain keys never overwrite
        // it.
        if (isLoginInfo()) {
            return;
        }
        if (SP.getBoolean("has_login")) {
            // Reads the same keys that setSPLoginData(info) writes. refLoginInfo then stores the
            // JSON form, so the next isLoginInfo() loads it directly.
            LoginInfo info = new LoginInfo();
            info.accessToken = SP.getString("X-Access-Token");
            info.userId = SP.getLong("userId");
            info.laiaiNumber = SP.getLong("laiaiNumber");
            info.agentFlag = SP.getBoolean("agentFlag");
            info.agentNumber = SP.getString("agentNumber");
            info.mobile = SP.getString("mobile");
            refLoginInfo(info);
        }
    }

    /**
     * 保存用户登录信息并设置全局 AccessToken 头
     *
     * @param info 用户登录信息
     */
    public static void setSPLoginData(final LoginInfo info) {
        if (info != null) {
            // Stores the JSON form first, then the plain copies used as fallbacks, then adds the
            // header so later OkGo requests carry the token. A null info changes nothing.
            refLoginInfo(info);
            SP.put("has_login", true);
            SP.put("X-Access-Token", info.accessToken);
            SP.put("userId", info.userId);
            SP.put("laiaiNumber", info.laiaiNumber);
            SP.put("agentFlag", info.agentFlag);
            SP.put("agentNumber", info.agentNumber);
            SP.put("mobile", info.mobile);
            HttpHeaders globalHeaders = OkGo.getInstance().getCommonHeaders();
            if (globalHeaders != null) {
                globalHeaders.put("X-Access-Token", info.accessToken);
            }
        }
    }

    /**
     * 单例模式
     */
    public static InnerSP SP = new InnerSP();

    /**
     * Wraps the preference file "config" in private mode, opened on first use with
     * DevUtils.getContext(). That context must be available before any SP call, including those
     * made by the model getters.
     */
    public final static class InnerSP {

        // 配置类
        private IPreference mIPreference;

        /**
         * Private, so the static SP field is the only instance and every caller shares one
         * preference object.
         */
        private InnerSP() {
        }

        private IPreference get() {
            // 存在, 返回对象值
            if (mIPreference != null) return mIPreference;
            // 配置类不存在, 则初始化
            return mIPreference = SPUtils.getPreference(
                    DevUtils.getContext(),
                    "config",
                    Context.MODE_PRIVATE
            );
        }

        /**
         * detail: 设置指定键值数据
         *
         * @param key   键
         * @param value 值
         * @param <T>   T 泛型
         */
        public <T> void put(final String key, final T value) {
            get().put(key, value);
        }

        /**
         * detail: 清空所有数据
         */
        public void clear() {
            get().clear();
        }

        /**
         * detail: 获取int类型值
         *
         * @param key 键
         * @return int 类型值
         */
        public int getInt(String key) {
            // Every typed getter goes through get(), so the first call to any of them opens the
            // file.
            return get().getInt(key);
        }

        /**
         * detail: 获取long类型值
         *
         * @param key 键
         * @return long 类型值
         */
        public long getLong(String key) {
            return get().getLong(key);
        }

        /**
         * detail: 获取float类型值
         *
         * @param key 键
         * @return float 类型值
         */
        public float getFloat(String key) {
            return get().getFloat(key);
        }

        /**
         * detail: 获取double类型值
         *
         * @param key 键
         * @return double 类型值
         */
        public double getDouble(String key) {
            return get().getDouble(key);
        }

        /**
         * detail: 获取boolean类型值
         *
         * @param key 键
         * @return boolean 类型值
         */
        public boolean getBoolean(String key) {
            return get().getBoolean(key);
        }

        /**
         * detail: 获取String类型值
         *
         * @param key 键
         * @return String 类型值
         */
        public String getString(String key) {
            return get().getString(key);
        }
    }

}
