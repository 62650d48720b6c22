/*
 * Supports a shipping form. It fetches the logistics companies to choose from, then submits a
 * tracking number and company id for an order, reporting each result to the View with a success
 * flag. mView is the only state. Callbacks check it for null, so responses that arrive after
 * destroyView are dropped. The two requests are independent; the presenter does not check that a
 * company was loaded before setDeliveryGoods is called.
 */
package com.solririo.laiai.mvp_architecture.order;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.logistics.LogisticsCompanyBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class OrderSelfExpressMVP {
    public interface View {
        void onLogisticsCompany(boolean success, List<LogisticsCompanyBean> list);
        void onDeliveryGoods(boolean success, String msg);
    }

    public interface IPresenter extends BasePresenter {
        void reqLogisticsCompany();
        /**
         * In the Presenter this second parameter is named expressCompanyId.
         */
        void setDeliveryGoods(int orderId,String id,String trackingNumber);
    }

    public static class Presenter implements IPresenter {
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
            // On failure the View gets a null list.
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
        public void setDeliveryGoods(int  orderId,final String expressCompanyId, String trackingNumber) {
            // HttpService.deliverGoods takes the tracking number first, then the order id, then
            // the company id, which is not the order of setDeliveryGoods' own parameters. Keep
            // this mapping if either signature changes.
            HttpService.deliverGoods(trackingNumber, orderId , expressCompanyId,  new HoCallback<String>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onDeliveryGoods(true,response.msg);
                    }
                }

                @Override
                public void onErrorResponse(String tag, String error) {
                    if (mView != null) {
                        // Failure gives a null message rather than the error text.
                        mView.onDeliveryGoods(false,null);
                    }
                }
            });
        }
    }
}
