/*
 * Supplies a lucky-bag screen with two independent data sets: the bag's info and a paged commodity
 * list. Unlike the other presenters in this package, Presenter implements BasePresenter directly,
 * with no IPresenter interface. getLuckyBagInfo and getLuckyBagCommodity are therefore reachable
 * only through the concrete class. Each starts its own request and reports to the matching View
 * method, with null standing for failure. The two calls share only mView, may be made in any
 * order, and both stop delivering once destroyView sets mView to null.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.CommodityListBean;
import com.solririo.laiai.model.bean.commodity.LuckyInfoBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class LuckyBagMVP {
    public interface View {
        void getLuckyBagInfo(LuckyInfoBean luckyInfoBean);

        /**
         * type comes back exactly as passed to getLuckyBagCommodity, so each reply can be matched
         * to the request that caused it.
         */
        void getLuckyBagCommodity(CommodityListBean luckyBagCommodityList, int type);
    }

    public static class Presenter implements BasePresenter {
        /**
         * Private, unlike the package-private field in the sibling presenters; the anonymous
         * callbacks still reach it as inner classes.
         */
        private View mView;

        public Presenter(View luckyBagView) {
            this.mView = luckyBagView;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        /**
         *lucky detail info
         */
        public void getLuckyBagInfo() {
            HttpService.getLuckBagInfo(new HoCallback<LuckyInfoBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<LuckyInfoBean> response) {
                    if (mView != null) {
                        mView.getLuckyBagInfo(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getLuckyBagInfo(null);
                    }

                }
            });
        }

        /**
         * lucky bag commodity list
         * @param page page number
         * @param type  refresh or load more
         */
        public void getLuckyBagCommodity(int page, final int type) {
            // page goes to the request as is; no paging state is kept here, so the caller must
            // track the current page.
            HttpService.getLuckyBagCommodity(page, new HoCallback<CommodityListBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<CommodityListBean> response) {
                    if (mView != null) {
                        mView.getLuckyBagCommodity(response.data, type);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getLuckyBagCommodity(null, type);
                    }

                }
            });
        }
    }
}
