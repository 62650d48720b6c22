/*
 * The presenter drives three requests for one view: a banner list, a check of a target number and
 * quantity, and the pass-on with the same two values. The check callback hands laiaiNumber and
 * giveQuantity back to the view with the result, so the view has the checked values at hand for
 * passOnGiveShopkeeper without storing them itself. Each callback does nothing once destroyView
 * has cleared the view.
 */
package com.solririo.laiai.module.handsel.mvp;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.module.handsel.GiveUserInfo;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * detail: 赠送店主身份-获取banner、校验、转赠MVP
 */
public class HandselShopOwnerMVP {

    public interface View{

        void onBanner(List<BannerListInfo> bannerList);

        void onGiveCheckShopInfo(boolean isSuccess, GiveUserInfo data, String code, String msg, String laiaiNumber, int giveQuantity);

        void onPassOnGiveShopkeeper(boolean isSuccess, String msg);
    }

    public interface IPresenter extends BasePresenter {

        void getBanner();

        void giveCheckShopInfo(String laiaiNumber, int giveQuantity);

        void passOnGiveShopkeeper(String laiaiNumber, int giveQuantity);
    }

    public static class Presenter implements IPresenter{

        View mView;

        public Presenter(final View view){
            this.mView = view;
        }

        @Override
        public void getBanner() {
            // 广告位 25
            HttpService.getAdBanner(25, new HoCallback<List<BannerListInfo>>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<List<BannerListInfo>> response) {
                    // On error the view gets null instead of a list, so it must treat null as
                    // having no banners.
                    if(mView != null) mView.onBanner(response.data);
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if(mView != null) mView.onBanner(null);
                }
            });
        }

        @Override
        public void giveCheckShopInfo(String laiaiNumber, int giveQuantity) {
            // The callback is built with false, while the other requests here use the no-argument
            // constructor.
            HttpService.giveCheckShopInfo(laiaiNumber, giveQuantity, new HoCallback<GiveUserInfo>(false) {
                @Override
                public void handleSuccess(String code, HoBaseResponse<GiveUserInfo> response) {
                    if(mView != null) mView.onGiveCheckShopInfo(true, response.data, null, null, laiaiNumber, giveQuantity);
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    // Failure hands the server code and msg to the view, while success passes null
                    // for both.
                    if(mView != null) mView.onGiveCheckShopInfo(false, null, code, msg, laiaiNumber, giveQuantity);
                }
            });
        }

        @Override
        public void passOnGiveShopkeeper(String laiaiNumber, int giveQuantity) {
            HttpService.passOnGiveShopkeeper(laiaiNumber, giveQuantity, new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {
                    if(mView != null) mView.onPassOnGiveShopkeeper(true, response.msg);
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    // Unlike the gift card confirmation in MyBalanceMVP, failure here passes the
                    // error msg to the view rather than null.
                    if(mView != null) mView.onPassOnGiveShopkeeper(false, msg);
                }
            });
        }

        @Override
        public void destroyView() {
            if(mView != null) mView = null;
        }
    }
}
