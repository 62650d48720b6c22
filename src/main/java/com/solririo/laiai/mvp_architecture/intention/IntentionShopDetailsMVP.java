package com.solririo.laiai.mvp_architecture.intention;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.intention.IntentionShopDetailsBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * Loads one page of intention shop details and reports it to the view.
 */
public class IntentionShopDetailsMVP {

    public interface View{
        void onIntentionShopData(boolean isSuccess, boolean isLoadMore, IntentionShopDetailsBean bean);
    }

    public interface IPresenter extends BasePresenter {
        void getIntentionShopData(int type, int page, int recordId);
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
         * type never reaches the request. It only sets isLoadMore, which is true for 11 and false
         * for any other value. Only page and recordId are sent.
         */
        @Override
        public void getIntentionShopData(int type, int page, int recordId) {
            HttpService.getIntentionShopDetailsData(page, recordId, new HoCallback<IntentionShopDetailsBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<IntentionShopDetailsBean> response) {
                    if (mView != null) mView.onIntentionShopData(true,type == LOAD_MORE, response.data);
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    // Failure passes the same isLoadMore value as success would, with null data.
                    if (mView != null) mView.onIntentionShopData(false,type == LOAD_MORE,null);
                }
            });
        }
    }

}
