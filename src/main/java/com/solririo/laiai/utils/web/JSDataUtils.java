/*
 * Builds the current user's details for web pages from the values cached by ProjectObjectUtils, in
 * two shapes: a flat JSON string, and the JSUserInfo object that the getUserInfo bridge call
 * returns. Errors are logged and give an empty string or null instead of being thrown.
 */
package com.solririo.laiai.utils.web;

import dev.utils.LogPrintUtils;

import org.json.JSONObject;

import ys.core.bean.UserInfo;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: JS 数据工具类
 */
public final class JSDataUtils {

    private static final String TAG = JSDataUtils.class.getSimpleName();

    private JSDataUtils() {
    }

    // ==========
    // = 用户信息 =
    // ==========

    /**
     * detail: 获取用户信息
     */
    public static String getUserInfo() {
        try {
            JSONObject jsonObject = new JSONObject();
            // userId is filled from getShopId.
            jsonObject.put("userId", ProjectObjectUtils.getShopId());                           // 用户ID
            jsonObject.put("accessToken", ProjectObjectUtils.getAccessToken());                 // 访问令牌
            jsonObject.put("laiaiNumber", ProjectObjectUtils.getLaiaiNumber());                 // 用户编号
            jsonObject.put("agentFlag", ProjectObjectUtils.getAgentFlag());                     // 代理标识
            jsonObject.put("agentNumber", ProjectObjectUtils.getAgentNumber());                 // 代理商Id
            jsonObject.put("shopStatus", ProjectObjectUtils.getCurShopStatus());                // 开店状态
            jsonObject.put("mobile", ProjectObjectUtils.getCurUserPhone());                     // 手机号
            return jsonObject.toString();
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "getUserInfo");
        }
        // On failure callers get an empty string, not null.
        return "";
    }

    /**
     * detail: 获取用户信息 2
     */
    public static JSBean.JSUserInfo getUserInfo_New() {
        try {
            UserInfo userInfo = ProjectObjectUtils.getUserInfo();
            JSBean.JSUserInfo user = new JSBean.JSUserInfo();
            // A null cached user makes this line throw NullPointerException, and the catch returns
            // null, which the bridge reports as a fail reply.
            user.userId = userInfo.infraUserId;
            user.nickName = userInfo.nickName;
            user.avatarUrl = userInfo.logoPath;
            user.mobile = userInfo.phoneMobile;
            user.laiaiNumber = userInfo.laiaiNumber;
            user.shopStatus = userInfo.shopStatus;
            // The token comes from its own getter, not from UserInfo.
            user.accessToken = ProjectObjectUtils.getAccessToken();
            return user;
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "getUserInfo");
        }
        return null;
    }
}
