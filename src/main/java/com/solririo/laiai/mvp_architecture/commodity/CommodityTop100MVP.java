/*
 * Drives a top-sales page. The presenter fetches a banner list and a ranked commodity list, and
 * adds items to the cart through OrderUnificationMVP.addShoppingCart. Each reply goes to one View
 * method, with null or false on failure. The only shared state is the View reference, which
 * destroyView clears; every callback checks it first, so late replies are dropped.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.commodity.RecommendListBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.mvp_architecture.order.OrderUnificationMVP;
import com.solririo.laiai.utils.analytics.TrackItem;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class CommodityTop100MVP {

    public interface View {
        void onBanner(List<BannerListInfo> bannerList);

        void onCommoditySalesRankPoints(List<CommodityBean> commodityBeanList);

        void onAddResponse(boolean isSuccess, String code, String msg);
    }

    public interface IPresenter extends BasePresenter {
        void getBanner();

        void getCommoditySalesRankPoints();

        void addCar(int commodityId, int goodsSkuId, int quantity, int activityId, int activityType, boolean isHaiWai, TrackItem track);
    }

    public static class Presenter implements IPresenter {
        /**
         * Package-private and not final, so other classes in this package can read or replace the
         * view.
         */
        View mView;

        public Presenter(View view) {
            mView = view;
        }

        @Override
        public void destroyView() {
            if (null != mView) {
                mView = null;
            }
        }

        @Override
        public void getBanner() {
            // The fixed 22 is passed straight to HttpService.getAdBanner. The view gets the banner
            // list, or null on failure.
            HttpService.getAdBanner(22, new HoCallback<List<BannerListInfo>>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<List<BannerListInfo>> response) {
                    if (null != mView) {
                        mView.onBanner(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (null != mView) {
                        mView.onBanner(null);
                    }
                }
            });
        }

        @Override
        public void getCommoditySalesRankPoints() {
            // Takes the list out of RecommendListBean. A null data and a failed request both reach
            // the view as null.
            HttpService.getCommoditySalesRankPoints(new HoCallback<RecommendListBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<RecommendListBean> response) {
                    List<CommodityBean> commodityBeanList = response.data != null ? response.data.list : null;
                    if (null != mView) {
                        mView.onCommoditySalesRankPoints(commodityBeanList);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (null != mView) {
                        mView.onCommoditySalesRankPoints(null);
                    }
                }
            });
        }

        /**
         * commodityId：商品Id
         * goodsSkuId：商品skuId
         * quantity：购买数量
         */
        @Override
        public void addCar(int commodityId, int goodsSkuId, int quantity, int activityId, int activityType, boolean isHaiWai, TrackItem track) {
            // The order here is code then msg, the reverse of CommodityDetailFMVP's addCar. On
            // failure the view gets the error code and a null message, and the server's message is
            // dropped.
            OrderUnificationMVP.addShoppingCart(commodityId, goodsSkuId, quantity, activityId, activityType, isHaiWai, track, new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {
                    if (null != mView) {
                        mView.onAddResponse(true, response.code, response.msg);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (null != mView) {
                        mView.onAddResponse(false, code, null);
                    }
                }
            });
        }
    }

}
