/*
 * Stand-in for OkGo 3.x (com.lzy.okgo.request.base.Request): one request being built — url,
 * headers, params, tag, client — and sent as real HTTP through okhttp. execute(callback) sends it
 * asynchronously; the callback converts the body on okhttp's thread and gets onSuccess/onError
 * and onFinish on the main thread. Written from the calls this app makes.
 */
package com.lzy.okgo.request.base;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String url;
    protected String baseUrl;
    protected transient OkHttpClient client;
    protected transient Object tag;
    protected int retryCount;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();

    protected transient okhttp3.Request mRequest;
    protected transient Call rawCall;
    protected transient Callback callback;

    public Request(String url) {
        this.url = url;
        this.baseUrl = url;
        OkGo go = OkGo.getInstance();
        if (go.getCommonHeaders() != null) headers(go.getCommonHeaders());
        if (go.getCommonParams() != null) params(go.getCommonParams());
        retryCount = go.getRetryCount();
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R retryCount(int retryCount) {
        if (retryCount < 0) throw new IllegalArgumentException("retryCount must > 0");
        this.retryCount = retryCount;
        return (R) this;
    }

    public R client(OkHttpClient client) {
        this.client = client;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R removeHeader(String key) {
        headers.remove(key);
        return (R) this;
    }

    public R removeAllHeaders() {
        headers.clear();
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(Map<String, String> params, boolean... isReplace) {
        this.params.put(params, isReplace);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, float value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, double value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, long value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, char value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, boolean value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R addUrlParams(String key, List<String> values) {
        params.putUrlParams(key, values);
        return (R) this;
    }

    public R removeParam(String key) {
        params.remove(key);
        return (R) this;
    }

    public R removeAllParams() {
        params.clear();
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Object getTag() {
        return tag;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public HttpParams getParams() {
        return params;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    public okhttp3.Request getRequest() {
        return mRequest;
    }

    public abstract HttpMethod getMethod();

    /** The body to send, or null for a request without one. */
    public abstract RequestBody generateRequestBody();

    /** The okhttp request for this body, with url, headers and tag. */
    public abstract okhttp3.Request generateRequest(RequestBody requestBody);

    protected okhttp3.Request.Builder generateRequestBuilder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        Headers.Builder headerBuilder = new Headers.Builder();
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            headerBuilder.add(entry.getKey(), entry.getValue());
        }
        builder.headers(headerBuilder.build());
        return builder;
    }

    /** The okhttp call of this request (built on first use). */
    public Call getRawCall() {
        if (rawCall == null) {
            // The body is passed on unwrapped, so the callback never gets upload progress, unlike
            // OkGo, which wraps it to report progress through the callback's uploadProgress.
            RequestBody body = generateRequestBody();
            mRequest = generateRequest(body);
            if (client == null) client = OkGo.getInstance().getOkHttpClient();
            rawCall = client.newCall(mRequest);
        }
        return rawCall;
    }

    /** Sends the request now, on this thread, and returns the raw response. */
    public okhttp3.Response execute() throws IOException {
        return getRawCall().execute();
    }

    /**
     * Sends the request in the background. The callback gets onStart first, then onSuccess or
     * onError, then onFinish, all on the main thread; it converts the body on okhttp's thread.
     */
    public void execute(Callback<?> callback) {
        this.callback = callback;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Request.this.callback.onStart(Request.this);
                final Call call;
                try {
                    call = getRawCall();
                } catch (final Throwable t) {
                    deliverError(Response.error(false, null, null, t));
                    return;
                }
                call.enqueue(new ResponseHandler(0));
            }
        });
    }

    private final class ResponseHandler implements okhttp3.Callback {
        private final int attempt;

        ResponseHandler(int attempt) {
            this.attempt = attempt;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // Any IOException is retried here while attempts remain, unlike OkGo, which retries
            // only after a SocketTimeoutException.
            if (!call.isCanceled() && attempt < retryCount) {
                rawCall = call.clone();
                rawCall.enqueue(new ResponseHandler(attempt + 1));
                return;
            }
            deliverError(Response.error(false, call, null, e));
        }

        @Override
        public void onResponse(Call call, okhttp3.Response response) {
            int code = response.code();
            if (code == 404 || code >= 500) {
                deliverError(Response.error(false, call, response, HttpException.NET_ERROR()));
                return;
            }
            try {
                Object body = callback.convertResponse(response);
                // OkGo applies the request's cache mode and may answer from cache. This stub has
                // no cache, so every response it delivers has isFromCache false.
                final Response success = Response.success(false, body, call, response);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(success);
                        callback.onFinish();
                    }
                });
            } catch (Throwable t) {
                deliverError(Response.error(false, call, response, t));
            }
        }
    }

    private void deliverError(final Response error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
                callback.onFinish();
            }
        });
    }

    /** Runs at once on the main thread, else posts to it. */
    protected static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            OkGo.getInstance().getDelivery().post(runnable);
        }
    }

    /** The url with the params appended as a query string. */
    public static String createUrlFromParams(String url, Map<String, List<String>> params) {
        if (params == null || params.isEmpty()) return url;
        StringBuilder sb = new StringBuilder(url);
        sb.append(url.indexOf('&') > 0 || url.indexOf('?') > 0 ? "&" : "?");
        boolean first = true;
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            for (String value : entry.getValue()) {
                if (!first) sb.append('&');
                first = false;
                sb.append(encode(entry.getKey())).append('=').append(encode(value == null ? "" : value));
            }
        }
        return sb.toString();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
