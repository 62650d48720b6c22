/*
 * POST request that uses its own OkHttpClient, derived from OkGo's shared client but with its own
 * connect timeout in milliseconds. Both constructors set the timeout and then build the client, so
 * each request object carries its own client.
 */
package ys.core.http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 带超时时间的请求对象
 */
public class PostRequestTimeout<T> extends PostRequest<T> {

    /**
     * Both constructors overwrite this value, so the initializer only documents the 10-second
     * default.
     */
    private long timeout = 10 * 1000;//接口超时时间

    public PostRequestTimeout(String url, long timeout) {
        super(url);
        this.timeout = timeout;
        // Must run after timeout is assigned, or the client would be built with the old value.
        reset();
    }

    @Override
    public HttpMethod getMethod() {
        return super.getMethod();
    }

    @Override
    public Request generateRequest(RequestBody body) {
        return super.generateRequest(body);
    }

    public PostRequestTimeout(String url) {
        this(url, 10 * 1000);
    }

    //重置超时时间
    public void reset() {
        // newBuilder keeps the shared client's settings and interceptors; only the connect timeout
        // changes, while read and write timeouts are inherited.
        OkHttpClient.Builder commonOkHttpClientBuilder = OkGo.getInstance().getOkHttpClient().newBuilder();
        commonOkHttpClientBuilder.connectTimeout(timeout, TimeUnit.MILLISECONDS);//设置连接超时
        // Replaces the request's client field, so this request alone uses the new timeout.
        client = commonOkHttpClientBuilder.build();
    }
}
