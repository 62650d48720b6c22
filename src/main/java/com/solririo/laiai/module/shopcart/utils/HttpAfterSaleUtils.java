/*
 * Thin static wrapper that sends an after-sale check through HttpService and relays both outcomes,
 * unchanged, to the caller's callback.
 */
package com.solririo.laiai.module.shopcart.utils;

import com.solririo.laiai.model.bean.order.OrderAfterSaleCheckBean;
import com.solririo.laiai.model.net.HttpService;

import org.json.JSONObject;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * detail: 订单售后工具类
 */
public final class HttpAfterSaleUtils {

    private HttpAfterSaleUtils() {
    }

    /**
     * A null callback is allowed: the request is still sent, but its result is dropped. The
     * requestTag, response and errorMsg reach the caller exactly as received.
     */
    public static void checkAfterSale(JSONObject jsonObject, HoCallback<OrderAfterSaleCheckBean> callback) {
        HttpService.checkAfterSale(jsonObject, new HoCallback<OrderAfterSaleCheckBean>() {
            @Override
            public void handleSuccess(String requestTag, HoBaseResponse<OrderAfterSaleCheckBean> response) {
                if (callback != null) {
                    callback.handleSuccess(requestTag, response);
                }
            }

            @Override
            public void onErrorResponse(String requestTag, String errorMsg) {
                if (callback != null) {
                    callback.onErrorResponse(requestTag, errorMsg);
                }
            }
        });
    }
}
