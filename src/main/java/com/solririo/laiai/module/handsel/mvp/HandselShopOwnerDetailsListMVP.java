/*
 * Couples a view with a presenter that fetches a HandselShopOwnerDetailsBean for a trade type
 * through HttpService. There is no success flag: onDetailedList receives the data on success and
 * null on error, so null is the only sign of failure the view sees. A successful response that
 * carries null data looks the same to the view.
 */
package com.solririo.laiai.module.handsel.mvp;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.module.handsel.HandselShopOwnerDetailsBean;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class HandselShopOwnerDetailsListMVP {

    public interface View{

        void onDetailedList(HandselShopOwnerDetailsBean data);
    }

    public interface IPresenter extends BasePresenter {

        void getDetailedList(int tradeType);
    }

    public static class Presenter implements IPresenter{

        /**
         * Cleared by destroyView; responses that arrive after that reach no view.
         */
        View mView;

        public Presenter(final View view){
            this.mView = view;
        }

        @Override
        public void getDetailedList(int tradeType) {
            // tradeType is passed on unchanged.
            HttpService.getHandselShopOwnerDetails(tradeType, new HoCallback<HandselShopOwnerDetailsBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<HandselShopOwnerDetailsBean> response) {
                    if(mView != null) mView.onDetailedList(response.data);
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if(mView != null) mView.onDetailedList(null);
                }
            });
        }

        @Override
        public void destroyView() {
            if(mView != null) mView = null;
        }
    }
}
