package com.solririo.laiai.mvp_architecture.coupon;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.MyCouponBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class CouponHasUsedFMVP {

    public interface View {
        void getCouponHasUsed(boolean isSuccess, int type, MyCouponBean bean);
    }

    public interface IPresenter extends BasePresenter {
        void getCouponHasUsed(int page, int type);

    }

    public static class Presenter implements CouponHasUsedFMVP.IPresenter {
        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        /**
         * After this, pending responses are discarded because every callback checks mView.
         */
        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void getCouponHasUsed(int page, int type) {
            // This is the same request as the expired list except that the second argument is 2
            // instead of 0. type is not sent to the server and comes back to the view as its
            // type argument.
            HttpService.getMyCoupon(page, 2, new HoCallback<MyCouponBean>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<MyCouponBean> bean) {
                    if (mView != null) {
                        mView.getCouponHasUsed(true, type, bean.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getCouponHasUsed(false, type, null);
                    }
                }
            });
        }

    }

}
