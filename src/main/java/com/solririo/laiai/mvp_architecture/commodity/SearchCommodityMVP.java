/*
 * Serves a commodity search screen with three independent requests: a keyword list, a hot-search
 * list and a recommended commodity list. Each Presenter request goes to HttpService and comes back
 * through the matching View method, with null data on failure. The requests share only the View
 * reference and none depends on another's result. destroyView clears that reference, so any
 * request finishing afterwards delivers nothing.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.CommodityListBean;
import com.solririo.laiai.model.bean.commodity.HotSearchBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * description: 商品搜索
 */
public class SearchCommodityMVP {
    /**
     * Each method gets the server data on success and null on failure. It is called only while the
     * Presenter still holds this View.
     */
    public interface View {
        void getGoodList(CommodityListBean data, int type);

        void getHotSearch(HotSearchBean data);

        void getHotRecommendCommodity(CommodityListBean data);
    }

    public interface IPresenter extends BasePresenter {
        /**
         * Only pageIndex, keyName and keyWordType reach the server. type is handed back to
         * View.getGoodList untouched.
         */
        void getGoodList(int type, int pageIndex, String keyName, int keyWordType);

        void getHotSearch();

        void getHotRecommendCommodity();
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
        public void getGoodList(final int type, int pageIndex, String keyName, int keyWordType) {
            // The first argument is fixed at -1, so every search sends the same value there and
            // differs only in the page and keyword arguments.
            HttpService.getGoodsList(-1, pageIndex, keyName, keyWordType, new HoCallback<CommodityListBean>() {
                @Override
                public void handleSuccess(String url, HoBaseResponse<CommodityListBean> response) {
                    if (mView != null) {
                        mView.getGoodList(response.data, type);
                    }
                }

                @Override
                public void onErrorResponse(String url, String message) {
                    if (mView != null) {
                        // On failure the same type is passed back with null, so the screen can
                        // tell which list call failed.
                        mView.getGoodList(null, type);
                    }
                }
            });
        }

        /**
         * Nothing from the caller is sent, so repeated calls send identical requests, and each
         * response triggers its own View call.
         */
        @Override
        public void getHotSearch() {
            HttpService.getHotSearch(new HoCallback<HotSearchBean>() {
                @Override
                public void handleSuccess(String url, HoBaseResponse<HotSearchBean> response) {
                    if (mView != null) {
                        mView.getHotSearch(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String url, String message) {
                    if (mView != null) {
                        mView.getHotSearch(null);
                    }
                }
            });
        }

        @Override
        public void getHotRecommendCommodity() {
            // Recommendations come from HttpService.todayNew with a fixed first argument of 1, not
            // from the search request, and reach View.getHotRecommendCommodity.
            HttpService.todayNew(1, new HoCallback<CommodityListBean>() {
                @Override
                public void handleSuccess(String url, HoBaseResponse<CommodityListBean> response) {
                    if (mView != null) {
                        mView.getHotRecommendCommodity(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String url, String message) {
                    if (mView != null) {
                        mView.getHotRecommendCommodity(null);
                    }
                }
            });
        }
    }
}
