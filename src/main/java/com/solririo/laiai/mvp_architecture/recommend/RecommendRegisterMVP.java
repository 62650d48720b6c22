/*
 * Fetches the data for a recommended-registration screen and a banner list for it, as two
 * independent requests. The Presenter keeps one View reference, which destroyView clears. Each
 * HoCallback forwards data only while that reference is set. The two calls share no state and may
 * be made in either order.
 */
package com.solririo.laiai.mvp_architecture.recommend;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.recommend.RecommendRegisterBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class RecommendRegisterMVP {

    public interface View {
        void onRecommendRegisterData(boolean isSuccess, RecommendRegisterBean recommendRegisterBean);
        void onBanner(List<BannerListInfo> bannerList);
    }

    public interface IPresenter extends BasePresenter {
        void getRecommendRegisterData();
        void getBanner();
    }

    public static class Presenter implements IPresenter{
        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) mView = null;
        }

        @Override
        public void getRecommendRegisterData() {
            HttpService.getRecommendRegisterData(new HoCallback<RecommendRegisterBean>() {

                @Override
                public void handleSuccess(String msg, HoBaseResponse<RecommendRegisterBean> response) {
                    if (mView != null){
                        mView.onRecommendRegisterData(true,response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errMsg) {
                    if (mView != null) {
                        // Failure sends false with a null bean, so the View must check isSuccess
                        // before using the bean.
                        mView.onRecommendRegisterData(false,null);
                    }
                }
            });
        }

        @Override
        public void getBanner() {
            // The fixed argument 12 is passed to getAdBanner unchanged. onBanner has no success
            // flag, so a failed request shows up at the View only as a null list.
            HttpService.getAdBanner(12, new HoCallback<List<BannerListInfo>>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<List<BannerListInfo>> response) {
                    if (mView!=null){
                        mView.onBanner(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errMsg) {
                    if (mView!=null){
                        mView.onBanner(null);
                    }
                }
            });
        }
    }
}
