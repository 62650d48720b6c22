/*
 * Fetches the purchase-limit titles for a countdown commodity screen and hands them to a View. A
 * caller builds Presenter with its View, calls getPurchaseLimitTitle, and later calls destroyView.
 * The request callback reads the shared mView field, so a reply that arrives after destroyView is
 * dropped. Success delivers response.data and an error delivers null, so the View's single method
 * must treat null as failure.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.PurchaseLimitTitleBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class CountDownCommodityMVP {
    public interface View {
        //get purchase limition
        void getPurChaseLimit(List<PurchaseLimitTitleBean> purchaseLimitTitle);
    }

    public interface IPresenter extends BasePresenter {
        /**
         * get purchase limit title
         */
        void getPurchaseLimitTitle();
    }

    public static class Presenter implements IPresenter {
        /**
         * Set only by the constructor and cleared by destroyView; both callbacks check it before
         * use.
         */
        View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void getPurchaseLimitTitle() {
            HttpService.getPurchaseLimitLTitle(new HoCallback<List<PurchaseLimitTitleBean>>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<List<PurchaseLimitTitleBean>> response) {
                    if (mView != null) {
                        // Null means failure here; if a success ever carried null data, the View
                        // would see the same value as on the error path.
                        mView.getPurChaseLimit(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {

                    if (mView != null) {
                        mView.getPurChaseLimit(null);
                    }

                }
            });
        }
    }
}
