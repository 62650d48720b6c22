/*
 * Backs a paid-lottery commodity screen: it pages through lottery commodities and adds a chosen
 * item to the shopping cart. getLotteryCommodityList passes page to
 * HttpService.getLotteryCommodityList and, on success, returns response.data with the caller's
 * type. addCar forwards every argument, including the TrackItem, to
 * OrderUnificationMVP.addShoppingCart. It reports the outcome through onAddResponse. Both requests
 * read mView in their callbacks, and destroyView clears it so that late replies go nowhere.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.ActivityCommodityInfo;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.mvp_architecture.order.OrderUnificationMVP;
import com.solririo.laiai.utils.analytics.TrackItem;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class PayLotteryCommodityMVP {

    public interface View {

        /**
         * type is echoed back from getLotteryCommodityList unchanged; the presenter never inspects
         * it.
         */
        void getActivityCommodity(ActivityCommodityInfo info,int type);

        /**
         * On success, returnCode and msg come from the response body; on error, returnCode is the
         * callback's code and msg is null.
         */
        void onAddResponse(boolean isSuccess, String returnCode, String msg);

    }

    public interface IPresenter extends BasePresenter {

        void getLotteryCommodityList(int page,int type);

        void addCar(int commodityId, int skuId, int quantity, int activityId, int activityType, boolean isHaiWai, TrackItem eventItem);

    }

    public static class Presenter implements IPresenter {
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
        public void getLotteryCommodityList(int page,final int type) {
            HttpService.getLotteryCommodityList(page, new HoCallback<ActivityCommodityInfo>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<ActivityCommodityInfo> response) {
                    if (mView != null) {
                        mView.getActivityCommodity(response.data,type);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {

                }
            });
        }

        @Override
        public void addCar(int commodityId, int skuId, int quantity, int activityId, int activityType, boolean isHaiWai, TrackItem eventItem) {
            OrderUnificationMVP.addShoppingCart(commodityId, skuId, quantity, activityId, activityType, isHaiWai, eventItem,new HoCallback<String>() {
                            @Override
                            public void handleSuccess(String code, HoBaseResponse<String> response) {
                                if (mView != null) {
                                    // response.code and response.msg are read from the body, not
                                    // from the code parameter of handleSuccess.
                                    mView.onAddResponse(true, response.code, response.msg);
                                }

                            }

                            @Override
                            public void onErrorResponse(String code, String msg) {
                                if (mView != null) {
                                    mView.onAddResponse(false, code, null);
                                }

                            }
                        });
        }
    }
}
