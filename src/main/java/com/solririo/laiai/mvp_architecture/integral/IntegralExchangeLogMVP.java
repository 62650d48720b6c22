/*
 * Fetches the points exchange log for a given year and delivers it to a view. The Presenter keeps
 * the View passed to its constructor, sends the request through HttpService, and forwards the
 * result from the callback. destroyView drops that reference, so responses that arrive afterwards
 * are discarded.
 */
package com.solririo.laiai.mvp_architecture.integral;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.integral.ExchangeLogBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * Contract for the exchange log, which is loaded one year at a time by year.
 */
public class IntegralExchangeLogMVP {


    public interface IPresenter extends BasePresenter {

        void getExchangeLog(int year);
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

        @Override
        public void getExchangeLog(int year) {
            HttpService.getExchangeLog(year, new HoCallback<ExchangeLogBean>() {
                @Override
                public void handleSuccess(String errCode, HoBaseResponse<ExchangeLogBean> response) {
                    if (Presenter.this.mView != null) {
                        // There is no success flag here, unlike the other contracts. The view gets
                        // null on error and also on a success whose data is null, so it cannot
                        // tell the two apart.
                        Presenter.this.mView.onExchangeLog(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errText) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onExchangeLog(null);
                    }
                }
            });
        }

    }


    public interface View {

        void onExchangeLog(ExchangeLogBean bean);
    }
}
