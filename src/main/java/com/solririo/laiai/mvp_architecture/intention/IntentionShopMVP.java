package com.solririo.laiai.mvp_architecture.intention;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.intention.IntentionShopBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * Loads the intention shop data for one user and reports it to the view.
 */
public class IntentionShopMVP {

    public interface View{
        void onIntentionShopData(boolean isSuccess, boolean isRefresh, IntentionShopBean bean);
    }

    public interface IPresenter extends BasePresenter {
        void getIntentionShopData(int type, int userId);
    }

    public static class Presenter implements IPresenter {

        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if (this.mView != null) this.mView = null;
        }

        /**
         * type only decides isRefresh (true when it is 11). Only userId is sent with the request.
         */
        @Override
        public void getIntentionShopData(int type, int userId) {
            HttpService.getIntentionShopData(userId, new HoCallback<IntentionShopBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<IntentionShopBean> response) {
                    if (mView != null) mView.onIntentionShopData(true,type == 11, response.data);
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    // On failure the bean is null and the isRefresh flag is unchanged.
                    if (mView != null) mView.onIntentionShopData(false,type == 11,null);
                }
            });
        }
    }

}
