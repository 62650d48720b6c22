/*
 * Sets up the process once at startup. attachBaseContext applies a device-specific workaround.
 * onCreate then disables Jiguang data collection, initialises DevUtils and runs initMethod, which
 * configures logging, toasts, click throttling, paging and the permission, cache and push engines.
 * initOther follows: it sets refresh-layout defaults, builds the shared OkGo HTTP client,
 * pre-initialises UMeng and registers the WeChat API. Release-pack checks decide the log level,
 * the certificate setup and whether debug interceptors are added.
 */
package com.solririo.laiai.base;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import cn.jiguang.api.utils.JCollectionAuth;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.https.HttpsUtils;
import com.lzy.okgo.model.HttpHeaders;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.solririo.laiai.BuildConfig;
import com.solririo.laiai.model.net.HeaderInterceptor;
import com.solririo.laiai.ui.activity.userinfo.SplashActivity;
import com.solririo.laiai.utils.push.jpush.JPushEngineImpl;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import dev.DevUtils;
import dev.assist.PageAssist;
import dev.capture.CallbackInterceptor;
import dev.engine.cache.DevCacheEngine;
import dev.engine.permission.DevPermissionEngine;
import dev.engine.push.DevPushEngine;
import dev.utils.app.AppUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.DeviceUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.cache.DevCache;
import dev.utils.app.logger.DevLogger;
import dev.utils.app.logger.LogConfig;
import dev.utils.app.logger.LogLevel;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.assist.record.FileRecordUtils;
import dev.utils.common.encrypt.MD5Utils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import ys.core.YSCore;
import ys.core.YSCoreKtx;
import ys.core.engine.cache.CacheConfig;
import ys.core.engine.cache.DevCacheEngineImpl;
import ys.core.engine.permission.DevPermissionEngineImpl;
import ys.core.project.constants.ProjectConstants;
import ys.core.project.http.HttpCore;
import ys.core.project.utils.ProjectObjectUtils;
import ys.core.utils.GsonUtils;

/**
 * <pre>
 *     desc   : APP
 * </pre>
 */
public class BaseApplication extends MultiDexApplication {

    /** 为第一页 */
    public static final int PAGE = 1;
    /** 每页 10条数据 */
    public static final int PAGE_SIZE = 10;

    /**
     * Used as the logger tag in both the release and debug setups.
     */
    private final String LOG_TAG = BaseApplication.class.getSimpleName();


    @Override
    public void onCreate() {
        // Order matters: Jiguang collection is disabled and DevUtils initialised before initMethod
        // and initOther, which both call dev.utils helpers. Non-release packs also run
        // jenKinsCheck on BaseUrl.environmentType before these.
        super.onCreate();
        // 关闭极光数据采集授权
        JCollectionAuth.setAuth(this, false);

        // App中已经提供了 Application, 获取他的上下文
        DevUtils.init(this);
        if (!YSCore.isReleasePack())
            HttpCore.INSTANCE.jenKinsCheck(BaseUrl.environmentType);

        // 初始化
        initMethod();
        initOther();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so the workaround is applied before any other
        // setup.
        fixOppoAssetManager();
    }

    /**
     * Oppo修复
     */
    private void fixOppoAssetManager() {
        String model = DeviceUtils.getModel();
        if (!TextUtils.isEmpty(model)) {
            // Only device models whose name contains one of these two strings are affected; all
            // others skip the reflection.
            if (model.contains("OPPO R9") || model.contains("OPPO A5")) {
                try {
                    // Reflection looks up the runtime's finalizer watchdog daemon, takes its
                    // INSTANCE and calls the inherited stop method, so the watchdog stops in this
                    // process.
                    Class mFinalizerWatchDogDaemon =
                            Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
                    Method method =
                            mFinalizerWatchDogDaemon.getSuperclass().getDeclaredMethod("stop");
                    method.setAccessible(true);
                    Field field = mFinalizerWatchDogDaemon.getDeclaredField("INSTANCE");
                    field.setAccessible(true);
                    Object instance = field.get(null);
                    method.invoke(instance);
                } catch (Throwable e) {
                    // Any failure, including the class not existing, is printed and startup
                    // continues.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 初始化里面方法
     */
    private void initMethod() {
        // 重要：设置日志配置
        LogConfig logConfig = new LogConfig();

        // Release packs get LogLevel.NONE, so DevLogger output is off. Other packs log at DEBUG
        // with sorted output and no method stack, and they switch on DevUtils log and debug mode.
        if (YSCore.isReleasePack()) {
            // 重要：如果关闭Log日志输出即空实现
            logConfig.logLevel = LogLevel.NONE;
            logConfig.tag = LOG_TAG;
            // 初始化日志工具类
            DevLogger.initialize(logConfig);
        } else {
            // Debug 版本的话就全部输出
            logConfig.logLevel = LogLevel.DEBUG;
            // 日志TAG
            logConfig.tag = LOG_TAG;
            // 额外控制 - 消息栈方法数
            logConfig.methodCount = 0;
            // 额外控制 - LOG 排序后输出
            logConfig.sortLog = true;
            // 初始化日志工具类
            DevLogger.initialize(logConfig);
            // 开启 debug模式
            DevUtils.openLog();
            // The debug mode set here is read a few lines below by FileRecordUtils, and later by
            // BaseActivity's page-name logging.
            DevUtils.openDebug();
        }

        // Toast设置
        ToastUtils.setNullText(null);

        // 文件记录访问器设置 - debug模式下开启
        FileRecordUtils.setHandler(DevUtils.isDebug());

        // 连续处理同种事件间隔时间, 设置全局处理该间隔时间 1000毫秒
        // 该设置 ClickUtils 生效
        ClickUtils.setIntervalTime(1000L);
        // Both the default and the global interval are 1000 ms for ClickUtils repeat checks.
        ClickUtils.setGlobalIntervalTime(1000L);

        // 绑定框架与自己分页配置 [页码起始位置, 分页大小]
        PageAssist.initPageConfig(BaseApplication.PAGE, BaseApplication.PAGE_SIZE);

        // 设置权限与缓存引擎
        DevPermissionEngine.setEngine(new DevPermissionEngineImpl());
        // Paging starts at page 1 with 10 items, and permission and cache use the ys.core engines.
        // The JPush engine is installed only if the agreement was accepted in SplashActivity;
        // otherwise no push engine is set here.
        DevCacheEngine.setEngine(new DevCacheEngineImpl(new CacheConfig(null, DevCache.newCache())));

        // 同意协议后初始化推送
        if (SplashActivity.isConsentAgreement())
            DevPushEngine.setEngine(new JPushEngineImpl());
    }

    /**
     * 初始化其他配置
     */
    private void initOther() {
        // 初始化刷新控件
        initRefresh();
        // 初始化OkGo
        initOkgo();
        // 初始化umeng
        initUMeng();
        // 初始化微信相关
        initWXAPI();
        // initSensors has an empty body.
        initSensors();
    }



    /** OKGo框架初始化 */
    private void initOkgo() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // 添加头部信息
        builder.addInterceptor(new HeaderInterceptor());

        // 添加超时时间
        builder.readTimeout(30000L, TimeUnit.MILLISECONDS);
        // Reads and connections time out after 30 s, and writes after 60 s.
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(30000L, TimeUnit.MILLISECONDS);

        // 设置Cookie管理
        builder.cookieJar(new CookieJarImpl(new SPCookieStore(this)));
        // Release packs trust the four bundled certificate assets, and other packs use the default
        // HttpsUtils factory. If opening an asset throws IOException, it is printed and the
        // builder keeps its default SSL setup.
        try {
            HttpsUtils.SSLParams sslParams = null;
            if (BuildConfig.isReleasePack)
                sslParams = HttpsUtils.getSslSocketFactory(ResourceUtils.getAssets().open("szaiaitie.com-2026.cer"), ResourceUtils.getAssets().open("szaiaitie.com-2025.cer"), ResourceUtils.getAssets().open("lai-ai.com-2025.cer"), ResourceUtils.getAssets().open("lai-ai.com-2024.cer"));
            else sslParams = HttpsUtils.getSslSocketFactory();
            builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // header添加用户信息
        String timestamp = System.currentTimeMillis() + "";
        // These common headers are built once here and attached to every OkGo request.
        HttpHeaders headers = new HttpHeaders();
        headers.put("appVersion", AppUtils.getAppVersionName());
        headers.put("version", BuildConfig.RP_VERSION);
        headers.put("channel", "android");
        headers.put("client", "app");
        headers.put("phoneType", Build.VERSION.RELEASE);
        headers.put("phoneSystemVersion", Build.MODEL);
        headers.put("xa-timestamp", timestamp);
        // xa-sign is the MD5 of the same timestamp string plus a fixed suffix, so both headers
        // must come from one timestamp value.
        headers.put("xa-sign", MD5Utils.md5(timestamp + "YOUR_SIGN_SALT"));
        // Token
        String userToken = ProjectObjectUtils.getAccessToken();
        // Without a stored token, no access header is sent and the login state is set to logged
        // out.
        if (!TextUtils.isEmpty(userToken)) {
            headers.put("X-Access-Token", userToken);
        }else {
            // 未登录时设置登出状态
            ProjectObjectUtils.setLogoutStatus();
        }

        // Outside release packs, every captured request is logged as JSON under HttpInterceptor,
        // and the core debug interceptor is added.
        if (!YSCore.isReleasePack()) {
            builder.addInterceptor(new CallbackInterceptor(
                    captureInfo -> DevLogger.jsonTag("HttpInterceptor", GsonUtils.toJson(captureInfo))
            ));
            YSCoreKtx.INSTANCE.addInterceptor(builder, BuildConfig.RP_VERSION);
        }

        // The client is built last so that every interceptor added above is included; a retry
        // count of 0 turns off OkGo's automatic retries.
        OkGo.getInstance()
                .init(this)
                .setRetryCount(0)
                .addCommonHeaders(headers)
                .setOkHttpClient(builder.build());
    }


    /**
     * 刷新控件初始化
     */
    private void initRefresh() {
        // These creators apply to every SmartRefreshLayout created afterwards, each with a height
        // of 60 and a Translate spinner style.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setHeaderHeight(60f);
            return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            layout.setHeaderHeight(60f);
            return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
        });
    }

    /**
     * umeng初始化
     */
    private void initUMeng() {
        // Only pre-initialises UMeng, with its app key and the "umeng" channel.
        UMConfigure.preInit(BaseApplication.this, "YOUR_UMENG_APP_KEY", "umeng");
    }

    /**
     * 微信相关初始化
     */
    private void initWXAPI() {
        try {
            // 初始化微信SDK
            WXAPIFactory.createWXAPI(this, null).registerApp(ProjectConstants.weChatAppID);
        } catch (Exception e) {
            // A failure to register with WeChat is logged and startup continues.
            DevLogger.e(e, "initWXAPI");
        }
    }

    private void initSensors() {
    }
}
