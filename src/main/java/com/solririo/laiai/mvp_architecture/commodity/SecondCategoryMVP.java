/*
 * Fetches second-category data for a given id and passes it to the View, or null when the request
 * fails. The screen creates the Presenter with itself as the View and calls getSecondCategory. It
 * calls destroyView when finished so that late responses are ignored.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.SecondCategoryBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class SecondCategoryMVP {

    public interface View {
        void onSecondCategory(SecondCategoryBean data);
    }

    public interface IPresenter extends BasePresenter {
        void getSecondCategory(int id, int realSecondKindId);
    }

    public static class Presenter implements IPresenter {
        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        /**
         * Nothing here checks id or realSecondKindId. Whatever the caller passes, including 0 or
         * negative values, is sent as is.
         */
        @Override
        public void getSecondCategory(int id, int realSecondKindId) {
            // The second request argument is always 0. Only id and realSecondKindId come from the caller.
            HttpService.getSecondCategory(id, 0, realSecondKindId, new HoCallback<SecondCategoryBean>() {
                @Override
                public void handleSuccess(String url, HoBaseResponse<SecondCategoryBean> response) {
                    if (mView != null) {
                        mView.onSecondCategory(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String url, String message) {
                    if (mView != null) {
                        mView.onSecondCategory(null);
                    }
                }
            });
        }
    }
}
