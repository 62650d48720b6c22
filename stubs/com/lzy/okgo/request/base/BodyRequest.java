/*
 * Stand-in for OkGo 3.x (com.lzy.okgo.request.base.BodyRequest): a request with a body — a JSON
 * or string body when one is given (upJson/upString), else the params as a form, or as multipart
 * when there are files. Written from the calls this app makes.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.model.HttpParams;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    private static final long serialVersionUID = 1L;

    protected transient MediaType mediaType;
    protected String content;
    protected byte[] bs;
    protected transient File file;
    protected boolean isMultipart = false;
    protected boolean isSpliceUrl = false;
    protected transient RequestBody requestBody;

    public BodyRequest(String url) {
        super(url);
    }

    /** Sends the params as multipart even without files. */
    public R isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return (R) this;
    }

    /** Puts the params into the query string even though a body is sent. */
    public R isSpliceUrl(boolean isSpliceUrl) {
        this.isSpliceUrl = isSpliceUrl;
        return (R) this;
    }

    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    public R params(String key, File file, String fileName) {
        params.put(key, file, fileName);
        return (R) this;
    }

    public R addFileParams(String key, List<File> files) {
        params.putFileParams(key, files);
        return (R) this;
    }

    public R addFileWrapperParams(String key, List<HttpParams.FileWrapper> fileWrappers) {
        params.putFileWrapperParams(key, fileWrappers);
        return (R) this;
    }

    public R upRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return (R) this;
    }

    public R upString(String string) {
        this.content = string;
        this.mediaType = HttpParams.MEDIA_TYPE_PLAIN;
        return (R) this;
    }

    public R upString(String string, MediaType mediaType) {
        this.content = string;
        this.mediaType = mediaType;
        return (R) this;
    }

    public R upJson(String json) {
        this.content = json;
        this.mediaType = HttpParams.MEDIA_TYPE_JSON;
        return (R) this;
    }

    public R upJson(JSONObject jsonObject) {
        return upJson(jsonObject.toString());
    }

    public R upJson(JSONArray jsonArray) {
        return upJson(jsonArray.toString());
    }

    public R upBytes(byte[] bs) {
        this.bs = bs;
        this.mediaType = HttpParams.MEDIA_TYPE_STREAM;
        return (R) this;
    }

    public R upFile(File file) {
        this.file = file;
        this.mediaType = HttpParams.MEDIA_TYPE_STREAM;
        return (R) this;
    }

    @Override
    public RequestBody generateRequestBody() {
        if (isSpliceUrl) url = createUrlFromParams(baseUrl, params.urlParamsMap);
        if (requestBody != null) return requestBody;
        if (content != null && mediaType != null) return RequestBody.create(content, mediaType);
        if (bs != null && mediaType != null) return RequestBody.create(bs, mediaType);
        if (file != null && mediaType != null) return RequestBody.create(file, mediaType);
        return generateParamsBody(params, isMultipart);
    }

    /** The params as a form, or as multipart when there are files or {@code isMultipart}. */
    public static RequestBody generateParamsBody(HttpParams params, boolean isMultipart) {
        if (params.fileParamsMap.isEmpty() && !isMultipart) {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) body.add(entry.getKey(), value == null ? "" : value);
            }
            return body.build();
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) body.addFormDataPart(entry.getKey(), value == null ? "" : value);
        }
        for (Map.Entry<String, List<HttpParams.FileWrapper>> entry : params.fileParamsMap.entrySet()) {
            for (HttpParams.FileWrapper w : entry.getValue()) {
                body.addFormDataPart(entry.getKey(), w.fileName, RequestBody.create(w.file, w.contentType));
            }
        }
        return body.build();
    }

    // The body passed in is ignored here, unlike OkGo, whose BodyRequest first puts a
    // Content-Length header taken from that body's length into the request headers before
    // building.
    protected okhttp3.Request.Builder generateRequestBuilder(RequestBody requestBody) {
        return generateRequestBuilder().url(url).tag(tag);
    }
}
