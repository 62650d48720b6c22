/*
 * Defines the unused-coupon list contract and a presenter that fetches one page of coupons through
 * HttpService.getUnunsedCoupon and hands the result to the view. Success and failure both go
 * through the same view method. The boolean tells them apart, and the data is null on failure. The
 * view reference is the only state; destroyView nulls it and each reply checks it before calling
 * back.
 */
package com.solririo.laiai.mvp_architecture.coupon;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.model.bean.ListBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class CouponNotUsedFMVP {

    public interface View {
        void getCouponNotUsed(boolean isSuccess, int type, ListBean<CouponBean> bean);

    }

    public interface IPresenter extends BasePresenter {
        void getCouponNotUsed(int page, int type);

    }

    public static class Presenter implements CouponNotUsedFMVP.IPresenter {
        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        /**
         * Once mView is null, replies to requests already sent are silently dropped.
         */
        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void getCouponNotUsed(int page, int type) {
            // Only page reaches the server; type comes back as the view's type argument. The
            // result is a ListBean of CouponBean, unlike the MyCouponBean returned for the expired
            // and used lists.
            HttpService.getUnunsedCoupon(page, new HoCallback<ListBean<CouponBean>>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<ListBean<CouponBean>> bean) {
                    // This branch has no braces, so the null check guards only the next statement.
                    if (mView != null)
                        mView.getCouponNotUsed(true, type, bean.data);
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getCouponNotUsed(false, type, null);
                    }
                }
            });
        }

    }

}
