/*
 * Serves a web page screen with shop data. The presenter fetches the current shop's details, a
 * contract-signing link and a mini-program share code, each with one HttpService request. Results
 * return through the View callbacks, and both share-code overloads report through the same
 * getShareMiniProCode callback, so the view cannot tell which request answered. The only state is
 * the View reference, which each handler checks for null so that replies after destroyView are
 * dropped.
 */
package com.solririo.laiai.mvp_architecture.web;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;

import ys.core.bean.ShopDetailInfo;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.utils.ProjectObjectUtils;

public class WebMVP {

    public interface View {

        void refreshDetail(boolean isSuccess, ShopDetailInfo info);

        void onSignContract(String resultCode, String url);

        void getShareMiniProCode(boolean isSuccess, String url);
    }

    public interface IPresenter extends BasePresenter {

        /**
         * 获取店铺详情
         */
        void getStoreDetail();

        void getSignContract();

        /**
         * 获取小程序码二维码
         * @param commodityId 与店铺id拼接后作为参数
         */
        void getShareMiniProCode(int commodityId);

        /**
         * Sends url as given. Unlike the int overload, no shop id is appended.
         */
        void getShareMiniProCode(String url);
    }

    public static class Presenter implements IPresenter {

        /**
         * Screen to notify; set once in the constructor and cleared by destroyView.
         */
        WebMVP.View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void getStoreDetail() {
            HttpService.getShopDetail(new HoCallback<ShopDetailInfo>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<ShopDetailInfo> response) {
                    if (mView != null) {
                        mView.refreshDetail(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        // Failure sends null details, so the view should read info only when
                        // isSuccess is true.
                        mView.refreshDetail(false, null);
                    }
                }
            });
        }

        @Override
        public void getSignContract() {
            HttpService.getSignContract(new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {
                    if (mView != null) {
                        // On success the result code comes from the response body's code field,
                        // not from the callback's code parameter, and the URL is the response
                        // data.
                        mView.onSignContract(response.code, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        // On failure the callback's code is forwarded with a null URL, so the view
                        // gets a code in both cases and must handle a null url.
                        mView.onSignContract(code, null);
                    }
                }
            });
        }

        @Override
        public void getShareMiniProCode(int commodityId) {
            // The parameter is the commodityId and the current shop id joined by a comma. For example,
            // commodityId 2 with shop id 15 sends "2,15".
            HttpService.getWeAppShareQrCodeUrlCommon(commodityId + "," + ProjectObjectUtils.getShopId(), new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.getShareMiniProCode(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        // A null URL marks failure here and in the String overload below.
                        mView.getShareMiniProCode(false, null);
                    }
                }
            });
        }

        @Override
        public void getShareMiniProCode(String url) {
            // The url is sent untouched, through a different HttpService method than the one the
            // int overload uses.
            HttpService.getShareMiniProCode(url, new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.getShareMiniProCode(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getShareMiniProCode(false, null);
                    }
                }
            });
        }
    }
}
