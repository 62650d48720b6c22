/*
 * OkGo callback that reads the reply body as text and parses it as a JSON envelope before handing
 * it to the subclass. convertResponse reads and logs the body, and onSuccess (also used for cache
 * hits) parses it. A shop-status mismatch or code 4004 posts an ErrorEvent and stops there. A
 * successful reply has its data converted to T and goes to handleSuccess; a failed one may show a
 * toast and then goes to onErrorResponse. Transport and parse failures go through onError, which
 * also ends in onErrorResponse. The data conversion needs a subclass with a concrete type
 * argument.
 */
package ys.core.http;

import android.text.TextUtils;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.exception.OkGoException;
import com.lzy.okgo.model.Response;

import dev.utils.app.logger.DevLogger;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.net.ssl.SSLException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import ys.core.event.ErrorEvent;
import ys.core.project.utils.ProjectObjectUtils;
import ys.core.utils.GsonUtils;

public abstract class HoCallback<T> extends AbsCallback<String> {

    private static final String TAG = HoCallback.class.getSimpleName();

    /**
     * Decides whether handleError shows a toast; it starts true and is changed only by the boolean
     * constructor or setToast.
     */
    private boolean isToast = true;

    /**
     * 返回的message
     */
    private String message = "";

    public static final String UCPTO_500 = "UCPTO_500";


    /**
     * Cached bodies go through the same parsing, so subclasses cannot tell a cache hit from a
     * network reply.
     */
    @Override
    public void onCacheSuccess(Response< String> response) {
        onSuccess(response);
    }

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        // Reads the whole body as text with StringConvert, logs the URL and body, then closes the
        // response; the returned string becomes response.body() in onSuccess.
        DevLogger.e("url = " + response.request().url());
        String result = new StringConvert().convertResponse(response);
        DevLogger.json(result);
        DevLogger.dTag(TAG, result);
        response.close();
        return result;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // A null response is dropped silently, and neither handler runs.
        if (response == null) {
            return;
        }
        DevLogger.e(TAG,response.toString());
        String objectJson = response.body();
        // An empty or null body is turned into an exception and routed through onError, so the
        // subclass gets onErrorResponse with the HTTP status.
        if (TextUtils.isEmpty(objectJson)) {
            response.setException(new OkGoException("no data"));
            onError(response);
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(objectJson);

            // isNull is true for a missing key or a JSON null. Such replies reach handleSuccess as
            // a default bean (success false, data null, rawData null), so the subclass must parse
            // objectJson itself.
            if (jsonObject.isNull("success")) {
                /**
                 * 无 success 字段的返回形式
                 */
                handleSuccess(objectJson, new HoBaseResponse<T>());
            } else {
                HoBaseResponse<T> responseBean = new HoBaseResponse<>();
                responseBean.rawData = objectJson;
                if (!jsonObject.isNull("code")) {
                    responseBean.code = jsonObject.optString("code");
                }
                /**
                 * 商家状态校验
                 */
                if (!jsonObject.isNull("shopStatus") && ProjectObjectUtils.getUserInfo() != null) {
                    responseBean.shopStatus = jsonObject.optInt("shopStatus");
                    /**
                     * 不等于用户的商家状态，发送错误事件
                     */
                    if (ProjectObjectUtils.getCurShopStatus() != responseBean.shopStatus) {
                        EventBus.getDefault().post(new ErrorEvent(2));
                        return;
                    }
                }

                /**
                 * code：4004
                 */
                if (StringUtils.isEquals(responseBean.code, "4004")) {
                    EventBus.getDefault().post(new ErrorEvent(1));
                    return;
                }
                if (!jsonObject.isNull("success")) {
                    responseBean.success = jsonObject.optBoolean("success");
                }
                if (!jsonObject.isNull("msg")) {
                    // Also kept in the message field, so getMessage returns the last msg seen.
                    message = StringUtils.checkValue(jsonObject.optString("msg"));
                    responseBean.msg = message;
                }
                //成功，则返回T
                if (responseBean.success) {
                    String data = null;
                    if (!jsonObject.isNull("data")) {
                        data = jsonObject.optString("data");
                    }
                    // A literal "null" or an empty data value leaves data null. optString gives a
                    // nested object as its JSON text.
                    if (!"null".equalsIgnoreCase(data) && !TextUtils.isEmpty(data)) {
                        // T is read from the generic superclass. An anonymous subclass such as new
                        // HoCallback<Foo>(){} works; without a parameterized superclass, data
                        // stays null and no error is raised.
                        Type superclassType = getClass().getGenericSuperclass();
                        if (superclassType instanceof ParameterizedType) {
                            Type type = ((ParameterizedType) superclassType).getActualTypeArguments()[0];

                            // When T is String, the raw text is assigned without Gson, so an
                            // object arrives as JSON text.
                            if (type.toString().equals(String.class.toString())) {
                                responseBean.data = (T) data;
                            } else {
                                responseBean.data = GsonUtils.fromJson(data, type);
                            }
                        }
                    }
                    handleSuccess(objectJson, responseBean);
                } else {
                    // The toast decision runs before the subclass is told of the failure.
                    handleError(responseBean.code,responseBean.msg);
                    onErrorResponse(responseBean.code, responseBean.msg);
                }
            }
        } catch (Exception e) {
            // This also catches exceptions thrown inside handleSuccess or onErrorResponse, so a
            // throwing handleSuccess leads to onErrorResponse as well.
            response.setException(e);
            onError(response);
        }
    }

    private void handleError(String code, String msg) {

        // These codes never produce a toast, although onErrorResponse is still called after this
        // method returns.
        if(!TextUtils.isEmpty(code)
                && (code.equals("OD1028")||code.equals("PD1002")
                    ||code.equals("SH1001")||code.equals("ys-member_002")
                    ||code.equals("ODST_001")||code.equals("NID0035")
        )){
            return;
        }

        // msg defaults to "", so a reply without msg shows no toast.
        if(msg.equals("null") || msg.equals("")){
            return;
        }

        if (!isToast) {
            return;
        }

        // Code OD1041 uses a long toast; all other codes use a short one.
        if (StringUtils.equals("OD1041",code)) {
            ToastUtils.showLong(msg);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * 请求成功--统一调度<br>
     * 可取 jsonObject.optString("code"); jsonObject.optString("msg");<br>
     * T data = GsonUtils.fromJson(String jsonStr, Class<T> cls);
     */
    public abstract void handleSuccess(String objectJson, HoBaseResponse<T> response);

    /**
     * 请求失败(或接口处理失败)
     */
    public abstract void onErrorResponse(String code, String msg);

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        DevLogger.e(TAG,response.toString());
        // An SSL failure shows a long toast first; onErrorResponse is still called afterwards.
        if (response.getException() instanceof SSLException) {
            ToastUtils.showLong("请前往应用市场下载最新的app");
        }
        // For parse failures from onSuccess, this is the HTTP status, for example "200", not the
        // envelope code.
        onErrorResponse("" + response.code(), response.message());
    }

    /**
     * 默认为true，请求结果提示
     *
     * @param toast
     * @return
     */
    public HoCallback<T> setToast(boolean toast) {
        // Returns this so it can be chained after construction.
        isToast = toast;
        return this;
    }

    /**
     * 默认为true，请求结果提示
     *
     */
    public HoCallback() {
    }

    public HoCallback(boolean toast) {
        isToast = toast;
    }

    /**
     * Returns "" until a reply with a non-null msg has been parsed.
     */
    public String getMessage() {
        return message;
    }


}
