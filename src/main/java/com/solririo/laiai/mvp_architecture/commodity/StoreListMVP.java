/*
 * Fetches a store list for a JSONObject built by the caller and hands the list, or null on
 * failure, to the View. destroyView clears the View, after which a finishing request delivers
 * nothing.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.StoreInfoBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import org.json.JSONObject;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class StoreListMVP {

    public interface View {
        void getLatelyStoreList(List<StoreInfoBean> data);
    }

    /**
     * IPresenter is private to StoreListMVP, so code outside it can hold the Presenter only as
     * StoreListMVP.Presenter, not through this interface.
     */
    private interface IPresenter extends BasePresenter {
        void getLatelyStoreList(JSONObject jsonObject);
    }

    public static class Presenter implements IPresenter {
        /**
         * Unlike a package-visible field, this private reference can only be changed through the
         * constructor and destroyView.
         */
        private View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void getLatelyStoreList(final JSONObject jsonObject) {
            // jsonObject is passed through as is, so any fields the server needs must already be
            // set by the caller.
            HttpService.getLatelyStoreList(jsonObject, new HoCallback<List<StoreInfoBean>>() {
                @Override
                public void handleSuccess(String url, HoBaseResponse<List<StoreInfoBean>> response) {
                    if (mView != null) {
                        mView.getLatelyStoreList(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String url, String message) {
                    if (mView != null) {
                        mView.getLatelyStoreList(null);
                    }
                }
            });
        }
    }
}
