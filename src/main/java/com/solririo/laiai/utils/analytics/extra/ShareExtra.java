/*
 * Builds a share analytics payload and embeds it, as URL-encoded JSON, in a share URL's "sensors"
 * query parameter. Four content fields are set through chained setters. The shop id, shop name,
 * identity type and source are fixed in the instance initializer when the object is constructed.
 * insertShareExtra strips a trailing "?" and, when the URL mentions "sensors", tries
 * shareSensorsCover to replace an existing value. Otherwise it appends a new parameter, using "&"
 * or "?" as existParam decides.
 */
package com.solririo.laiai.utils.analytics.extra;

import android.net.Uri;

import com.google.gson.Gson;

import dev.utils.app.logger.DevLogger;
import dev.utils.common.HttpParamsUtils;
import dev.utils.common.StringUtils;

import java.util.Map;

import ys.core.project.utils.ProjectObjectUtils;
import ys.core.utils.GsonUtils;

/**
 * detail: 分享数据Bean
 */
public class ShareExtra {

    private static final String TAG = ShareExtra.class.getSimpleName();

    /**
     * Shared by insertShareExtra and shareSensorsCover, so inserted and replaced payloads are
     * serialized the same way.
     */
    private static final Gson GSON;

    static {
        // 不转化 Html
        GSON = GsonUtils.createGson(false).create();
    }

    private String shared_content_id; // 分享内容ID 数值型
    private String shared_content_name; // 分享内容名称 字符型
    private String shared_page_name; // 分享页面名称 字符型
    private String shared_site_name; // 分享位置名称 字符型

    /**
     * These are captured once from the current shop state at construction; an existing instance
     * does not follow later shop changes.
     */
    private final String shared_shop_id;
    private final String shared_shop_name;
    private final String shared_identity_type;
    private final String shared_source; // 分享渠道，优市分享固定传 优市App

    {
        // 分享门店id
        this.shared_shop_id = ProjectObjectUtils.getShopIdToString();
        // 分享门店名称
        this.shared_shop_name = ProjectObjectUtils.getShopNameByShare();
        // 是否为老板 1-老板 2-员工
        this.shared_identity_type = ProjectObjectUtils.isShopkeeper() ? "1" : "2";
        // 优市分享固定传 优市App
        this.shared_source = "优市App";
    }

    // ==========
    // = 构造函数 =
    // ==========

    public ShareExtra() {
    }

    /**
     * Each setter returns this, so a payload can be built in one chained expression.
     */
    public ShareExtra setShared_content_id(String shared_content_id) {
        this.shared_content_id = shared_content_id;
        return this;
    }

    public ShareExtra setShared_content_name(String shared_content_name) {
        this.shared_content_name = shared_content_name;
        return this;
    }

    public ShareExtra setShared_page_name(String shared_page_name) {
        this.shared_page_name = shared_page_name;
        return this;
    }

    public ShareExtra setShared_site_name(String shared_site_name) {
        this.shared_site_name = shared_site_name;
        return this;
    }

    // ============
    // = GET/SET方法 =
    // ============

    public String getShared_content_id() {
        return shared_content_id;
    }

    public String getShared_content_name() {
        return shared_content_name;
    }

    public String getShared_page_name() {
        return shared_page_name;
    }

    public String getShared_site_name() {
        return shared_site_name;
    }

    public String getShared_identity_type() {
        return shared_identity_type;
    }

    public String getShared_shop_id() {
        return shared_shop_id;
    }

    public String getShared_shop_name() {
        return shared_shop_name;
    }

    public String getShared_source() {
        return shared_source;
    }

    /**
     * 插入 Sensors 属性
     *
     * @param shareExtra ShareExtra
     * @param shareUrl   分享链接
     * @return 分享链接
     */
    public static String insertShareExtra(ShareExtra shareExtra, String shareUrl) {
        // 1. 去除?
        // 2. 检测sensors参数
        //    2.1 不存在sensors参数, 则直接添加
        //        2.1.1 不存在参数, url?sensors=
        //        2.1.2 存在参数, url&sensors
        //    2.2 存在sensors参数
        //	      2.2.1 表示原始数据非url encode
        //            2.2.1.1 获取原始sensor数据, 并且添加新数据
        //            2.2.1.2 重新编码
        //        2.2.2 表示原始数据是url encode
        //            2.2.2.1 获取原始sensor数据, 解码
        //            2.2.2.2 重新编码
        if (shareExtra == null) return shareUrl;
        // A null URL is returned unchanged, just like a null payload.
        if (shareUrl == null) return shareUrl;
        shareUrl = StringUtils.clearEndsWith(shareUrl, "?");
        // 1. 存在 sensor 参数
        if (shareUrl.contains("sensors")) {
            // 覆盖已有的 sensors 参数
            String res = shareSensorsCover(shareExtra, shareUrl);
            // A null result means the URL has no query part, so the code falls through and appends
            // a fresh parameter.
            if (res != null) return res;
        }

        // 2. 不存在 sensor 参数
        String shareStr = "sensors=" + StringUtils.checkValue(
                StringUtils.urlEncode(GsonUtils.toJson(shareExtra, GSON)));
        if (existParam(shareUrl)) {
            return shareUrl + "&" + shareStr;
        } else {
            return shareUrl + "?" + shareStr;
        }
    }

    /**
     * 判断是否存在参数
     *
     * @param shareUrl url
     * @return {@code true} yes, {@code false} no
     */
    private static boolean existParam(String shareUrl) {
        try {
            // 采用 Uri 进行分割处理，判断是否存在参数
            return Uri.parse(shareUrl).getQueryParameterNames().size() != 0;
        } catch (Exception e) {
            DevLogger.eTag(TAG, e, "insertShareExtra");
            // The fallback counts the URL as having parameters only when it contains both "?" and
            // "=".
            if (shareUrl.contains("?") && shareUrl.contains("=")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 冲突问题之后,把新的覆盖上去
     *
     * @param shareExtra ShareExtra
     * @param shareUrl   分享链接
     * @return 覆盖后的分享链接, 不存在参数时返回 null
     */
    private static String shareSensorsCover(ShareExtra shareExtra, String shareUrl) {
        String[] strArray = HttpParamsUtils.getUrlParamsArray(shareUrl);
        String path = strArray[0];
        String params = strArray[1];
        // With no query string there is nothing to replace, and null tells the caller to append
        // instead.
        if (params == null) return null;
        String shareStr = StringUtils.checkValue(StringUtils.urlEncode(
                GsonUtils.toJson(shareExtra, GSON)));
        Map<String, String> paramsMap = HttpParamsUtils.splitParams(params);
        // A top-level sensors value is replaced wholesale; the old payload is discarded, not
        // merged.
        if (paramsMap.containsKey("sensors")) {
            // 说明have sensors
            paramsMap.put("sensors", shareStr);
        } else { // 有可能二次转码了
            // Otherwise, each value is checked for a nested query string that carries its own
            // sensors parameter, such as a link passed inside another parameter.
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (value.contains("sensors")) {
                    String decodedValue = StringUtils.urlDecode(value);
                    Map<String, String> tempMap = HttpParamsUtils.splitParams(decodedValue);
                    if (tempMap.size() != 0 && tempMap.containsKey("sensors")) {
                        // If decoding changed nothing, the nested value was stored unencoded, so
                        // it is rejoined as is; otherwise it is re-encoded once.
                        if (value.equals(decodedValue)) {
                            // 举例: /ui-list/38/121?sensors=
                            // key = "sensors" value = ""
                            tempMap.put("sensors", shareStr);
                            paramsMap.put(key, HttpParamsUtils.joinParams(tempMap));
                        } else {
                            // 举例: /ui-list/38/121?a=b&c=LP%3D%252Fpackage-kit%252Fpages%252FTemplate%252Fpages%253Fdata%253D%25257B%252522sensors%252522:""%25257D
                            // key=c value=LP%3D%252Fpackage-kit%252Fpages%252FTemplate%252Fpages%253Fdata%253D%25257B%252522sensors%252522:""%25257D
                            // decodedValue=LP=%2Fpackage-kit%2Fpages%2FTemplate%2Fpages%3Fdata%3D%257B%2522sensors%2522:%22%22%257D
                            // a=b&sensors=""
                            tempMap.put("sensors", shareStr);
                            // encode 总编码一次即可
                            paramsMap.put(key, StringUtils.urlEncode(HttpParamsUtils.joinParams(tempMap)));
                        }
                    }
                }
            }
        }
        // The URL is rebuilt from the path and the possibly updated parameters, even when no
        // sensors value was found to replace.
        return path + "?" + HttpParamsUtils.joinParams(paramsMap);
    }
}
