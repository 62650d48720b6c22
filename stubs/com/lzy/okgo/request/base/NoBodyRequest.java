/*
 * Stand-in for OkGo 3.x (com.lzy.okgo.request.base.NoBodyRequest): a request without a body;
 * its params go into the query string.
 */
package com.lzy.okgo.request.base;

import okhttp3.RequestBody;

@SuppressWarnings("rawtypes")
public abstract class NoBodyRequest<T, R extends NoBodyRequest> extends Request<T, R> {

    private static final long serialVersionUID = 1L;

    public NoBodyRequest(String url) {
        super(url);
    }

    @Override
    public RequestBody generateRequestBody() {
        return null;
    }

    protected okhttp3.Request.Builder generateRequestBuilder(RequestBody requestBody) {
        url = createUrlFromParams(baseUrl, params.urlParamsMap);
        return generateRequestBuilder().url(url).tag(tag);
    }
}
