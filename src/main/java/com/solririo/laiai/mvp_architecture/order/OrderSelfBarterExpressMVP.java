/*
 * Drives the exchange shipping screen. It loads the logistics company list, then submits a courier
 * name, tracking number and quantity for an exchange, reporting each result to the View with a
 * success flag. mView is the only state. Every callback checks it for null, so results that arrive
 * after destroyView are dropped. The two requests are independent, and nothing here requires the
 * company list to load before barterExpress is called.
 */
package com.solririo.laiai.mvp_architecture.order;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.logistics.LogisticsCompanyBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * desc   : 商家自营-换货-物流
 */
public class OrderSelfBarterExpressMVP {
    public interface View {
        /**
         * list is response.data on success and null on failure.
         */
        void onLogisticsCompany(boolean success, List<LogisticsCompanyBean> list);

        void onBarterExpress(boolean success, String msg);
    }

    public interface IPresenter extends BasePresenter {
        void reqLogisticsCompany();

        /**
         * All four arguments go to the server unchanged.
         */
        void barterExpress(int id, String expressName, String expressNo, int number);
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
        public void barterExpress(int id, String expressName, String expressNo, int number) {
            // id, expressName, expressNo and number are passed in that order to
            // HttpService.getAfterSaleSelfVerify. On success only the response's msg is used, not
            // its data.
            HttpService.getAfterSaleSelfVerify(id, expressName, expressNo, number, new HoCallback<String>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> response) {
                    if(mView != null){
                        mView.onBarterExpress(true, response.msg);
                    }
                }

                @Override
                public void onErrorResponse(String tag, String error) {
                    if(mView != null){
                        // Failure passes a null message, so the View must check success before
                        // using msg.
                        mView.onBarterExpress(false, null);
                    }
                }
            });
        }
    }
}
