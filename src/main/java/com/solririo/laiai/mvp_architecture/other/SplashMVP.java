/*
 * Fetches the banner list for the splash screen with one getAdBanner request and hands the list to
 * the View. Success and failure both end in the same View call, so a null argument is the only
 * sign of failure. A successful response with no data looks the same as a failure.
 */
package com.solririo.laiai.mvp_architecture.other;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class SplashMVP {


    public interface View {
        void getSplahBanner(List<BannerListInfo> bannerListInfos);
    }

    public interface IPresenter extends BasePresenter {
        void getSplashPic();
    }


    public static class Presenter implements IPresenter {

        View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }


        @Override
        public void getSplashPic() {
            HttpService.getAdBanner(3, new HoCallback<List<BannerListInfo>>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<List<BannerListInfo>> result) {
                    if (mView != null) {
                        mView.getSplahBanner(result.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.getSplahBanner(null);
                    }
                }
            });
        }


        @Override
        public void destroyView() {
            // After this, a late banner response is ignored because both callbacks check mView.
            if (mView != null) {
                mView = null;
            }
        }
    }


}
