/*
 * Defines the expired-coupon list contract and a presenter that loads one page of the user's
 * coupons through HttpService.getMyCoupon and reports the result to the view. A success flag, the
 * caller's type and the data, which is null on failure, travel together in a single view call.
 * destroyView clears the only state, the view reference, and each reply checks that reference
 * before calling back.
 */
package com.solririo.laiai.mvp_architecture.coupon;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.MyCouponBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class CouponExpiredFMVP {

    public interface View {
        /**
         * isSuccess separates the two outcomes, and bean is null whenever it is false.
         */
        void getCouponExired(boolean isSuccess, int type, MyCouponBean bean);
    }

    public interface IPresenter extends BasePresenter {
        void getCouponExipired(int page, int type);

    }

    public static class Presenter implements CouponExpiredFMVP.IPresenter {
        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        /**
         * After this call, pending replies are ignored rather than delivered to a detached view.
         */
        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void getCouponExipired(int page, int type) {
            // The second argument 0 is the only difference from the used-coupon request, which
            // passes 2. type is never sent; it comes back unchanged as the view's type
            // argument on both success and failure.
            HttpService.getMyCoupon(page, 0, new HoCallback<MyCouponBean>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<MyCouponBean> bean) {
                    if (mView != null) {
                        mView.getCouponExired(true, type, bean.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getCouponExired(false, type, null);
                    }
                }
            });
        }

    }

}
