/*
 * Defines the contract between the coupon centre screen and its presenter, plus a presenter that
 * turns each view request into one HttpService call. Each reply goes back through the matching
 * View method, and null data stands for a failed request. The presenter's only state is the view
 * reference. destroyView clears it and every callback checks it first, so replies that arrive
 * after teardown are dropped. Arguments the server does not need are held by the callback closures
 * and handed back unchanged.
 */
package com.solririo.laiai.mvp_architecture.coupon;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.CouponCentreBean;
import com.solririo.laiai.model.bean.ShopperCouponBean;
import com.solririo.laiai.model.bean.commodity.GoupListInfo;
import com.solririo.laiai.model.net.HttpService;

import dev.utils.app.toast.ToastUtils;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class CouponCentreMVP {

    public interface View {
        /**
         * bean is null when the request failed. type is the value the caller gave the presenter,
         * returned as is.
         */
        void getCouponList(CouponCentreBean bean, int type);

        void receiveCoupon(boolean isSuccess, GoupListInfo data, int num);

        void getShopperCoupon(ShopperCouponBean bean);

        void addMention(boolean isMention);
    }

    public interface IPresenter extends BasePresenter {
        void getCouponList(int page, int type);

        void receiveCoupon(int id, int activityDetailId, int num);

        void getShopperCoupon();

        void addMention(int status, int id);

    }

    public static class Presenter implements IPresenter {

        /**
         * Set by the constructor and cleared by destroyView. It is read on each network reply, so
         * it has to be null-checked before use.
         */
        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        /**
         * Replies still in flight after this call find mView null and do nothing.
         */
        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        /**
         * Only page is sent to the server. type is captured by the callback and handed back
         * unchanged on both success and failure.
         */
        @Override
        public void getCouponList(int page, int type) {
            HttpService.getCouponCentreList(page, new HoCallback<CouponCentreBean>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<CouponCentreBean> bean) {
                    if (mView != null) {
                        mView.getCouponList(bean.data, type);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getCouponList(null, type);
                    }
                }
            });
        }

        @Override
        public void receiveCoupon(int id, int activityDetailId, int num) {
            // activityDetailId goes to the server with id, while num is only echoed back to the view. A failure
            // reports false with null data.
            HttpService.receiveCoupon(id, activityDetailId, new HoCallback<GoupListInfo>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<GoupListInfo> bean) {
                    if (mView != null) {
                        mView.receiveCoupon(true, bean.data, num);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.receiveCoupon(false, null, num);
                    }
                }
            });
        }

        /**
         * Takes no arguments. The view receives the server data, or null on failure.
         */
        @Override
        public void getShopperCoupon() {
            HttpService.getShopperCoupon(new HoCallback<ShopperCouponBean>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<ShopperCouponBean> bean) {
                    if (mView != null) {
                        mView.getShopperCoupon(bean.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getShopperCoupon(null);
                    }
                }
            });
        }

        /**
         * A status of 1 means the reminder is being set, and any other value means it is cleared;
         * this holds for both the view flag and the toast. For example, status 1 gives
         * addMention(true) and the set message, while status 0 gives addMention(false) and the
         * cancel message.
         */
        @Override
        public void addMention(int status, int id) {
            HttpService.addMention(status, id, new HoCallback<String>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<String> bean) {
                    if (mView != null) {
                        mView.addMention(status == 1);
                        // The toast says either that a reminder is set for three minutes before
                        // claiming opens or that the reminder is cancelled. It shows only on
                        // success and only while a view is attached.
                        ToastUtils.showShort(status == 1 ? "提醒已设置，将在领取开始前3分钟提醒您" : "提醒已取消");
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null){

                    }
                }
            });
        }
    }
}
