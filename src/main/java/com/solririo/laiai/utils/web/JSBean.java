/*
 * Defines the JSON messages that pass between web pages and the native bridge. InputParam splits a
 * request into id, method and a data string that holds nested JSON, and fromJson turns that data
 * into payload classes such as JSPreview or JSRouter. OutputParam builds the reply with the same
 * id and method plus result, message and data, serialised by GsonUtils. CallMethod builds a
 * lifecycle message that the native side starts. JSShareBean accepts both an enveloped format and
 * a flat format of share data.
 */
package com.solririo.laiai.utils.web;

import com.solririo.laiai.utils.analytics.SensorsBean;

import dev.utils.LogPrintUtils;
import dev.utils.common.StringUtils;

import java.util.List;

import org.json.JSONObject;

import ys.core.utils.GsonUtils;

/**
 * detail: JS 通讯实体类
 */
public class JSBean {

    private static final String TAG = JSBean.class.getSimpleName();

    /**
     * Keys of the request envelope read by InputParam and checked by getJSShareBean to tell the
     * two share formats apart.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_METHOD = "method";
    private static final String KEY_DATA = "data";

    /**
     * Values of result that pages use to tell success from failure.
     */
    private static final String RESULT_SUCCESS = "success";
    private static final String RESULT_FAIL = "fail";

    // ================
    // = 输出序列化数据 =
    // ================

    /**
     * detail: 输出序列化参数
     */
    public static class OutputParam<T> {

        /**
         * The request's id echoed back, or -1 when no request could be used.
         */
        public long id;
        /**
         * Defaults to success; fail() and getPayResultCallback replace it.
         */
        public String result = RESULT_SUCCESS;
        public String method;
        public String message;
        public T data;

        /**
         * Used by fail(), which needs to set result and message directly.
         */
        private OutputParam(long id, String result, T data, String message, String method) {
            this.id = id;
            this.result = result;
            this.data = data;
            this.message = message;
            this.method = method;
        }

        /**
         * 构造函数
         */
        public OutputParam(InputParam p, T data) {
            // Echoes the request's id and method so the page can match this reply to its call.
            this.id = p != null ? p.id : -1;
            this.data = data;
            this.method = p.method;
        }

        /**
         * detail: 返回错误信息
         */
        public static String fail(InputParam p, String msg) {
            // Accepts a null request and then uses id -1 and a null method.
            long id = p != null ? p.id : -1;
            String method = p != null ? p.method : null;
            return new OutputParam<>(id, RESULT_FAIL, null, msg, method).toJson();
        }

        /**
         * 获取 json
         */
        public String toJson() {
            return GsonUtils.toJson(this);
        }
    }

    // ================
    // = 输入序列化数据 =
    // ================

    /**
     * detail: 输入序列化参数
     */
    public static class InputParam {

        public long id;
        public String method;
        public String data;

        /**
         * 构造函数
         */
        public InputParam(String json) {
            // Every incoming request is logged at warn level before parsing.
            LogPrintUtils.wTag(TAG, "输入数据: " + json);
            try {
                // Invalid or null json is swallowed and leaves id 0 with method and data null. For
                // valid json, missing keys give id 0 and empty strings, for example {"id":5} gives
                // id 5, method "" and data "". When data is an object, optString returns its JSON
                // text.
                JSONObject jsonObject = new JSONObject(json);
                this.id = jsonObject.optLong(KEY_ID);
                this.method = jsonObject.optString(KEY_METHOD);
                this.data = jsonObject.optString(KEY_DATA);
            } catch (Exception e) {
            }
        }

        /**
         * detail: 转 Bean 实体
         */
        public <T> T fromJson(Class<T> classOfT) {
            // Parses the data string, not the whole request, into the requested class.
            return GsonUtils.fromJson(data, classOfT);
        }
    }

    // =================
    // = CallMethod 类型 =
    // =================

    /**
     * detail: CallMethod 类型
     */
    public static class CallMethod {

        /**
         * Message sent from native code to the page rather than a reply to a request.
         */
        public long id;
        public String result;
        public String method;
        public Params data;

        /**
         * CallMethod data 参数
         */
        public static class Params {
            public String type; // show / hide
        }

        /**
         * detail: Web 前后台生命周期通知
         */
        public static String webLifeCycle(boolean onResume) {
            Params params = new Params();
            // For example, webLifeCycle(true) gives id 0, result success, method "on" and data
            // {type: "show"}.
            params.type = onResume ? "show" : "hide";

            CallMethod callMethod = new CallMethod();
            callMethod.id = 0;
            callMethod.result = RESULT_SUCCESS;
            callMethod.data = params;
            callMethod.method = "on";
            return GsonUtils.toJson(callMethod);
        }
    }

    // =============
    // = JS 返回数据 =
    // =============

    /**
     * detail: JS 分享数据类型
     */
    public static class JSShareBean {

        public boolean isShow; // JS 使用, 控制分享显示状态
        public String title;
        public String desc;
        public String link;  // 网页跳转的 Url
        public String imgUrl;
        public String path;  // 微信小程序跳转的 路径
        public List<ExtraAction> extraActions;
        // 增加 埋点数据
        public SensorsBean.Builder sensors;

        /**
         * detail: 获取 JSShareBean
         */
        public static JSShareBean getJSShareBean(String json, InputParam p) {
            // Json that has an id is treated as an envelope, and the share fields come from its
            // data. Otherwise the flat format is read, where imgUrl wins over logImagePath and
            // link wins over url because they are read later.
            try {
                JSONObject jsonObject = new JSONObject(json);
                // 判断是否包含 id
                if (jsonObject.has(KEY_ID)) {
                    return p.fromJson(JSShareBean.class);
                }

                JSShareBean shareBean = new JSShareBean();
                shareBean.desc = jsonObject.optString("desc");
                shareBean.title = jsonObject.optString("title");
                if (jsonObject.has("logImagePath")) {
                    shareBean.imgUrl = jsonObject.optString("logImagePath");
                }
                if (jsonObject.has("url")) {
                    shareBean.link = jsonObject.optString("url");
                }
                if (jsonObject.has("imgUrl")) {
                    shareBean.imgUrl = jsonObject.optString("imgUrl");
                }
                if (jsonObject.has("link")) {
                    shareBean.link = jsonObject.optString("link");
                }
                if (jsonObject.has("path")) {
                    shareBean.path = jsonObject.optString("path");
                }
                // Tracking data is taken from the data string via Gson, and a failure there is
                // ignored so the share still proceeds.
                if (jsonObject.has("sensors")) {
                    try {
                        JSShareBean fullShareBean = p.fromJson(JSShareBean.class);
                        shareBean.sensors = fullShareBean.sensors;
                    } catch (Exception e) {
                    }
                }
                if (StringUtils.isEmpty(shareBean.title,
                        shareBean.desc,
                        shareBean.imgUrl,
                        shareBean.link)) {
                    return null;
                }

                return shareBean;
            } catch (Exception e) {
                // Invalid json is logged and gives null, which callers turn into a fail reply.
                LogPrintUtils.eTag(TAG, e, "getJSShareBean");
            }
            return null;
        }

        /**
         * detail: 分享额外的 Action
         */
        public class ExtraAction {
            public String action;
            public String type;
        }
    }

    // =========
    // = 开放数据 =
    // =========

    /**
     * detail: 开放数据类型
     */
    public static class JSUserInfo {

        /**
         * Filled by JSDataUtils.getUserInfo_New and returned as the data of the getUserInfo reply.
         */
        public long userId; // 会员id
        public String nickName; // 昵称
        public String avatarUrl; // 头像
        public String mobile; // 手机号码
        public int laiaiNumber; // 赖爱号
        public int shopStatus; // 开店状态
        public String accessToken; // AccessToken
    }

    // =================
    // = 打开微信小程序数据 =
    // =================

    public class JSMinApp {
        public String path; // 小程序页面路径
        public String userName; // 微信 origin
    }

    // =========
    // = 图片预览 =
    // =========

    public class JSPreview {
        public List<String> urls;
        public String current; // 当前的 URL
    }

    // =====
    // = 图片 =
    // =====

    public class JSAlbum {
        public String imgUrl; // 图片路径
    }

    // =========
    // = 接收支付 =
    // =========

    public class JSPayment {
        public String charge;

        /**
         * A missing charge key throws inside the constructor and is swallowed, leaving charge
         * null.
         */
        public JSPayment(String json) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                this.charge = jsonObject.getString("charge");
            } catch (Exception e) {
            }
        }
    }

    // =======
    // = 路由 =
    // =======

    public class JSRouter {
        /**
         * CommonJavaScriptInterface.router reads only url from this class.
         */
        public String type;
        public String url;
        public Params data;

        public class Params {
            public String emptyId;
            public String houseCode;
            public String groupId;
            public String activityId;
            public int commodityId;
            // 分类相关
            public int kindId;
            public int secondKindId;
            public String url;
            public int configId;
        }

    }
}
