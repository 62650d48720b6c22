/*
 * Drives a shipping form that also handles changing a shipment. It loads the logistics company
 * list and fetches an AatOrderDeliveryInfoBean for an order. It then submits a tracking number
 * with a company id through the same deliverGoods endpoint as the plain shipping form. Every
 * result reaches the View with a success flag, and failures carry null data. mView is the only
 * state. Each callback checks it for null, so responses that arrive after destroyView are dropped.
 * The presenter does not order the three requests.
 */
package com.solririo.laiai.mvp_architecture.order;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.logistics.LogisticsCompanyBean;
import com.solririo.laiai.model.bean.order.AatOrderDeliveryInfoBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * desc   : 采购自营-发货(发货修改)
 */
public class OrderSelfExpressModifyMVP {
    public interface View {
        void onLogisticsCompany(boolean success, List<LogisticsCompanyBean> list);

        /**
         * msg is null on failure.
         */
        void onDeliveryGoods(boolean success, String msg);

        /**
         * bean is response.data on success and null on failure.
         */
        void onAatOrderDeliveryInfo(boolean success, AatOrderDeliveryInfoBean bean);
    }

    public interface IPresenter extends BasePresenter {
        void reqLogisticsCompany();

        /**
         * The second argument becomes expressCompanyId in the Presenter.
         */
        void setDeliveryGoods(int orderId, String id, String trackingNumber);

        /**
         * The order id is an int here but is sent as a string.
         */
        void getAatOrderDeliveryInfo(int orderId);
    }

    public static class Presenter implements IPresenter {
        /**
         * Cleared by destroyView, so callbacks may find it null.
         */
        View mView;

        public Presenter(View view) {
            mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void reqLogisticsCompany() {
            HttpService.getLogisticsCompany(new HoCallback<List<LogisticsCompanyBean>>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<List<LogisticsCompanyBean>> response) {
                    if (mView != null) {
                        mView.onLogisticsCompany(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String tag, String error) {
                    if (mView != null) {
                        mView.onLogisticsCompany(false, null);
                    }
                }
            });
        }

        @Override
        public void setDeliveryGoods(int orderId, final String expressCompanyId, String trackingNumber) {
            // As in the plain shipping form, deliverGoods takes the tracking number first, then
            // the order id, then the company id.
            HttpService.deliverGoods(trackingNumber, orderId, expressCompanyId, new HoCallback<String>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onDeliveryGoods(true, response.msg);
                    }
                }

                @Override
                public void onErrorResponse(String tag, String error) {
                    if (mView != null) {
                        // Failure reports a null message, not the error text.
                        mView.onDeliveryGoods(false, null);
                    }
                }
            });
        }

        @Override
        public void getAatOrderDeliveryInfo(int orderId) {
            // String.valueOf turns the int id into the string form the endpoint takes; for
            // example, 1024 becomes "1024".
            HttpService.getAatOrderDeliveryInfo(String.valueOf(orderId), new HoCallback<AatOrderDeliveryInfoBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<AatOrderDeliveryInfoBean> response) {
                    if (mView != null) {
                        mView.onAatOrderDeliveryInfo(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String tag, String error) {
                    if (mView != null) {
                        // On failure the View gets a null bean.
                        mView.onAatOrderDeliveryInfo(false, null);
                    }
                }
            });
        }
    }
}
