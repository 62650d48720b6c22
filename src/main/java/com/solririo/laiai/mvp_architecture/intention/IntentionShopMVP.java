/*
 * Loads one page of intention shop data and hands it to the View with a flag saying whether it was
 * a load-more request. The Presenter keeps only the view, which destroyView clears, and every
 * callback checks it for null before use.
 */
package com.solririo.laiai.mvp_architecture.intention;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.intention.IntentionShopBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class IntentionShopMVP {

    public interface View{
        void onIntentionShopData(boolean isSuccess, boolean isLoadMore, IntentionShopBean bean);
    }

    public interface IPresenter extends BasePresenter {
        void getIntentionShopData(int type, int page);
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
         * type only decides isLoadMore (true when it is 11). Only page is sent with the request.
         */
        @Override
        public void getIntentionShopData(int type, int page) {
            // The callback compares type with LOAD_MORE, inherited through BasePresenter, only
            // when the response arrives. type is effectively final, so the anonymous class can
            // read it.
            HttpService.getIntentionShopData(page, new HoCallback<IntentionShopBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<IntentionShopBean> response) {
                    // response.data goes through unchecked, so a successful call may still hand
                    // the view a null bean.
                    if (mView != null) mView.onIntentionShopData(true,type == LOAD_MORE, response.data);
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    // On failure the bean is null and the isLoadMore flag is unchanged.
                    if (mView != null) mView.onIntentionShopData(false,type == LOAD_MORE,null);
                }
            });
        }
    }

}
