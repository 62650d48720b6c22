/*
 * Loads pages of a recommended-registration record list and a shop detail for one screen. Each
 * request goes through HttpService, and its HoCallback answers the View once, unless destroyView
 * has cleared it. The list call's type value is never sent to the server. The callbacks keep it
 * only to tell the View whether the page came from a load-more request.
 */
package com.solririo.laiai.mvp_architecture.recommend;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.recommend.RecommendRegisterRecordBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.bean.ShopDetailInfo;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class RecommendRegisterListMVP {

    public interface View {
        void onRecommendRegisterListData(boolean isSuccess,boolean isLoadMore, RecommendRegisterRecordBean recordBean);
        void refreshDetail(boolean isSuccess, ShopDetailInfo bean);
    }

    public interface IPresenter extends BasePresenter {
        void getRecommendRegisterListData(int type,int currentPage);
        void getStoreDetail();
    }

    public static class Presenter implements IPresenter{
        /**
         * Nulled by destroyView. Every callback checks it first, so no result reaches a View that
         * has been released.
         */
        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) mView = null;
        }

        @Override
        public void getRecommendRegisterListData(final int type, int currentPageNum) {
            HttpService.getRecommendRegisterListData(currentPageNum, new HoCallback<RecommendRegisterRecordBean>() {

                @Override
                public void handleSuccess(String msg, HoBaseResponse<RecommendRegisterRecordBean> response) {
                    if (mView != null){
                        // isLoadMore is true only when type is 11; any other value gives false. The
                        // same rule is used in both callbacks, so the View gets the same flag
                        // whether the request succeeds or fails.
                        boolean isLoadMore=false;
                        if (type==LOAD_MORE){
                            isLoadMore=true;
                        }
                        mView.onRecommendRegisterListData(true,isLoadMore,response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errMsg) {
                    if (mView != null) {
                        boolean isLoadMore=false;
                        if (type==LOAD_MORE){
                            isLoadMore=true;
                        }
                        // A failed page still reports the load-more flag, together with a null
                        // record, so the View knows which kind of request failed.
                        mView.onRecommendRegisterListData(false,isLoadMore,null);
                    }
                }
            });
        }

        @Override
        public void getStoreDetail() {
            // No shop id is passed in, so which detail comes back depends only on what
            // getShopDetail itself supplies.
            HttpService.getShopDetail(new HoCallback<ShopDetailInfo>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<ShopDetailInfo> response) {
                    if (mView != null){
                        mView.refreshDetail(true,response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errMsg) {
                    if (mView != null){
                        mView.refreshDetail(false,null);
                    }
                }
            });
        }
    }
}
