/*
 * Loads one page of share coupons. The screen calls loadShareCouponList with a page and a refresh
 * marker, the presenter requests that page from HttpService, and the result comes back through
 * loadShareConponList together with the same marker. The View reference is the only state, and
 * destroyView clears it so later replies are ignored.
 */
package com.solririo.laiai.mvp_architecture.user;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.user.ShareCouponListBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class ShareCouponMVP {
    public interface View {
        void loadShareConponList(ShareCouponListBean bean, int refresh);
    }

    public static class Presenter implements BasePresenter{
        private View mView;
        public Presenter(View view){
            this.mView = view;
        }

        /**
         * Only page is sent with the request. Refresh never leaves the presenter and is
         * returned to the view with the result.
         */
        public void loadShareCouponList(int page, int refresh){
            HttpService.loadShareCouponList(page, new HoCallback<ShareCouponListBean>(){
                @Override
                public void handleSuccess(String code, HoBaseResponse<ShareCouponListBean> dataResponse) {
                    if(mView != null){
                        mView.loadShareConponList(dataResponse.data, refresh);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if(mView != null){
                        // Failure delivers a null bean with the original refresh value, so the
                        // view must null-check the bean before reading it.
                        mView.loadShareConponList(null, refresh);
                    }
                }
            });
        }

        @Override
        public void destroyView() {
            if(mView != null){
                mView = null;
            }
        }
    }
}
