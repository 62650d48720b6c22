/*
 * Loads the points detail list for a single trade type and hands it to a view through a small
 * presenter contract. The caller builds Presenter with its View, calls getIntegralDetailedList,
 * and receives onIntegralDetailedList when the HttpService callback fires. The presenter's only
 * state is the mView reference. destroyView clears it, and any response that arrives later is
 * dropped without reaching the view.
 */
package com.solririo.laiai.mvp_architecture.integral;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.integral.IntegralDetailedBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * Contract for the points detail screen. The presenter asks for one trade type and passes the result to
 * the view.
 */
public class IntegralDetailedMVP {


    public interface IPresenter extends BasePresenter {

        void getIntegralDetailedList(int tradeType);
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
        public void getIntegralDetailedList(int tradeType) {
            // tradeType goes into the request unchanged. A failure reports false with a null bean,
            // so the view should read the bean only when isSuccess is true.
            HttpService.getIntegralDetailed(tradeType, new HoCallback<IntegralDetailedBean>() {
                @Override
                public void handleSuccess(String errCode, HoBaseResponse<IntegralDetailedBean> response) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onIntegralDetailedList(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errText) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onIntegralDetailedList(false, null);
                    }
                }
            });
        }
    }


    public interface View {

        void onIntegralDetailedList(boolean isSuccess, IntegralDetailedBean bean);
    }
}
