/*
 * Wraps an Android WebView so that options are collected first and then applied in one place. The
 * constructor stores the context and a default client, the setters record options, and setWebView
 * applies them through refWebViewSetting. Clients and the JS-interface flag must therefore be set
 * before setWebView to take effect. After that, loadUrl loads pages and, when local storage is on,
 * writes a user-info cookie. The inner client sends app-scheme links to other apps, adds Referer
 * headers and pushes user info into localStorage when a page finishes, while native-to-page
 * messages go through javascript: URLs.
 */
package com.solririo.laiai.utils.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;

import dev.utils.LogPrintUtils;
import dev.utils.app.AppUtils;
import dev.utils.app.PathUtils;
import dev.utils.app.logger.DevLogger;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import ys.core.project.http.HttpCore;
import ys.core.project.http.bean.InnerH5;

/**
 * detail:
 * 如果没有设置WebView, 那么以下方法不生效
 * => appPayResultCallback
 */
public class WebViewControl {

    private static final String TAG = WebViewControl.class.getSimpleName();
    private Context context;
    private WebView webView;
    private String url;

    /**
     * A default instance is made in the constructor; replacing it with setWebViewClient only
     * matters before setWebView, because refWebViewSetting is where the client is installed.
     */
    private BaseWebViewClient baseWebViewClient;
    /**
     * When this stays null, refWebViewSetting installs a plain WebChromeClient instead.
     */
    private WebChromeClient baseWebChromeClient;// 自定义js交互
    /**
     * A single bridge object is shared: setWebType and setOnJSCallback update it at once, and
     * refWebViewSetting applies context, callback and web type again before exposing it to pages.
     */
    private CommonJavaScriptInterface commonJavaScriptInterface = new CommonJavaScriptInterface();

    /**
     * 应用缓存路径
     */
    private static final String APP_CACAHE_DIRNAME = "/webcache";

    private WebType webType;
    /**
     * Read only inside refWebViewSetting, so changing it after setWebView neither adds nor removes
     * the bridge.
     */
    private boolean JS_INTERFACE = true;
    /**
     * When true, loadUrl writes the user-info cookie and onPageFinished writes user info into
     * localStorage.
     */
    private boolean LOCAL_STORAGE = false;

    public WebViewControl(Context context) {
        this.context = context;
        baseWebViewClient = new BaseWebViewClient();
        baseWebChromeClient = null;
    }

    public WebViewControl loadUrl(String url) {
        DevLogger.dTag(TAG, "url: " + url);
        // Stored even without a WebView; syncCookie sets the cookie for this stored URL.
        this.url = url;
        if (null != webView) {
            webView.loadUrl(url);

            if (LOCAL_STORAGE) {
                syncCookie();
            }
        }

        return this;
    }

    public WebViewControl loadDataWithBaseURL(String html) {
        DevLogger.dTag(TAG, "html: " + html);
        if (null != webView) {
            // Null base and history URLs; the HTML is rendered as UTF-8 text/html, and nothing
            // happens when no WebView is set.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public WebViewControl setWebView(WebView webView) {
        this.webView = webView;
        // Passing null leaves the field null and skips configuration, which also turns
        // appPayResultCallback and the onPageFinished steps into no-ops.
        if (undefinedWebView()) return this;
        refWebViewSetting();
        return this;
    }

    public WebViewControl setWebType(WebType webType) {
        this.webType = webType;
        // Forwarded to the bridge right away, so it applies even after setWebView.
        commonJavaScriptInterface.setWebType(webType);
        return this;
    }

    public WebViewControl setJSInterface(boolean JS_INTERFACE) {
        this.JS_INTERFACE = JS_INTERFACE;
        return this;
    }

    public WebViewControl setLocalStorage(boolean localStorage) {
        this.LOCAL_STORAGE = localStorage;
        return this;
    }

    public WebViewControl setWebViewClient(BaseWebViewClient baseWebViewClient) {
        this.baseWebViewClient = baseWebViewClient;
        return this;
    }

    public WebViewControl setWebChromeClient(WebChromeClient webChromeClient) {
        this.baseWebChromeClient = webChromeClient;
        return this;
    }

    protected CommonJavaScriptInterface.OnJSCallback mOnJSCallback;

    public WebViewControl setOnJSCallback(CommonJavaScriptInterface.OnJSCallback onJSCallback) {
        this.mOnJSCallback = onJSCallback;
        // Forwarded to the bridge now, and also kept in the field so refWebViewSetting can apply
        // it again.
        commonJavaScriptInterface.setOnShareClick(onJSCallback);
        return this;
    }

    private void refWebViewSetting() {
        // Any exception is logged and stops the remaining settings, so a failure partway leaves
        // the later settings unapplied.
        try {
            WebView mWebView = webView;
            mWebView.setWebViewClient(baseWebViewClient);  // 优先使用自定义的客户端
            mWebView.setWebChromeClient(null == baseWebChromeClient ? new WebChromeClient() : baseWebChromeClient);
            // Before KitKat images start off, and onPageFinished turns image loading on once the
            // page is done.
            mWebView.getSettings().setLoadsImagesAutomatically(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setSupportZoom(true);
            mWebView.getSettings().setBuiltInZoomControls(false);
            mWebView.getSettings().setUseWideViewPort(true); // 这个很关键
            mWebView.getSettings().setDomStorageEnabled(true); // 支持本地存储
            mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            mWebView.getSettings().setLoadWithOverviewMode(true);

            // 映射H5与android交互
            if (JS_INTERFACE) {
                // Applied again here because the bridge needs the context, and the callback or
                // type may have been set before it existed.
                commonJavaScriptInterface.setContext(context).setOnShareClick(mOnJSCallback).setWebType(webType);

                // Pages reach the bridge as window.AndroidWebView.
                mWebView.addJavascriptInterface(commonJavaScriptInterface, "AndroidWebView");
            }

            // 1024 * 1024 * 8 = 8,388,608 bytes.
            mWebView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8); // 设置缓冲大小，8M
            mWebView.getSettings().setAppCachePath(PathUtils.getAppExternal().getAppCachePath(APP_CACAHE_DIRNAME));
            mWebView.getSettings().setAllowFileAccess(true); // 可以读取文件缓存
            mWebView.getSettings().setAppCacheEnabled(true);
            // LOAD_NO_CACHE means normal loads go to the network rather than the cache.
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用缓存

            String ua = mWebView.getSettings().getUserAgentString();
            // Appends a suffix carrying the app version name, twice, to the WebView's default user
            // agent.
            mWebView.getSettings().setUserAgentString(ua + "; yunshang android_" + AppUtils.getAppVersionName() + "Umart/" + AppUtils.getAppVersionName());

            // The mixed-content mode setting exists from API 21; this lets HTTP resources load
            // inside HTTPS pages.
            if (Build.VERSION.SDK_INT >= 21) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "refWebViewSetting");
        }
    }

    /**
     * 回调支付结果
     *
     * @param result 支付结果
     * @param ext    回传的额外参数
     */
    public void appPayResultCallback(String result, String ext) {
        if (undefinedWebView()) return;

        // A null or empty result is reported as "fail".
        if (TextUtils.isEmpty(result)) result = "fail";
        // 原始方式回调
        webView.loadUrl("javascript:window.appPayResultCallback('" + result + "')");
        // 统一方式回调
        String callbackString = commonJavaScriptInterface.getPayResultCallback(result, ext);
        // The result goes first to window.appPayResultCallback. The unified
        // window.jsBridgeCallback is then called only when the bridge builds a non-null string,
        // which is wrapped in single quotes as a JS string literal.
        if (null != callbackString) {
            webView.loadUrl("javascript:window.jsBridgeCallback('" + callbackString + "')");
        }
    }

    /**
     * 直接调用远程JS方法
     * detail:
     * 方法在JS中必须接收字符串类型参数
     *
     * @param message 参数
     */
    public void callWebJS(String message) {
        // The message sits inside single quotes in a javascript: URL, so the page function
        // receives a string; setWebView must have been called first.
        webView.loadUrl("javascript:window.jsBridgeCallback('" + message + "')");
    }

    /**
     * H5生命周期回调
     *
     * @param front 是否前台
     */
    public void webLifeCycle(boolean front) {
        // JSBean builds the lifecycle message string that jsBridgeCallback receives.
        callWebJS(JSBean.CallMethod.webLifeCycle(front));
    }

    /**
     * Installed by refWebViewSetting; as an inner class it reads the outer context, webView and
     * LOCAL_STORAGE.
     */
    public class BaseWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null) return false;
            try {
                // Payment-app, mail and phone schemes are handed to another app through
                // ACTION_VIEW, and true keeps the WebView from loading them.
                if (url.startsWith("weixin://wap/pay?")// 微信
                        || url.startsWith("alipays:")
                        || url.startsWith("alipay")// 支付宝
                        || url.startsWith("mailto://")
                        || url.startsWith("tel://")// 拨打电话
                ) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intent);
                    return true;
                }
            } catch (Exception e) { // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                // When no app handles the scheme, startActivity throws; returning false then
                // leaves the load to the WebView.
                LogPrintUtils.eTag(TAG, e, "shouldOverrideUrlLoading: " + url);
                return false;
            }

            // The Referer is picked by substring match in this order and the first match wins; a
            // URL matching none is loaded with an empty header map.
            Map<String, String> extraHeaders = new HashMap<String, String>();
            if (url.contains("learnsite")) {
                extraHeaders.put("Referer", "http://home.learnsite.example");
            } else if (url.contains("shop.mallone.example")) {
                extraHeaders.put("Referer", "https://shop.mallone.example/");
            } else if (url.contains("shop.malltwo.example")) {
                extraHeaders.put("Referer", "https://shop.malltwo.example/");
            } else if (url.contains("user.mallone-cn.example")) {
                extraHeaders.put("Referer", "https://user.mallone-cn.example/");
            } else if (url.contains(HttpCore.INSTANCE.getH5Url(InnerH5.Type.SHOPLINK))) {
                extraHeaders.put("Referer", HttpCore.INSTANCE.getH5Url(InnerH5.Type.SHOPLINK));
            }

            if (url.startsWith("tel:")) {
                // Reached by tel: links not caught above. For "tel:123", lastIndexOf("/") is -1,
                // so substring(0) keeps the whole "tel:123".
                String mTel = url.substring(url.lastIndexOf("/") + 1);
                //检查是否获得了权限（Android6.0运行时权限）
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    //没有获得授权，申请授权
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    // 拨打电话
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse(mTel));
                    context.startActivity(intent);
                }
                return true;
            }

            // Loads through the outer webView so the extra headers travel with the request;
            // returning true stops the WebView's own plain load of the same URL.
            webView.loadUrl(url, extraHeaders);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Only delegates to the default handling, and logs any exception it throws.
            try {
                // 证书错误时取消加载
                super.onReceivedSslError(view, handler, error);
            } catch (Exception e) {
                LogPrintUtils.eTag(TAG, e, "onReceivedSslError");
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // 修复图片在webpage中不自动显示的问题
            if (!undefinedWebView()) {
                try {
                    // Runs after each finished page and turns on the image loading that
                    // refWebViewSetting left off before KitKat.
                    if (!webView.getSettings().getLoadsImagesAutomatically()) {
                        webView.getSettings().setLoadsImagesAutomatically(true);
                    }
                } catch (Exception e) {
                    LogPrintUtils.eTag(TAG, e, "onPageFinished: " + url);
                }

                // 同步localstorage
                if (LOCAL_STORAGE) {
                    // Rewritten after each finished page so localStorage holds the current user
                    // info.
                    saveLocalStorage();
                }
            }
        }
    }

    /**
     * 保存localStorage
     */
    private void saveLocalStorage() {
        try {

            // KitKat and later run the script with evaluateJavascript; older versions load a
            // javascript: URL and then reload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // 要执行的js代码
                StringBuilder jsSrc = new StringBuilder();
                jsSrc.append("window" + ".");
                jsSrc.append("localStorage" + ".");
                jsSrc.append("setItem" + "(");
                jsSrc.append("'ysAppUserInfo'" + ",");
                // Builds window.localStorage.setItem('ysAppUserInfo','<info>'); with the user info
                // inside single quotes.
                jsSrc.append("'" + JSDataUtils.getUserInfo() + "'");
                jsSrc.append(");");

                String jsStr = jsSrc.toString();
                // The null callback means the script's return value is ignored.
                webView.evaluateJavascript(jsStr, null);

            } else {
                // 只需要动一下你要操作的localstorage, 如果没存在的会保存， 已存在的会覆盖
                final String jsFunction =
                        "javascript:(function({" +
                                " var localStorage = window.localStorage;" +
                                " localStorage.setItem('webUserInfo','" + JSDataUtils.getUserInfo() + "')" +
                                "})()";

                // This path stores under the key webUserInfo rather than ysAppUserInfo, and reload
                // follows the script.
                webView.loadUrl(jsFunction);
                webView.reload();
            }
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "saveLocalStorage");
        }
    }

    /**
     * 同步cookie
     */
    private boolean syncCookie() {
        String cookie = null;
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setCookie(url, "ysAppUserInfo" + "=" + JSDataUtils.getUserInfo());
            cookie = cookieManager.getCookie(url);

            // 高版本已经默认同步，不必手动同步
            if (Build.VERSION.SDK_INT < 21) {
                CookieSyncManager.createInstance(context).sync();
            }
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "syncCookie");
        }
        return !TextUtils.isEmpty(cookie);
    }

    /**
     * 清理webView缓存
     */
    private void clearWebViewCache() {

        try {
            // The target is the webcache folder under the internal cache directory, and any
            // exception is swallowed.
            File file = new File(context.getCacheDir().getAbsolutePath() + APP_CACAHE_DIRNAME);
            deleteFile(file);
        } catch (Exception e) {
        }
    }

    /**
     * 递归删除文件或文件夹
     */
    private void deleteFile(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (File childFile : files) {
                    deleteFile(childFile);
                }
            }
            // Removes the file, or the folder once its children are gone.
            file.delete();
        } else {
            DevLogger.eTag(TAG, "delete file no exists " + file.getAbsolutePath());
        }
    }


    private boolean undefinedWebView() {
        // Guard used by setWebView, appPayResultCallback and onPageFinished.
        return null == webView;
    }


    // ##################
    // # 一些工具类方法 #
    // ##################
    public static Intent createCameraIntent() {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");

        return intent;
    }
}
