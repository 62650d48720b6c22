/*
 * Defines the contract for a shared-coupon detail screen and a presenter that sends four
 * independent requests. These are the coupon details keyed by configId and a share identifier, the
 * claiming rules text, a paged goods list, and a share statistics report. The first three report
 * back through the view, while the statistics call passes no callback. A goods-list reply is
 * routed to the refresh or load-more view method according to the type the caller passed. The view
 * reference is the only state; destroyView clears it and every callback checks it.
 */
package com.solririo.laiai.mvp_architecture.coupon;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.ShareGetCouponDetailBean;
import com.solririo.laiai.model.bean.ShareGetCouponGoodBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class ShareGetCouponDetailMVP {

    public interface View {

        /**
         * 代金券信息
         */
        void getCouponDetailInfo(boolean isSucc, ShareGetCouponDetailBean bean);

        /**
         * 领券规则
         */
        void getRuleText(String text);

        void onRefreshGoodList(boolean isSucc, ShareGetCouponGoodBean bean);

        void onLoadMoreGoodList(boolean isSucc, ShareGetCouponGoodBean bean);

    }

    public interface IPresenter extends BasePresenter {
        void getCouponDetailInfo(int configId, String shareBizId);

        void getRuleText();

        void loadGoodList(int type, int page, int configId);

        /**
         * 发送统计分享信息
         */
        void postStatisticsShare(String shareId);
    }

    public static class Presenter implements ShareGetCouponDetailMVP.IPresenter {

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

        @Override
        public void getCouponDetailInfo(int configId, String shareBizId) {
            HttpService.getCouponDetailInfo(configId, shareBizId,
                    new HoCallback<ShareGetCouponDetailBean>() {
                        @Override
                        public void handleSuccess(String msg, HoBaseResponse<ShareGetCouponDetailBean> bean) {
                            if (mView != null) mView.getCouponDetailInfo(true, bean.data);
                        }

                        @Override
                        public void onErrorResponse(String code, String msg) {
                            if (mView != null) mView.getCouponDetailInfo(false, null);
                        }
                    });
        }

        /**
         * 领券规则
         */
        @Override
        public void getRuleText() {
            HttpService.getRuleText(new HoCallback<String>() {

                @Override
                public void handleSuccess(String msg, HoBaseResponse<String> bean) {
                    if (mView != null) mView.getRuleText(bean.data);
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    // Failure sends an empty string instead of null, so the failure path never
                    // hands getRuleText a null.
                    if (mView != null) mView.getRuleText("");
                }
            });
        }

        /**
         * Only page and configId are sent. type stays in the closure and is used only to pick the
         * view callback.
         */
        @Override
        public void loadGoodList(int type, int page, int configId) {
            HttpService.getShareGetCouponGoodInfo(page, configId, new HoCallback<ShareGetCouponGoodBean>() {
                // A type equal to neither INIT_DATA nor LOAD_MORE leaves a successful reply
                // unreported.
                @Override
                public void handleSuccess(String msg, HoBaseResponse<ShareGetCouponGoodBean> bean) {
                    // 10: refresh, 11: load more
                    if (type == INIT_DATA) {
                        if (mView != null) mView.onRefreshGoodList(true, bean.data);
                    } else if (type == LOAD_MORE) {
                        if (mView != null) mView.onLoadMoreGoodList(true, bean.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    // Failure ignores type: both goods-list callbacks receive false and null, so
                    // each one has to cope with a failure for a request it did not make.
                    if (mView != null) {
                        mView.onRefreshGoodList(false, null);
                        mView.onLoadMoreGoodList(false, null);
                    }
                }
            }.setToast(true));
        }

        @Override
        public void postStatisticsShare(String shareId) {
            // No callback is passed, so the outcome never reaches the view, and the call behaves
            // the same after destroyView.
            HttpService.postStatisticsShare(shareId);
        }
    }
}
