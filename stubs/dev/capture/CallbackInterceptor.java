/** Stand-in for the DevUtils library (dev.capture.CallbackInterceptor): an OkHttp interceptor that captures each request and response (bodies peeked, up to 1 MB) and hands them to a callback. */
package dev.capture;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class CallbackInterceptor implements Interceptor {

    private static final long MAX_BODY = 1024L * 1024L;

    private final Callback mCallback;

    public CallbackInterceptor(final Callback callback) {
        mCallback = callback;
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        Request request = chain.request();
        CaptureInfo info = new CaptureInfo();
        info.requestMethod = request.method();
        info.requestUrl = request.url().toString();
        copy(request.headers(), info.requestHeader);
        if (request.body() != null) {
            try {
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                info.requestBody = buffer.size() <= MAX_BODY ? buffer.readUtf8() : "(" + buffer.size() + " bytes)";
            } catch (Exception e) {
                info.requestBody = null;
            }
        }
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            info.tookMillis = (System.nanoTime() - start) / 1000000L;
            info.error = String.valueOf(e);
            notify(info);
            throw e;
        }
        info.tookMillis = (System.nanoTime() - start) / 1000000L;
        info.responseCode = response.code();
        info.responseMessage = response.message();
        copy(response.headers(), info.responseHeader);
        try {
            info.responseBody = response.peekBody(MAX_BODY).string();
        } catch (Exception e) {
            info.responseBody = null;
        }
        notify(info);
        return response;
    }

    private void notify(final CaptureInfo info) {
        if (mCallback == null) return;
        try {
            mCallback.callback(info);
        } catch (Exception ignored) {
        }
    }

    private static void copy(final Headers headers, final java.util.Map<String, String> map) {
        for (int i = 0; i < headers.size(); i++) map.put(headers.name(i), headers.value(i));
    }

    /**
     * 抓包结果回调
     */
    public interface Callback {
        void callback(CaptureInfo info);
    }
}
