/*
 * Supports the handling fee screen with two HttpService requests: one reads the user's fee data
 * and one asks for a fee exchange for a given number of points. The Presenter forwards each result
 * to its View callback with a success flag, passing null on error. mView is the only state.
 * destroyView clears it, so responses that arrive later are discarded.
 */
package com.solririo.laiai.mvp_architecture.integral;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.integral.UserServiceChargeBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * Contract for the handling fee screen: read the user's fee data, and request a fee exchange for
 * a number of points.
 */
public class IntegralHandlingFeeMVP {


    public interface IPresenter extends BasePresenter {

        /**
         * 获取用户手续费
         */
        void getUserServiceCharge();

        /**
         * 兑换手续费
         * @param exchangePoints
         */
        void exchangeServiceCharge(int exchangePoints);

    }

    public static class Presenter implements IPresenter {
        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if (this.mView != null) {
                this.mView = null;
            }
        }

        /**
         * 获取用户手续费
         */
        @Override
        public void getUserServiceCharge() {
            // This presenter does not re-read the fee after exchangeServiceCharge. A fresh figure
            // needs another call to this method.
            HttpService.getUserServiceCharge(new HoCallback<UserServiceChargeBean>() {
                @Override
                public void handleSuccess(String errCode, HoBaseResponse<UserServiceChargeBean> response) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onUserServiceChargeData(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errText) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onUserServiceChargeData(false, null);
                    }
                }
            });
        }

        /**
         * 兑换手续费
         * @param exchangePoints
         */
        @Override
        public void exchangeServiceCharge(int exchangePoints) {
            // exchangePoints is passed without any check, so a zero or negative count goes into
            // the request as is. The reply is a plain String rather than a bean, and it is
            // forwarded as the second argument of onExchangeServiceCharge.
            HttpService.exchangeServiceCharge(exchangePoints, new HoCallback<String>() {
                @Override
                public void handleSuccess(String errCode, HoBaseResponse<String> response) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onExchangeServiceCharge(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errText) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onExchangeServiceCharge(false, null);
                    }
                }
            });
        }

    }


    public interface View {

        void onUserServiceChargeData(boolean isSuccess, UserServiceChargeBean bean);

        /**
         * bean holds the raw String reply on success and null on error.
         */
        void onExchangeServiceCharge(boolean isSuccess, String bean);


    }
}
