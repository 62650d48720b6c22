/*
 * Wraps the two order-share requests for a screen. The presenter forwards each call to HttpService
 * and turns the asynchronous reply into one View callback with a success flag. The View is held in
 * mView until destroyView clears it, and every reply checks mView first, so a response that
 * arrives after destroyView is dropped. getOrderShareData loads the share data for an order
 * number. reqOrderShare posts a share request and hands back the image URL the caller passed in.
 */
package com.solririo.laiai.mvp_architecture.order;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.order.OrderShareBean;
import com.solririo.laiai.model.net.HttpService;

import org.json.JSONObject;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * detail: 我的订单
 */
public class OrderShareMVP {

    // ============
    // = 视图回调 =
    // ============

    public interface View {

        void onOrderShareData(boolean isSuccess, OrderShareBean data);

        /**
         * url is the string data from the share request. shareImageUrl is returned unchanged from
         * reqOrderShare on success and is null on failure.
         */
        void onOrderShare(boolean isSuccess, String url, String shareImageUrl);
    }

    // ============
    // = 逻辑处理 =
    // ============

    public interface IPresenter extends BasePresenter{

        /**
         * 订单分享
         */
        void getOrderShareData(String orderNo);

        void reqOrderShare(JSONObject json, String shareImageUrl);
    }

    public static class Presenter implements IPresenter{

        /**
         * Set by the constructor and nulled only by destroyView. While it is null, replies are
         * ignored.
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
        public void getOrderShareData(String orderNo) {
            HttpService.getOrderShareData(orderNo, new HoCallback<OrderShareBean>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<OrderShareBean> resp) {
                    if (null != mView) {
                        mView.onOrderShareData(true, resp.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (null != mView) {
                        mView.onOrderShareData(false, null);
                    }
                }
            });
        }

        @Override
        public void reqOrderShare(JSONObject json, String shareImageUrl) {
            HttpService.reqOrderShare(json, new HoCallback<String>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<String> resp) {
                    if (null != mView) {
                        // shareImageUrl is captured from the caller's argument, not read from the
                        // response, so the view gets it back together with the server's URL.
                        mView.onOrderShare(true, resp.data, shareImageUrl);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (null != mView) {
                        mView.onOrderShare(false, null, null);
                    }
                }
            });
        }
    }
}
