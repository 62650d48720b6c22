/*
 * OkHttp interceptor that rebuilds every outgoing request with a fresh timestamp header, a
 * signature header and, when one is available, the current access token, then passes the copy down
 * the chain. It reads the token on each call, so a login or logout takes effect on the next
 * request without rebuilding the client.
 */
package com.solririo.laiai.model.net;

import android.text.TextUtils;

import dev.utils.common.encrypt.MD5Utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ys.core.project.constants.KeyConstants;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 请求头拦截器
 * <pre>
 *     每次请求时重新设置签名头 (xa-timestamp、xa-sign) 与登录后的 X-Access-Token,
 *     OkGo 的全局头只在初始化时生成一次, 时间戳与 token 会过期
 * </pre>
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 时间戳与签名使用同一个值
        String timestamp = System.currentTimeMillis() + "";
        // header() replaces any value the request already has under the same name. The signature
        // is the MD5 of the same timestamp string followed by a fixed suffix, so both headers
        // always describe one instant.
        Request.Builder builder = chain.request().newBuilder()
                .header(KeyConstants.XA_TIMESTAMP, timestamp)
                .header(KeyConstants.XA_SIGN, MD5Utils.md5(timestamp + "YOUR_SIGN_SALT"));
        // 已登录则携带当前 token
        String userToken = ProjectObjectUtils.getAccessToken();
        // A null or empty token adds no token header, but the builder is a copy of the original
        // request, so any token header already on that request stays.
        if (!TextUtils.isEmpty(userToken)) {
            builder.header(KeyConstants.X_ACCESS_TOKEN, userToken);
        }
        return chain.proceed(builder.build());
    }
}
