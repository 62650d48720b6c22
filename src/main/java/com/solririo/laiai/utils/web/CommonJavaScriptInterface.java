/*
 * Connects page JavaScript to native app actions. The host sets a context or fragment, and
 * optionally an OnJSCallback, through chained setters before pages call in. The void methods open
 * app screens through SkipUtil or start Pingpp payments, and they only log failures. The String
 * methods read a request envelope {id, method, data} with JSBean.InputParam and answer with
 * OutputParam JSON that echoes the id and method and carries a result of success or fail.
 * requestPayment keeps its request in mPayInputParam so that getPayResultCallback can later build
 * the payment reply with that request's id.
 */
package com.solririo.laiai.utils.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pingplusplus.android.Pingpp;
import com.solririo.laiai.R;
import com.solririo.laiai.utils.FileDownloadUtils;
import com.solririo.laiai.utils.ShareUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.SobotUtils;
import com.solririo.laiai.utils.inter.DownLoadListener;
import com.solririo.laiai.utils.link.LinkRouterUtils;
import com.solririo.laiai.utils.preview.GlideEngine;

import dev.engine.permission.DevPermissionEngine;
import dev.engine.permission.IPermissionEngine;
import dev.utils.LogPrintUtils;
import dev.utils.app.ActivityUtils;
import dev.utils.app.HandlerUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: JS 交互接口
 */
public class CommonJavaScriptInterface {

    protected static final String TAG = CommonJavaScriptInterface.class.getSimpleName();

    /**
     * Start context for every SkipUtil navigation and for LinkRouterUtils in router; getActivity
     * casts it to Activity when no fragment is set.
     */
    protected Context mContext;
    /**
     * When set, this takes precedence: Pingpp payments are created against it, and getActivity
     * returns its host activity.
     */
    protected Fragment mFragment;

    // WebView 展示类型
    private WebType mWebType;

    // ===============
    // = 支付回调参数 =
    // ===============

    protected JSBean.InputParam mPayInputParam;

    /**
     * Receives signing and share events. Every use checks it for null, so when it is unset those
     * events are dropped, and launchMiniProgram also skips opening the mini program.
     */
    protected OnJSCallback mOnJSCallback;

    /**
     * detail: 设置 Context
     */
    public CommonJavaScriptInterface setContext(Context context) {
        // Each setter returns this, so the setters can be chained.
        this.mContext = context;
        return this;
    }

    /**
     * detail: 设置 Fragment
     */
    public CommonJavaScriptInterface setFragment(Fragment fragment) {
        this.mFragment = fragment;
        return this;
    }

    /**
     * detail: 设置 WebView 类型
     */
    public CommonJavaScriptInterface setWebType(WebType type) {
        this.mWebType = type;
        return this;
    }

    /**
     * 设置 JS 回调 ( 分享、签约协议 )
     */
    public CommonJavaScriptInterface setOnShareClick(OnJSCallback onJSCallback) {
        this.mOnJSCallback = onJSCallback;
        return this;
    }

    /**
     * JS 支付回调
     */
    public String getPayResultCallback(String pingId, String msg) {
        // Only requestPayment sets mPayInputParam; without it there is no request id to answer, so
        // null is returned. For example, if the request had id 7 and pingId is "cancel", the reply
        // has id 7, the request's method, result "cancel", data "cancel" and message msg.
        if (mPayInputParam != null) {
            JSBean.OutputParam p = new JSBean.OutputParam(
                    mPayInputParam, pingId
            );
            // Overwrites the default success value, so the page reads the payment outcome from
            // result as well as from data.
            p.result = pingId;
            p.message = msg;
            return p.toJson();
        }
        return null;
    }

    // ==========
    // = 常用 =
    // ==========

    public Activity getActivity() {
        try {
            // A context that is not an Activity makes the cast throw ClassCastException, and the
            // catch turns that into null; a null context casts to null.
            return mFragment != null ? mFragment.getActivity() : (Activity) mContext;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * detail: 打开购物车
     */
    @JavascriptInterface
    public void openCart() {
        try {
            // Navigation errors are only logged; these void methods give the page no reply.
            SkipUtil.skipToShopCarActivity(mContext, null);
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "openCart");
        }
    }

    /**
     * detail: 跳转拼团商品列表
     */
    @JavascriptInterface
    public void openPinProductList() {
        try {
            // openPinProductList and openPinMy open the same screen and differ only in the integer
            // argument, 1 here and 3 in openPinMy.
            SkipUtil.skipToGroupCommodityListActivity(mContext, 1);
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "openPinProductList");
        }
    }

    /**
     * detail: 跳转我的拼团
     */
    @JavascriptInterface
    public void openPinMy() {
        try {
            SkipUtil.skipToGroupCommodityListActivity(mContext, 3);
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "openPinMy");
        }
    }

    /**
     * detail: 跳转砍价商品列表
     */
    @JavascriptInterface
    public void openBargainProductList() {
        try {
            // Same pattern as the group-buy pair: 1 here and 3 in openBargainMy for the same
            // screen.
            SkipUtil.skipToBargainGoodActivity(mContext, 1);
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "openBargainProductList");
        }
    }

    /**
     * detail: 跳转我的砍价
     */
    @JavascriptInterface
    public void openBargainMy() {
        try {
            SkipUtil.skipToBargainGoodActivity(mContext, 3);
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "openBargainMy");
        }
    }

    /**
     * detail: 打开优惠券列表
     */
    @JavascriptInterface
    public void openCouponList() {
        try {
            SkipUtil.skipToMyCouponActivity(mContext);
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "openCouponList");
        }
    }

    /**
     * detail: 打开优惠券领取页面
     */
    @JavascriptInterface
    public void openCouponReceive() {
        try {
            SkipUtil.skipToCouponListActivity(mContext);
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "openCouponReceive");
        }
    }

    /**
     * detail: 跳转到私人客服
     */
    @JavascriptInterface
    public void gotoCustomerService(String json) {
        try {
            // getString throws when groupId is absent or the json is invalid, so the chat is not
            // started and the raw json is logged.
            JSONObject jsonObject = new JSONObject(json);
            String groupId = jsonObject.getString("groupId");
            // 启动对话框
            SobotUtils.startSobot(groupId, null);
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "gotoCustomerService: " + json);
        }
    }

    /**
     * detail: 商品详情
     */
    @JavascriptInterface
    public void openProductDetail(String json) {
        // Null or empty input is ignored. The id is read as text and then parsed with
        // Integer.parseInt, so a value such as "123" opens product 123, while a non-numeric id
        // throws NumberFormatException and is only logged.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                String id = jsonObject.getString("id");
                SkipUtil.skipToCommodityDetailActivity(mContext, Integer.parseInt(id), null);
            } catch (Exception e) {
                LogPrintUtils.eTag(TAG, e, "openProductDetail: " + json);
            }

        }
    }

    /**
     * detail: 会员日商品详情
     */
    @JavascriptInterface
    public void openShopperGiftDetail(String json) {
        // Opens the same commodity detail screen as openProductDetail from the same id field, and
        // logs under the openProductDetail label.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                String id = jsonObject.getString("id");
                SkipUtil.skipToCommodityDetailActivity(mContext, Integer.parseInt(id), null);
            } catch (Exception e) {
                LogPrintUtils.eTag(TAG, e, "openProductDetail: " + json);
            }

        }
    }

    /**
     * detail: 打开订单列表
     */
    @JavascriptInterface
    public void openOrderList() {
        try {
            SkipUtil.skipToOrderListActivity(mContext, -1);
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "openOrderList");
        }
    }

    /**
     * detail: 打开 H5
     */
    @JavascriptInterface
    public void openWebView(String url) {
        try {
            // The url is passed through unchanged with an empty title.
            SkipUtil.skipToWebActivity(mContext, "", url);
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "openWebView: " + url);
        }
    }

    /**
     * detail: 跳转会员日
     */
    @JavascriptInterface
    public void openShopperGiftActivity() {
        try {
            SkipUtil.skipToWebActivity(mContext, "", HttpH5Apis.SHOPPER_GIFT_298.url());
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "openShopperGiftActivity");
        }
    }

    /**
     * detail: 仅 ping++ 支付
     */
    @JavascriptInterface
    public void pingPlusPlusPay(String json) {
        try {
            // Unlike requestPayment, the whole json is handed to Pingpp as the charge and
            // mPayInputParam is not set. The work is posted through HandlerUtils instead of
            // running on the bridge thread that calls @JavascriptInterface methods.
            HandlerUtils.postRunnable(new Runnable() {
                @Override
                public void run() {
                    // Prefers the fragment, so the payment is started from it rather than from its
                    // activity.
                    if (mFragment != null) {
                        Pingpp.createPayment(mFragment, json);
                    } else {
                        Pingpp.createPayment(getActivity(), json);
                    }
                }
            });
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "pingPlusPlusPay: " + json);
        }
    }

    /**
     * detail: 签约协议回调
     */
    @JavascriptInterface
    public void allInPaySigning(String type) {
        // A null type is ignored. "fail" and "success" only update the cached user's
        // isSignContract and refresh it, and do not notify the callback. "again" reports ref=true,
        // while "back" and any other value report back=true.
        if (type != null) {
            if (type.equals("fail")) {
                // 签约失败
                if (ProjectObjectUtils.getUserInfo() != null) {
                    ProjectObjectUtils.getUserInfo().isSignContract = false;
                    // 刷新
                    ProjectObjectUtils.refUserInfo();
                }
            } else if (type.equals("success")) {
                // 签约成功
                if (ProjectObjectUtils.getUserInfo() != null) {
                    ProjectObjectUtils.getUserInfo().isSignContract = true;
                    // 刷新
                    ProjectObjectUtils.refUserInfo();
                }
            } else if (type.equals("again")) {
                // 签约失败，可点击重新签约
                if (null != mOnJSCallback) mOnJSCallback.onSignContract(true, false, type);
            } else if (type.equals("back")) {
                // 点击关闭页面
                if (null != mOnJSCallback) mOnJSCallback.onSignContract(false, true, type);
            } else {
                // 点击关闭页面
                if (null != mOnJSCallback) mOnJSCallback.onSignContract(false, true, type);
            }
        }
    }

    // ==========
    // = 扩展方法 =
    // ==========

    /**
     * detail: 获取用户信息
     */
    @JavascriptInterface
    public String getUserInfo(String json) {
        // Only the id and method of the request are used. The reply data is the JSUserInfo from
        // JSDataUtils.getUserInfo_New, and a null there (for example when no user is cached)
        // produces a fail reply.
        JSBean.InputParam p = new JSBean.InputParam(json);
        try {
            JSBean.JSUserInfo userInfo = JSDataUtils.getUserInfo_New();
            if (userInfo != null) {
                return new JSBean.OutputParam<>(p, userInfo).toJson();
            }
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "getUserInfo: " + json);
        }
        return JSBean.OutputParam.fail(p, "获取用户信息失败");
    }

    /**
     * detail: 分享
     */
    @JavascriptInterface
    public String share(String json) {
        // getJSShareBean returns null when the share fields cannot be read, which gives a fail
        // reply. Errors thrown by the callback are logged, and the reply is still success.
        JSBean.InputParam p = new JSBean.InputParam(json);
        try {
            JSBean.JSShareBean shareBean =
                    JSBean.JSShareBean.getJSShareBean(json, p);
            if (shareBean != null) {
                if (mOnJSCallback != null) {
                    try {
                        mOnJSCallback.onShareOperate(p.data, shareBean);
                    } catch (Exception e) {
                        LogPrintUtils.eTag(TAG, e, "share: " + json);
                    }
                }
                return new JSBean.OutputParam<>(p, null).toJson();
            }
            return JSBean.OutputParam.fail(p, "解析分享数据失败");
        } catch (Exception e) {
        }
        // Reached only when parsing throws; the catch is empty, so the page gets a success reply.
        return new JSBean.OutputParam<>(p, null).toJson();
    }

    /**
     * detail: 更新分享信息，让点击分享按钮时按新的数据进行分享。
     */
    @JavascriptInterface
    public String updateShareData(String json) {
        // Mirrors share but goes to onShareButton, so the host can store the data for its own
        // share button instead of sharing at once.
        JSBean.InputParam p = new JSBean.InputParam(json);
        try {
            JSBean.JSShareBean shareBean =
                    JSBean.JSShareBean.getJSShareBean(json, p);
            if (shareBean != null) {
                if (mOnJSCallback != null) {
                    try {
                        mOnJSCallback.onShareButton(p.data, shareBean);
                    } catch (Exception e) {
                        LogPrintUtils.eTag(TAG, e, "updateShareData: " + json);
                    }
                }
                return new JSBean.OutputParam<>(p, null).toJson();
            }
            return JSBean.OutputParam.fail(p, "解析分享数据失败");
        } catch (Exception e) {
        }
        return new JSBean.OutputParam<>(p, null).toJson();
    }

    /**
     * detail: 启动微信小程序
     */
    @JavascriptInterface
    public String launchMiniProgram(String json) {
        // The payload is the request's data string parsed into JSMinApp; a null parse gives a fail
        // reply.
        JSBean.InputParam p = new JSBean.InputParam(json);
        try {
            JSBean.JSMinApp minApp = p.fromJson(JSBean.JSMinApp.class);
            if (minApp != null) {
                if (mOnJSCallback != null) {
                    try {
                        ShareUtils.openMinApp(minApp.path, minApp.userName);
                    } catch (Exception e) {
                        LogPrintUtils.eTag(TAG, e, "launchMiniProgram: " + json);
                    }
                }
                return new JSBean.OutputParam<>(p, null).toJson();
            }
            return JSBean.OutputParam.fail(p, "解析分享数据失败");
        } catch (Exception e) {
        }
        return new JSBean.OutputParam<>(p, null).toJson();
    }

    /**
     * detail: 查看位置 ( 暂不支持 )
     */
    @JavascriptInterface
    public String openLocation(String json) {
        // Each of these three unsupported calls still echoes the id and method, so the page can
        // match the fail reply to its call.
        JSBean.InputParam p = new JSBean.InputParam(json);

        return JSBean.OutputParam.fail(p, "暂不支持该功能");
    }

    /**
     * detail: 扫码 ( 暂不支持 )
     */
    @JavascriptInterface
    public String scanCode(String json) {
        JSBean.InputParam p = new JSBean.InputParam(json);

        return JSBean.OutputParam.fail(p, "暂不支持该功能");
    }

    /**
     * detail: 获取地理位置 ( 暂不支持 )
     */
    @JavascriptInterface
    public String getLocation(String json) {
        JSBean.InputParam p = new JSBean.InputParam(json);

        return JSBean.OutputParam.fail(p, "暂不支持该功能");
    }

    // ===============
    // = 支付回调参数 2 =
    // ===============

    /**
     * detail: 请求支付
     */
    @JavascriptInterface
    public void requestPayment(String json) {
        // 设置当前的参数
        final JSBean.InputParam p = new JSBean.InputParam(json);

        // JSPayment is an inner class, so a new JSBean instance is needed to build it. A missing
        // charge field is swallowed by its constructor and leaves charge null instead of throwing
        // here.
        try {
            // 解析 charge
            final JSBean.JSPayment jsPayment = new JSBean().new JSPayment(p.data);

            HandlerUtils.postRunnable(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Set just before the payment starts. A later requestPayment overwrites
                        // it, so getPayResultCallback always answers the latest request.
                        mPayInputParam = p;
                        if (mFragment != null) {
                            Pingpp.createPayment(mFragment, jsPayment.charge);
                        } else {
                            Pingpp.createPayment(getActivity(), jsPayment.charge);
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "requestPayment: " + json);
        }
    }

    /**
     * detail: 保存图片
     */
    @JavascriptInterface
    public String saveImageToPhotosAlbum(String json) {
        // The success reply is returned as soon as the permission request is issued, before any
        // download. The real save outcome reaches the user only as a toast.
        JSBean.InputParam p = new JSBean.InputParam(json);
        try {
            JSBean.JSAlbum jsAlbum = p.fromJson(JSBean.JSAlbum.class);
            if (jsAlbum != null) {
                // 动态申请内存卡读取权限
                DevPermissionEngine.getEngine().request(
                        getActivity(),
                        new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new IPermissionEngine.Callback() {

                            @Override
                            public void onGranted() {
                                // downLoadPic takes a list, so the single image URL is wrapped in
                                // a one-element list.
                                List<String> downLoadUrlList = new ArrayList<>();
                                // 保存到相册
                                downLoadUrlList.add(jsAlbum.imgUrl);
                                FileDownloadUtils.downLoadPic(downLoadUrlList, new DownLoadListener() {
                                    @Override
                                    public void onError(String errorMessage) {
                                        ToastUtils.showShort("保存失败");
                                    }

                                    @Override
                                    public void onSuccess(String path) {
                                        ToastUtils.showShort("保存成功");
                                    }

                                    @Override
                                    public void onDownloadEnd() {
                                    }
                                });
                            }

                            @Override
                            public void onDenied(
                                    List<String> denieds,
                                    List<String> persistentDenieds,
                                    List<String> rationaleDenieds) {
                                ToastUtils.showShort("权限被拒绝，无法存储到相册！");
                            }
                        });
                return new JSBean.OutputParam<>(p, null).toJson();
            }
            return JSBean.OutputParam.fail(p, "解析图片信息失败");
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "saveImageToPhotosAlbum: " + json);
        }
        return new JSBean.OutputParam<>(p, null).toJson();
    }

    /**
     * detail: 关闭 WebView
     */
    @JavascriptInterface
    public String closeWindow(String json) {
        // The reply is built after the finish is requested.
        JSBean.InputParam p = new JSBean.InputParam(json);
        // 关闭 Activity
        ActivityUtils.getManager().finishActivity(getActivity());
        return new JSBean.OutputParam<>(p, null).toJson();
    }

    /**
     * detail: 预览图片, 全屏查看图片
     */
    @JavascriptInterface
    public String previewImage(String json) {
        // A parse result of null or an empty urls list gives a fail reply; any exception is logged
        // and falls through to a success reply.
        JSBean.InputParam p = new JSBean.InputParam(json);
        try {
            JSBean.JSPreview jsPreview = p.fromJson(JSBean.JSPreview.class);
            if (jsPreview != null
                    && (CollectionUtils.isNotEmpty(jsPreview.urls))) {

                List<LocalMedia> selectList = new ArrayList<>();
                int length = CollectionUtils.length(jsPreview.urls);
                // Defaults to 0. Blank entries are left out of selectList, and position takes the
                // index i in urls of the last entry equal to current; for example, urls [a, b]
                // with current b gives position 1.
                int position = 0;
                for (int i = 0; i < length; i++) {
                    String url = jsPreview.urls.get(i);
                    if (!TextUtils.isEmpty(url)) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(url);
                        selectList.add(media);

                        if (url.equals(jsPreview.current)) {
                            position = i;
                        }
                    }

                }
                // Opens the full-screen preview of the collected media, starting at position.
                PictureSelector.create(getActivity())
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            } else {
                return JSBean.OutputParam.fail(p, "解析图片信息失败");
            }
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "previewImage: " + json);
        }
        return new JSBean.OutputParam<>(p, null).toJson();
    }

    /**
     * detail: 路由分发
     */
    @JavascriptInterface
    public String router(String json) {
        // The url is trimmed and handed to LinkRouterUtils.operate. A true result gives success; a
        // false result or a null parse gives the unsupported-route fail, and an exception gives
        // the parse-failure reply.
        JSBean.InputParam p = new JSBean.InputParam(json);
        try {
            JSBean.JSRouter jsRouter = p.fromJson(JSBean.JSRouter.class);
            // 解析成功
            if (jsRouter != null) {
                //路径清除前后面空格
                String url = StringUtils.clearSpaceTrim(jsRouter.url);
                // Link 路由
                if (LinkRouterUtils.operate(mContext, url)) {
                    return new JSBean.OutputParam<>(p, null).toJson();
                }
            }
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "router: " + json);
            return JSBean.OutputParam.fail(p, "解析路由信息失败");
        }
        return JSBean.OutputParam.fail(p, "暂不支持该路由");
    }

    /**
     * JS 回调
     */
    public interface OnJSCallback {

        /**
         * detail: 签约完成回调
         *
         * @param ref     签约失败，可点击重新签约
         * @param back    点击关闭页面
         * @param content 返回内容
         */
        void onSignContract(boolean ref, boolean back, String content);

        /**
         * detail: 点击某个分享按钮时的回调
         *
         * @param json  分享数据
         * @param share 分享实体
         */
        void onShareOperate(String json, JSBean.JSShareBean share);

        /**
         * detail: 更新分享数据回调
         *
         * @param json  分享数据
         * @param share 分享实体
         */
        void onShareButton(String json, JSBean.JSShareBean share);
    }
}
