package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.PurchaseLimitCommodityBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * Contract for the countdown commodity list and its remind toggles.
 */
public class CountDownCommodityFMVP {

    public interface View {
        /**
         * type receives the from value given to getPurchaseLimitCommodityList, not the request
         * type.
         */
        void getPurchaseLimitCommodity(PurchaseLimitCommodityBean bean, int type);
    }

    public interface IPresenter extends BasePresenter {
        void getPurchaseLimitCommodityList(int type, String activityId, int from);

        void setRemind(int goodsId, int activityId);

        void cancleRemind(int goodsId, int activityId);
    }

    public static class Presenter implements IPresenter {

        /**
         * Package-private. destroyView sets it to null, after which callbacks skip the view.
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
        public void getPurchaseLimitCommodityList(int type, String activityId, int from) {
            // from is not sent to the server. It only returns to the view through the type
            // parameter, on both success and failure.
            HttpService.getPurchaseLimitCommodityList(type, activityId, new HoCallback<PurchaseLimitCommodityBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<PurchaseLimitCommodityBean> response) {
                    if (mView != null) {
                        mView.getPurchaseLimitCommodity(response.data, from);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getPurchaseLimitCommodity(null, from);
                    }
                }
            });
        }

        @Override
        public void setRemind(int activityId, int goodId) {
            // Both outcomes are ignored; the view is not notified even while attached.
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

        @Override
        public void cancleRemind(int activityId, int goodId) {
            // Same as setRemind: the outcome is ignored and the view is not notified.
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
