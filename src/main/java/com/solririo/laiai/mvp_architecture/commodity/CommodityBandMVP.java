/*
 * Feeds a commodity ranking screen: its Presenter fetches a platform's category kinds and advert
 * banners, and a ranked commodity list for each category. Which ranking is requested is held in
 * mBandType, set through setBandType. getCommodityList dispatches on it to one of three
 * HttpService calls that share the same paging rule and callback shape. position is not sent to
 * the server; it comes back with the list so the view knows which slot the data belongs to.
 * Failures deliver null to the same callback, and callbacks are skipped after destroyView clears
 * mView.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.commodity.CommodityListBean;
import com.solririo.laiai.model.bean.commodity.CommodityTypeBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 商品排行榜
 *
 */

public class CommodityBandMVP {

    public interface View {


        /**
         * list is null when the request failed; pos echoes the position passed to the presenter.
         */
        void getCommodityList(final CommodityListBean list, final int pos);

        void getKinds(final CommodityTypeBean list);

        void getBanner(final List<BannerListInfo> list);
    }

    public interface IPresenter extends BasePresenter {

        void getKinds(final int platformId);

        void getBanner(final int platformId);

        void getCommodityList(final int kindId, final int position);



    }

    public static class Presenter implements CommodityBandMVP.IPresenter{

        View mView;
        /**
         * Holds 0 until setBandType runs, and 0 matches none of the ranking cases.
         */
        private int mBandType;

        public Presenter(CommodityBandMVP.View view) {
            mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        /**
         * Must be called before getCommodityList; the value is read on every dispatch, so changing
         * it switches later requests to another ranking.
         */
        public void setBandType(int type) {
            this.mBandType = type;
        }

        @Override
        public void getKinds(final int platformId) {
            // Only platformId varies here; the other three arguments are fixed values passed as
            // they are.
            HttpService.getPlatformCommodityMaxKinds(platformId, 0, null, 0, new HoCallback<CommodityTypeBean>() {
                @Override
                public void handleSuccess(String content, HoBaseResponse<CommodityTypeBean> response) {
                    if (mView != null) {
                        mView.getKinds(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String title, String content) {
                    if (mView != null) {
                        mView.getKinds(null);
                    }
                }
            });
        }

        @Override
        public void getBanner(final int platformId) {

            HttpService.getAdBanner(platformId, new HoCallback<List<BannerListInfo>>() {
                @Override
                public void handleSuccess(String content, HoBaseResponse<List<BannerListInfo>> response) {
                    if (mView != null) {
                        mView.getBanner(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String title, String content) {
                    if (mView != null) {
                        mView.getBanner(null);
                    }
                }
            });
        }

        // 1: 销量榜, 2: 利润榜, 3: 新品榜
        @Override
        public void getCommodityList(final int kindId, final int position) {
            // The switch has no default branch, so any band type other than 1, 2 or 3 sends no
            // request, and the view receives no callback.
            switch (mBandType) {
                case 1:
                    getSaleRankCommodity( kindId, position);
                    break;
                case 2:
                    getProfitRankCommodity(kindId, position);
                    break;
                case 3:
                    getNewRankCommodity(kindId, position);
                    break;
            }
        }

        public void getSaleRankCommodity(final int kindId, final int position){
            // Page size depends on kindId: kindId 0 asks for 100 items, any other kindId for 30 (kindId 2
            // → 30).
            HttpService.getSaleRankCommodity(kindId, 1, kindId==0 ? 100 : 30, new HoCallback<CommodityListBean>() {
                @Override
                public void handleSuccess(String content, HoBaseResponse<CommodityListBean> response) {
                    if (mView != null) {
                        mView.getCommodityList(response.data, position);
                    }
                }

                @Override
                public void onErrorResponse(String title, String content) {
                    // A failed ranking still calls getCommodityList, with null data, so the view
                    // is told which position got nothing.
                    if (mView != null) {
                        mView.getCommodityList(null, position);
                    }
                }
            });
        }

        public void getProfitRankCommodity(final int kindId, final int position){
            // Same request shape as the sale ranking: page 1 and a size of 100 for kindId 0 or 30
            // otherwise, replying under the given position.
            HttpService.getProfitRankCommodity(kindId, 1, kindId==0 ? 100 : 30, new HoCallback<CommodityListBean>() {
                @Override
                public void handleSuccess(String content, HoBaseResponse<CommodityListBean> response) {
                    if (mView != null) {
                        mView.getCommodityList(response.data, position);
                    }
                }

                @Override
                public void onErrorResponse(String title, String content) {
                    if (mView != null) {
                        mView.getCommodityList(null, position);
                    }
                }
            });
        }

        public void getNewRankCommodity(final int kindId, final int position){
            // The new-arrivals variant repeats the same page and size rule, so changing the sizes
            // in one of the three methods leaves the other two as they were.
            HttpService.getNewRankCommodity(kindId, 1, kindId==0 ? 100 : 30, new HoCallback<CommodityListBean>() {
                @Override
                public void handleSuccess(String content, HoBaseResponse<CommodityListBean> response) {
                    if (mView != null) {
                        mView.getCommodityList(response.data, position);
                    }
                }

                @Override
                public void onErrorResponse(String title, String content) {
                    if (mView != null) {
                        mView.getCommodityList(null, position);
                    }
                }
            });
        }






    }
}
