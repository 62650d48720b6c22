/*
 * Loads a page of the user's shared coupons filtered by state. It hands the MyShareCouponListBean
 * to the View, or null when the request fails. destroyView clears the View so later replies are
 * ignored.
 */
package com.solririo.laiai.mvp_architecture.user;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.user.MyShareCouponListBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class MyShareCouponFMVP {

    public static class Presenter implements BasePresenter {
        private View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        /**
         * Only page and state are sent to HttpService. type is returned to the view unchanged with
         * the data, so each reply carries the type of the call that made it.
         */
        public void loadMyShareCouponList(int page, int state, int type) {

            HttpService.loadMyShareCouponList(page, state,new HoCallback<MyShareCouponListBean>() {

                @Override
                public void handleSuccess(String code, HoBaseResponse<MyShareCouponListBean> response) {
                    if (mView != null) {
                        mView.loadMyShareCouponList(response.data, type);
                    }
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    if (mView != null) {
                        mView.loadMyShareCouponList(null, type);
                    }
                }
            });
        }
    }

    public interface View {
        void loadMyShareCouponList(MyShareCouponListBean data, int type);
    }
}
