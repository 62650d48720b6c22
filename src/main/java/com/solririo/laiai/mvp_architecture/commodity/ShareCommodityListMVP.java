/*
 * Drives a paged commodity list and adds chosen commodities from it to the shopping cart. Page
 * results arrive through onCommodityPointsShare with a flag saying whether they belong to a
 * load-more request. Cart additions report through onAddResponse with a success flag. Both
 * requests share the View reference, which destroyView clears so that results arriving afterwards
 * are dropped. Cart additions go through OrderUnificationMVP.addShoppingCart rather than
 * HttpService directly.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.CommonCommodityListBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.mvp_architecture.order.OrderUnificationMVP;
import com.solririo.laiai.utils.analytics.TrackItem;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class ShareCommodityListMVP {
    public interface View {
        void onCommodityPointsShare(boolean isLoadMore, CommonCommodityListBean data);
        void onAddResponse(boolean isSuccess, String code, String msg);
    }

    public interface IPresenter extends BasePresenter {
        void getCommodityPointsShare(int type, int page);
        void addCar(int commodityId,int specId,int count,int activityId,int activityType,boolean isHaiWai,TrackItem item);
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

        /**
         * Only page is sent to the server. type is reduced to a boolean before the request, so the
         * View never sees the original type value.
         */
        @Override
        public void getCommodityPointsShare(final int type, int page) {
            // 11 marks a load-more request
            final boolean isLoadMore = type == LOAD_MORE;
            HttpService.getCommodityPointsShare(page, new HoCallback<CommonCommodityListBean>() {
                @Override
                public void handleSuccess(String url, HoBaseResponse<CommonCommodityListBean> response) {
                    if (mView != null) {
                        mView.onCommodityPointsShare(isLoadMore, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String url, String message) {
                    if (mView != null) {
                        mView.onCommodityPointsShare(isLoadMore, null);
                    }
                }
            });
        }

        @Override
        public void addCar(int commodityId, int specId, int count, int activityId, int activityType, boolean isHaiWai, TrackItem item) {
            // All seven arguments, including the tracking item, are passed on in the same order
            // without being checked.
            OrderUnificationMVP.addShoppingCart(commodityId, specId, count, activityId, activityType, isHaiWai, item, new HoCallback<String>() {
                @Override
                public void handleSuccess(String url, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onAddResponse(true, response.code, response.msg);
                    }
                }

                // Here the callback's first string is treated as an error code and forwarded as
                // code, while the message is replaced by null. Success instead forwards the
                // response's own code and msg.
                @Override
                public void onErrorResponse(String code, String message) {
                    if (mView != null) {
                        mView.onAddResponse(false, code, null);
                    }
                }
            });
        }
    }
}
