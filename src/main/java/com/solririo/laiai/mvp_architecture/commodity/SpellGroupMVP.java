/*
 * Feeds a page from three independent requests: a banner list, a grouping bar and a recommended
 * group list. Each Presenter method sends one HttpService request and hands the result, or null on
 * failure, to the matching View method. Nothing passes between the three, so the screen may call
 * them in any order. destroyView clears the View so that later responses are dropped.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.commodity.GroupRecommendBean;
import com.solririo.laiai.model.bean.commodity.GroupingBarBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class SpellGroupMVP {

    /**
     * null is what a failed request delivers. A successful response passes response.data on as is,
     * without checks.
     */
    public interface View {
        void onBanner(List<BannerListInfo> data);
        void getGrouping(GroupingBarBean data);
        void getGroupRecommend(List<GroupRecommendBean> data);
    }

    public interface IPresenter extends BasePresenter {
        void getBanner();
        void getGrouping();
        void getGroupRecommend();
    }

    public static class Presenter implements IPresenter {
        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        /**
         * Clearing mView does not stop the three requests. It only makes their callbacks skip the
         * View when they finish.
         */
        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void getBanner() {
            // The banner request always sends the fixed value 20, and callers cannot choose
            // another.
            HttpService.getAdBanner(20, new HoCallback<List<BannerListInfo>>() {
                @Override
                public void handleSuccess(String url, HoBaseResponse<List<BannerListInfo>> response) {
                    if (mView != null) {
                        mView.onBanner(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String url, String message) {
                    if (mView != null) {
                        mView.onBanner(null);
                    }
                }
            });
        }

        @Override
        public void getGrouping() {
            // Takes no arguments, and success passes response.data straight to getGrouping.
            HttpService.getGrouping(new HoCallback<GroupingBarBean>() {
                @Override
                public void handleSuccess(String url, HoBaseResponse<GroupingBarBean> response) {
                    if (mView != null) {
                        mView.getGrouping(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String url, String message) {
                    if (mView != null) {
                        mView.getGrouping(null);
                    }
                }
            });
        }

        @Override
        public void getGroupRecommend() {
            // The recommend result is a list, which reaches getGroupRecommend unchanged on success
            // or as null on failure.
            HttpService.getGroupRecommend(new HoCallback<List<GroupRecommendBean>>() {
                @Override
                public void handleSuccess(String url, HoBaseResponse<List<GroupRecommendBean>> response) {
                    if (mView != null) {
                        mView.getGroupRecommend(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String url, String message) {
                    if (mView != null) {
                        mView.getGroupRecommend(null);
                    }
                }
            });
        }
    }
}
