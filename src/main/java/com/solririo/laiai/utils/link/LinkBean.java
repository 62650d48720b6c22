/*
 * Turns a route string into a LinkBean. obtain picks a path, special-cases links starting with
 * /web? and plugin-private:, and resolves that path to a LinkRouter.Router. It then copies named
 * query parameters into the public fields, and a path with no router yields no bean. The two
 * showUrl helpers read a showUrl query parameter on their own, apart from obtain. Failures are
 * logged through DevLogger and turned into false or null rather than thrown.
 */
package com.solririo.laiai.utils.link;

import android.net.Uri;

import dev.utils.app.logger.DevLogger;
import dev.utils.common.HttpParamsUtils;
import dev.utils.common.StringUtils;

/**
 * detail: 数据决策类
 */
public class LinkBean {
    /**
     * Log tag shared by every DevLogger call in this class.
     */
    private static final String TAG = "LinkBean";

    /** 路由 */
    public LinkRouter.Router router;
    /** 商品id */
    public String commodityId;
    /** url地址，用于 use = PAGE_URL */
    public String url;
    /** 用户名 */
    public String userName;
    /** 路由参数 */
    public String minAppPath;
    /** Name */
    public String name;
    /** 订单id */
    public String orderId;
    /** 类型 */
    public String type;
    /** 一级分类 */
    public String kindId;
    /** 二级分类 */
    public String secondKindId;
    /** 真实二级分类ID */
    public String realSecondKindId;
    /** 品牌id */
    public String brandShopSkuId;
    /** 专场分类id */
    public String emptyId;
    /** 活动id */
    public String activityId;
    /** 拼团使用 */
    public String groupId;
    /** 礼包 Id */
    public String id;
    /** 礼包赠送类型 giftEdit */
    public String giftType;
    /** 任务/库存 ID */
    public String taskId;
    /** 我的订单类型orderStatus */
    public String orderStatus;
    /** 标记自定义来源 */
    public String source;
    /** 神策相关埋点参数 */
    public String sensors;

    /**
     * 构造函数
     */
    private LinkBean(LinkRouter.Router router) {
        // Private, so instances come only from obtain, which passes a router already found by
        // LinkRouter.getRouter and therefore never null.
        this.router = router;
    }

    /**
     * 查找是否存在 showUrl 参数
     */
    public static boolean isExistShowUrl(String url) {
        // Any exception while parsing or reading the query, such as from a null url, is logged and
        // reported as false.
        try {
            return Uri.parse(url).getQueryParameter("showUrl") != null;
        } catch (Exception e) {
            DevLogger.eTag(TAG, e, "isExistShowUrl");
            return false;
        }
    }

    /**
     * 获取 showUrl 参数
     */
    public static String getShowUrl(String url) {
        try {
            String showUrl = Uri.parse(url).getQueryParameter("showUrl");
            // The parameter is passed through StringUtils.urlDecode before being returned; on an
            // exception the method falls through to return null.
            String decodeUrl = StringUtils.urlDecode(showUrl);
            DevLogger.dTag(TAG, "getShowUrl - showUrl: " + showUrl + ", decodeUrl: " + decodeUrl);
            return decodeUrl;
        } catch (Exception e) {
            DevLogger.eTag(TAG, e, "getShowUrl");
        }
        return null;
    }

    /**
     * 获取对象
     */
    public static LinkBean obtain(String minAppPath) {
        // A null input returns null at once, before any parsing.
        if (minAppPath == null) return null;
        try {
            boolean isApp = false;
            Uri uri = Uri.parse(minAppPath);
            String path = uri.getPath();
            // path and param start as the parsed path and the raw query string; the branches below
            // may replace both before routing.
            String param = uri.getQuery();

            // 是 App 地址
            if (minAppPath.startsWith("/web?")) {
                // 进行适配处理 PS：url 可能直接写链接这种情况
                if (path != null && LinkRouter.Router.PAGE_URL.getTag().equals(path)) {
                    // 不做操作
                } else {
                    // Only this branch sets isApp, which later makes the url field come from param
                    // instead of from the Uri query.
                    isApp = true;
                    path = LinkRouter.Router.PAGE_URL.getTag();
                    // Drops the five characters of '/web?' so param keeps only the query text,
                    // e.g. '/web?url=x' gives 'url=x'.
                    param = StringUtils.substring(minAppPath, 5, minAppPath.length(), false);
                }
            } else if (minAppPath.startsWith("plugin-private:")) {
                // A plugin-private: link carries no usable path, so the scheme prefix itself
                // becomes the lookup key and matches LinkRouter.Router.LIVE_ROOM.
                path = "plugin-private:";
                // 直播间保留完整地址作为参数
                param = minAppPath;
            }
            // 日志打印
            DevLogger.dTag(TAG, "obtain - path: " + path + ", param: " + param);
            // 获取路由
            LinkRouter.Router router = LinkRouter.getRouter(path);
            // A path with no matching tag, or an empty one, ends here with null. For
            // '/product/detail?commodityId=12' the router is COMMODITY_DETAILS, commodityId
            // becomes '12' and minAppPath becomes 'commodityId=12'.
            if (router == null) {
                // 代表查无此路由
                DevLogger.dTag(TAG, "obtain - 查无此路由 " + path);
                return null;
            }
            // 创建 LinkBean 对象
            LinkBean linkBean = new LinkBean(router);
            // 商品详情 ID
            linkBean.commodityId = uri.getQueryParameter("commodityId");
            // 设置参数
            linkBean.minAppPath = param;
            // 设置 userName
            linkBean.userName = uri.getQueryParameter("userName");
            // 设置 name
            linkBean.name =  StringUtils.urlDecode(uri.getQueryParameter("name"));
            // 设置 url
            linkBean.url = uri.getQueryParameter("url");
            // 订单 Id
            linkBean.orderId = uri.getQueryParameter("orderId");
            // 类型
            linkBean.type = uri.getQueryParameter("type");
            // 一级分类
            linkBean.kindId = uri.getQueryParameter("kindId");
            // 真实二级分类
            linkBean.realSecondKindId = uri.getQueryParameter("realSecondKindId");
            // 二级分类
            linkBean.secondKindId = uri.getQueryParameter("secondKindId");
            // 品牌id
            linkBean.brandShopSkuId = uri.getQueryParameter("brandShopSkuId");
            // emptyId
            linkBean.emptyId = uri.getQueryParameter("emptyId");
            // activityId
            linkBean.activityId = uri.getQueryParameter("activityId");
            // 拼团 id
            linkBean.groupId = uri.getQueryParameter("groupId");
            // 领取礼包
            linkBean.id = uri.getQueryParameter("id");
            // 礼包赠送类型 giftEdit
            linkBean.giftType = uri.getQueryParameter("giftType");
            // taskId 任务ID/库存ID
            linkBean.taskId = uri.getQueryParameter("taskId");
            // 我的订单类型orderStatus
            linkBean.orderStatus = uri.getQueryParameter("orderStatus");
            // source 来源
            linkBean.source = uri.getQueryParameter("source");
            // sensors 神策相关来源埋点带过来的
            linkBean.sensors = uri.getQueryParameter("sensors");
            // 获得特殊参数
            if (isApp) {
                // For rewritten /web links the url field is reread by splitting param, overwriting
                // the value taken from the Uri, and is kept undecoded if urlDecode returns null.
                linkBean.url = HttpParamsUtils.splitParams(param).get("url");
                String decodeURL = StringUtils.urlDecode(linkBean.url);
                if (decodeURL != null) {
                    linkBean.url = decodeURL;
                }
            }
            // sensors 神策相关来源埋点带过来,循环解码
            linkBean.sensors = StringUtils.urlDecodeWhile(linkBean.sensors,5);
            return linkBean;
        } catch (Exception e) {
            // Any exception during parsing or field copying is logged, and the method returns null
            // instead of a partly filled bean.
            DevLogger.eTag(TAG, e, "obtain");
        }
        return null;
    }
}
