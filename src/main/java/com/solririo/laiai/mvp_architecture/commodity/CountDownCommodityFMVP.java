/*
 * Loads a page of purchase-limit commodities and sets or cancels reminders for them. Only the list
 * request reports back to the view, passing the bean, or null on failure, along with the caller's
 * type. The reminder calls send requests whose outcomes never reach the view. destroyView clears
 * the stored View.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.PurchaseLimitCommodityBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class CountDownCommodityFMVP {

    public interface View {
        /**
         * type echoes the type given to getPurchaseLimitCommodityList.
         */
        void getPurchaseLimitCommodity(PurchaseLimitCommodityBean bean, int type);
    }

    public interface IPresenter extends BasePresenter {
        void getPurchaseLimitCommodityList(int page, String startTime, int type);

        void setRemind(int activityId, int goodsId);

        void cancleRemind(int activityId, int goodsId);
    }

    public static class Presenter implements IPresenter {

        /**
         * Package-private and not final. It is cleared by destroyView and checked by each callback
         * before use.
         */
        View mView;

        public Presenter(View view) {
            mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void getPurchaseLimitCommodityList(int page, String startTime, int type) {
            // type is not sent to the server. It only returns to the view, on both success and
            // failure.
            HttpService.getPurchaseLimitCommodityList(page, startTime, new HoCallback<PurchaseLimitCommodityBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<PurchaseLimitCommodityBean> response) {
                    if (mView != null) {
                        mView.getPurchaseLimitCommodity(response.data, type);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getPurchaseLimitCommodity(null, type);
                    }
                }
            });
        }

        /**
         * Sends a reminder request for the activity and goods pair. Neither outcome reaches the
         * view, because the callbacks call no view method.
         */
        @Override
        public void setRemind(int activityId, int goodId) {
            HttpService.setRemind(activityId, goodId, new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {
                    if (mView != null) {

                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {

                    }
                }
            });
        }

        /**
         * Sends the cancel request. As with setRemind, the view is never told whether it
         * succeeded.
         */
        @Override
        public void cancleRemind(int activityId, int goodId) {
            HttpService.cancleRemind(activityId, goodId, new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {
                    if (mView != null) {

                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {

                    }
                }
            });
        }
    }

}
