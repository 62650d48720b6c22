/*
 * Drives the favourites screen for two kinds of saved items, commodities and brands: the Presenter
 * turns each request into one HttpService call and hands the answer back through the View
 * callbacks. Every asynchronous callback reads the shared mView field and skips the view once
 * destroyView has cleared it, so results arriving after teardown are dropped. List loads report
 * only on success, passing a load-more flag worked out from the caller's type. Deletes report both
 * outcomes and echo back the bean that was targeted, so the view can find that row.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.CollectBrandListInfo;
import com.solririo.laiai.model.bean.commodity.CollectCommodityListInfo;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 我的收藏。
 *
 */

public final class CollectedMVP {

    /**
     * Contract the screen calls; in the list loads, type is compared with LOAD_MORE to choose
     * append or replace, and page is the only paging value sent to the server.
     */
    public interface IPresenter extends BasePresenter {

        //加载商品收藏列表
        void loadListByCommodity(final int type, final int page);

        //删除商品收藏
        void deleteCollectByCommodity(final CollectCommodityListInfo.ListBean bean);

        //加载品牌收藏列表
        void loadListByBrand(final int type, final int page);

        //删除品牌收藏
        void deleteCollectByBrand(final CollectBrandListInfo.ListBean bean);

    }

    /**
     * Callbacks the Presenter invokes when a request ends; the delete callbacks carry the original
     * bean so the view can remove or keep that row.
     */
    public interface View {

        void onCollectByCommodityLists(final boolean isLoadMore, final CollectCommodityListInfo info);

        void onDeleteCollectByCommodity(final boolean isSuccess, final String msg, final CollectCommodityListInfo.ListBean bean);

        void onCollectByBrandLists(final boolean isLoadMore, final CollectBrandListInfo info);

        void onDeleteCollectByBrand(final boolean isSuccess, final String msg, final CollectBrandListInfo.ListBean bean);
    }

    public static class Presenter implements CollectedMVP.IPresenter {

        /**
         * Set by the constructor and nulled by destroyView; every network callback checks it
         * before use, which is what keeps late replies away from a dismissed view.
         */
        CollectedMVP.View mView;

        public Presenter(CollectedMVP.View view) {
            mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void loadListByCommodity(final int type, final int page) {
            // type is not sent; only page goes to the server, and type stays in the closure to
            // decide later whether the view should append or replace.
            HttpService.loadCollectedList(page, new HoCallback<CollectCommodityListInfo>() {
                @Override
                public void handleSuccess(String content, HoBaseResponse<CollectCommodityListInfo> response) {
                    // For example, type equal to LOAD_MORE gives isLoadMore true, and any other
                    // value, such as a first load, gives false.
                    final boolean isLoadMore = type == LOAD_MORE;

                    if (mView != null) {
                        mView.onCollectByCommodityLists(isLoadMore, response.data);
                    }
                }

                // Failures call nothing on the view, so a failed list load produces no callback at
                // all.
                @Override
                public void onErrorResponse(String title, String content) {
                }
            });
        }

        @Override
        public void deleteCollectByCommodity(final CollectCommodityListInfo.ListBean info) {
            // The commodity favourite's numeric id is passed with a fixed true flag; on success
            // the view gets response.msg, while on failure it gets the error content text instead.
            HttpService.delCollected(info.id, true, new HoCallback<String>() {
                @Override
                public void handleSuccess(String content, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onDeleteCollectByCommodity(true, response.msg, info);
                    }
                }

                @Override
                public void onErrorResponse(String title, String content) {
                    if (mView != null) {
                        mView.onDeleteCollectByCommodity(false, content, info);
                    }
                }
            });
        }

        @Override
        public void loadListByBrand(final int type, final int page) {
            HttpService.loadBrandCollectedList(page, new HoCallback<CollectBrandListInfo>() {
                @Override
                public void handleSuccess(String content, HoBaseResponse<CollectBrandListInfo> response) {
                    final boolean isLoadMore = type == LOAD_MORE;

                    if (mView != null) {
                        mView.onCollectByBrandLists(isLoadMore, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String title, String content) {
                }
            });
        }

        @Override
        public void deleteCollectByBrand(final CollectBrandListInfo.ListBean info) {
            // Brand deletes are keyed by id turned into a string, while commodity deletes pass the
            // favourite's id as a number.
            HttpService.delBrandCollected(String.valueOf(info.id), new HoCallback<String>() {
                @Override
                public void handleSuccess(String content, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onDeleteCollectByBrand(true, response.msg, info);
                    }
                }

                @Override
                public void onErrorResponse(String title, String content) {
                    if (mView != null) {
                        mView.onDeleteCollectByBrand(false, content, info);
                    }
                }
            });
        }

    }


}
