/*
 * Requests a paged sales-rank commodity list and adds chosen commodities to the shopping cart,
 * reporting each through its own View method. A list result carries isLoadMore so the View can
 * tell a load-more page from a first page, and a failure delivers null data with the same flag.
 * Cart results report success or failure with a code, and on failure msg is always null.
 * destroyView clears the View so that results coming back afterwards are ignored.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.CommonCommodityListBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.mvp_architecture.order.OrderUnificationMVP;
import com.solririo.laiai.utils.analytics.TrackItem;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * description: 指定商品
 */
public class SpecifiedCommodityMVP {
    public interface View {
        void onCommoditySalesRankPointsAppoint(boolean isLoadMore, CommonCommodityListBean data);
        void onAddResponse(boolean isSuccess, String code, String msg);
    }

    public interface IPresenter extends BasePresenter {
        void getCommoditySalesRankPointsAppoint(int type, int pageIndex);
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
         * Only pageIndex reaches the server. type decides isLoadMore and is then dropped.
         */
        @Override
        public void getCommoditySalesRankPointsAppoint(int type, int pageIndex) {
            // 11 marks a load-more request
            final boolean isLoadMore = type == LOAD_MORE;
            // isLoadMore is fixed when the request starts, so each response is labelled by the
            // call that made it, even if several pages are requested before the first returns.
            HttpService.getCommoditySalesRankPointsAppoint(pageIndex, new HoCallback<CommonCommodityListBean>() {
                @Override
                public void handleSuccess(String url, HoBaseResponse<CommonCommodityListBean> response) {
                    if (mView != null) {
                        mView.onCommoditySalesRankPointsAppoint(isLoadMore, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String url, String message) {
                    if (mView != null) {
                        mView.onCommoditySalesRankPointsAppoint(isLoadMore, null);
                    }
                }
            });
        }

        @Override
        public void addCar(int commodityId, int specId, int count, int activityId, int activityType, boolean isHaiWai, TrackItem item) {
            OrderUnificationMVP.addShoppingCart(commodityId, specId, count, activityId, activityType, isHaiWai, item, new HoCallback<String>() {
                @Override
                public void handleSuccess(String url, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onAddResponse(true, response.code, response.msg);
                    }
                }

                // A failed add calls the View with isSuccess false, the callback's first string as
                // code and a null msg. The screen therefore cannot rely on msg for an error text.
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
