/*
 * Fetches start-up data for the main screen: upgrade info, the user profile, a domain list, ad
 * banners and a service on/off switch. Each result goes to the matching View callback. Most calls
 * go through HttpService with an HoCallback. checkUpgrade instead builds its own OkHttpClient and
 * signed GET request, parses the JSON body itself with Gson, and posts the result back through
 * HandlerUtils, because OkHttp delivers it on a background thread. Every reply checks mView, which
 * destroyView nulls, so replies that arrive after destroy are dropped. The calls do not depend on
 * each other and can be made in any order.
 */
package com.solririo.laiai.mvp_architecture.other;

import android.os.Build;

import com.google.gson.Gson;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.DomianListBean;
import com.solririo.laiai.model.net.HeaderInterceptor;
import com.solririo.laiai.model.net.HttpService;

import dev.DevUtils;
import dev.utils.app.AppUtils;
import dev.utils.app.HandlerUtils;
import dev.utils.app.JSONObjectUtils;
import dev.utils.common.encrypt.MD5Utils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import ys.core.YSCore;
import ys.core.bean.UserInfo;
import ys.core.bean.VersionBean;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.http.HttpApis;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 主界面
 */

public class MainMVP {

    // ============
    // = 视图回调 =
    // ============

    public interface View {

        void getDomianList(DomianListBean domainListData);

        /**
         * version is null whenever isSuccess is false.
         */
        void upgrade(boolean isSuccess, VersionBean version);

        void loadUserInfo(boolean isSuccess, UserInfo data);

        void loadBanner(List<BannerListInfo> bannerInfos);

        /**
         * isCommonOpen is the server's Boolean on success and false on failure.
         */
        @SuppressWarnings("all")
        void loadMedicinalServiceSwitch(boolean isSuccess, Boolean isCommonOpen);
    }

    // ============
    // = 逻辑处理 =
    // ============

    public interface IPresenter extends BasePresenter {

        void checkUpgrade();

        void getUserInfo();

        void getDomainList();

        void getBanner();

        /**
         * 获取药品服务开关
         */
        void loadMedicinalServiceSwitch();
    }

    public static class Presenter implements IPresenter {

        /**
         * Set by the constructor and nulled by destroyView. Both the HoCallback replies and the
         * runnables posted from checkUpgrade read it.
         */
        View mView;

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        public Presenter(View mView) {
            this.mView = mView;
        }

        @Override
        public void loadMedicinalServiceSwitch(){
            // setToast(false) is called on the callback, which returns it, so the configured
            // callback is the argument handed to getCommonOpenState.
            HttpService.getCommonOpenState(1003, new HoCallback<Boolean>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<Boolean> resp) {
                    if (null != mView) {
                        mView.loadMedicinalServiceSwitch(true,resp.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (null != mView) {
                        // On failure the switch is reported as false rather than null.
                        mView.loadMedicinalServiceSwitch(false,false);
                    }
                }

            }.setToast(false));
        }

        @Override
        public void checkUpgrade() {
            // 创建 OK HTTP Client 构建者
            final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // 设置请求拦截器
            clientBuilder.addInterceptor(new HeaderInterceptor());
            // 设置超时
            clientBuilder.readTimeout(30000, TimeUnit.MILLISECONDS);
            // Writes may take up to 60 s, twice the 30 s limit for reads and connects.
            clientBuilder.writeTimeout(60000, TimeUnit.MILLISECONDS);
            clientBuilder.connectTimeout(30000, TimeUnit.MILLISECONDS);
            // 支持网络请求的 Cookie 存储
            clientBuilder.cookieJar(new CookieJarImpl(new SPCookieStore(DevUtils.getApplication())));
            // 获取构建者 请求
            final Request.Builder requestBuilder = new Request.Builder();
            // One timestamp string feeds both the xa-timestamp header and the xa-sign input, so
            // the two headers always match.
            String tStampValue = System.currentTimeMillis() + "";

            // 设置请求头
            requestBuilder.addHeader("appVersion", AppUtils.getAppVersionName());
            requestBuilder.addHeader("version", "v25.8.1");
            requestBuilder.addHeader("channel", "android");
            requestBuilder.addHeader("client", "app");
            requestBuilder.addHeader("X-Access-Token", ProjectObjectUtils.getAccessToken());
            requestBuilder.addHeader("phoneType", android.os.Build.VERSION.RELEASE);
            requestBuilder.addHeader("phoneSystemVersion", android.os.Build.MODEL);
            requestBuilder.addHeader("xa-timestamp", tStampValue);
            // xa-sign is the MD5 of the timestamp followed by a fixed suffix string. It differs on
            // every call because the timestamp does.
            requestBuilder.addHeader("xa-sign", MD5Utils.md5(tStampValue + "YOUR_SIGN_SALT"));

            HttpUrl.Builder httpUrlBuilder = HttpUrl.parse(HttpApis.CHECK_UPGRADE.url()).newBuilder();
            // ( isTest ) 判断当前打包版本是否是测试版本
            int isTest = YSCore.isReleasePack() ? 0 : 1; // 只要是正式版本则不是测试版本
            // type is always "2". appVersion gets the prefix "Android-", so a version name X is
            // sent as Android-X. isTest is 0 for release packs and 1 otherwise.
            httpUrlBuilder.addQueryParameter("type", "2").addQueryParameter("isTest", String.valueOf(isTest)) // 显示是测试版本还是正式版本
                    .addQueryParameter("appVersion", "Android-" + AppUtils.getAppVersionName());
            // 构建请求
            final Request request = requestBuilder.url(httpUrlBuilder.build()).get().build();
            // A new client is built for each check, so this request does not share a connection
            // pool or settings with the app's other OkHttp clients.
            clientBuilder.build().newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    // OkHttp calls onFailure on a background thread. The view update is posted
                    // through HandlerUtils instead of running here.
                    HandlerUtils.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            if (null != mView) {
                                mView.upgrade(false, null);
                            }
                        }
                    });
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) throws IOException {
                    try {
                        // The body can be read only once. The whole response is read as text, and
                        // only its data object is mapped to VersionBean.
                        final String result = response.body().string();
                        JSONObject jsonObject = JSONObjectUtils.getJSONObject(result);
                        // getJSONObject throws JSONException when there is no data object, and the
                        // catch below handles it.
                        final VersionBean versionData = new Gson().fromJson(jsonObject.getJSONObject("data").toString(), VersionBean.class);
                        HandlerUtils.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                if (null != mView) {
                                    mView.upgrade(true, versionData);
                                }
                            }
                        });
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void getUserInfo() {
            HttpService.loadUserInfo(new HoCallback<UserInfo>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<UserInfo> resp) {
                    if (null != mView) {
                        mView.loadUserInfo(true, resp.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (null != mView) {
                        mView.loadUserInfo(false, null);
                    }
                }
            });
        }

        @Override
        public void getDomainList() {
            HttpService.getDomainList(new HoCallback<DomianListBean>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<DomianListBean> resp) {
                    if (null != mView) {
                        mView.getDomianList(resp.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (null != mView) {
                        // Errors reach the same callback with null, so the view treats null as a
                        // failed load.
                        mView.getDomianList(null);
                    }
                }
            });
        }

        @Override
        public void getBanner() {
            HttpService.getAdBanner(2, new HoCallback<List<BannerListInfo>>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<List<BannerListInfo>> resp) {
                    if (null != mView) {
                        mView.loadBanner(resp.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (null != mView) {
                        // A failure is passed as a null list, the same callback as success.
                        mView.loadBanner(null);
                    }
                }
            });
        }
    }
}
