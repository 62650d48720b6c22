/*
 * Connects a reduced-price commodity list screen to HttpService through a View and Presenter pair
 * grouped in one holder class. The screen creates a Presenter with itself as the View, calls the
 * request methods, and gets the list or kind data back through View callbacks. A failed request
 * delivers null instead of data. The Presenter holds the only View reference, and destroyView must
 * be called when the screen is finished so that responses arriving later are dropped rather than
 * delivered.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.CommodityTypeBean;
import com.solririo.laiai.model.bean.commodity.ReducepriceBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class ReducePriceCommodityListMVP {

    /**
     * Callbacks the Presenter invokes with server results. Each one receives null when the request
     * failed, so implementations must handle null data.
     */
    public interface View {

        void getCommodityList(ReducepriceBean data, int type);

        void getPlatformCommodityKind(CommodityTypeBean data);
    }

    /**
     * Request side that the screen calls. Any outcome these methods produce arrives later through
     * View, not as a return value.
     */
    public interface IPresenter extends BasePresenter {

        void getCommodityList(int activityId, int page, String kindCode, int sortType, int type);

        void getPlatformCommodityKind(int type, int activityId);

        void cancleRemind(int activityId, int commodityId);

        void setRemind(int activityId, int commodityId);
    }

    public static class Presenter implements IPresenter {

        /**
         * The only link to the screen, set by the constructor and cleared by destroyView. Each
         * callback below reads this field when the response arrives, not when the request was
         * sent, which is what lets destroyView silence pending requests.
         */
        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            // Nulling the field is what makes the guards in pending callbacks skip delivery. This
            // method does not cancel requests already sent.
            if (mView != null) {
                mView = null;
            }
        }

        /**
         * The type argument is never sent to the server. It is only handed back unchanged to
         * View.getCommodityList, with the data or with null, so the screen can match a result to
         * the call that made it.
         */
        @Override
        public void getCommodityList(int activityId, int page, String kindCode, int sortType, final int type) {
            // activityId, page, kindCode and sortType are forwarded in that order. Nothing here
            // checks kindCode, so a null value is passed on as given.
            HttpService.getReducePriceCommodityList(activityId, page, kindCode, sortType, new HoCallback<ReducepriceBean>() {
                @Override
                public void handleSuccess(String url, HoBaseResponse<ReducepriceBean> response) {
                    if (mView != null) {
                        mView.getCommodityList(response.data, type);
                    }
                }

                @Override
                public void onErrorResponse(String url, String message) {
                    if (mView != null) {
                        // Failure still reaches the View, with null data and the same type, so the
                        // screen hears of every finished request whatever its outcome.
                        mView.getCommodityList(null, type);
                    }
                }
            });
        }

        /**
         * Parameter order differs from getCommodityList: type comes first, then activityId. Here
         * type is sent to the server rather than echoed back.
         */
        @Override
        public void getPlatformCommodityKind(int type, int activityId) {
            // Only type and activityId vary. The last two request arguments are always null and
            // 0.
            HttpService.getPlatformCommodityMaxKinds(type, activityId, null, 0, new HoCallback<CommodityTypeBean>() {
                @Override
                public void handleSuccess(String url, HoBaseResponse<CommodityTypeBean> response) {
                    if (mView != null) {
                        mView.getPlatformCommodityKind(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String url, String message) {
                    if (mView != null) {
                        // A null argument here means the kind request failed.
                        mView.getPlatformCommodityKind(null);
                    }
                }
            });
        }

        @Override
        public void cancleRemind(final int activityId, int commodityId) {
            HttpService.reduceCancleRemind(activityId, commodityId, new HoCallback<String>() {
                @Override
                public void handleSuccess(String url, HoBaseResponse<String> response) {

                }

                @Override
                public void onErrorResponse(String url, String message) {

                }
            });
        }

        @Override
        public void setRemind(final int activityId, int commodityId) {
            HttpService.reduceSetRemind(activityId, commodityId, new HoCallback<String>() {
                @Override
                public void handleSuccess(String url, HoBaseResponse<String> response) {

                }

                @Override
                public void onErrorResponse(String url, String message) {

                }
            });
        }
    }
}
