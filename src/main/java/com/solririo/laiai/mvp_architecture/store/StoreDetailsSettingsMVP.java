/*
 * Backs a store settings screen: it loads the shop detail and the customer address, uploads a logo
 * image, and saves edits to the shop name, intro or service phone. Every request returns to the
 * View through a callback carrying a success flag, and all replies are dropped once destroyView
 * has cleared mView. modifyInfo and uploadLogo report back with what the View needs to update the
 * right part of the screen: the field that was edited, or the upload's returned data.
 */
package com.solririo.laiai.mvp_architecture.store;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.CustomerAddressDetail;
import com.solririo.laiai.model.net.HttpService;

import java.io.File;

import ys.core.bean.ShopDetailInfo;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class StoreDetailsSettingsMVP {
    public interface View{
        void refreshDetail(boolean success, ShopDetailInfo data);
        void uploadImgResponse(boolean success, String msg, String uri);
        void onModifyResponse(boolean success, String msg, String designField);
        void getCustomerAddressDetail(boolean success, CustomerAddressDetail data);
    }
    public interface IPresenter extends BasePresenter{
        void getStoreDetail();
        void uploadLogo(File file,String purpose);
        void modifyInfo(String designField,String shopName,String shopIntro,String servicePhone);
        void getAddress();
    }
    public static class Presenter implements IPresenter{
        private View mView;
        public Presenter(View mView) {
            this.mView = mView;
        }
        @Override
        public void destroyView() {
            if(mView!=null){
                mView=null;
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
                        mView.refreshDetail(false, null);
                    }
                }
            });
        }
        @Override
        public void uploadLogo(File file, String purpose) {
            HttpService.storeUploadImg(file,purpose, new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {
                    if (mView != null){
                        // On success response.data goes into the uri parameter and response.msg
                        // into msg.
                        mView.uploadImgResponse(true,response.msg,response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null){
                        // Failure passes empty strings, not null, so the View should test the flag
                        // rather than the strings.
                        mView.uploadImgResponse(false,"","");
                    }
                }
            });
        }

        @Override
        public void modifyInfo(final String designField, String shopName, String shopIntro, String servicePhone) {
            // The reply is typed ShopDetailInfo, but only its msg is forwarded, and the updated
            // detail itself never reaches the View.
            HttpService.modifyStoreInfo(designField,shopName,shopIntro,servicePhone, new HoCallback<ShopDetailInfo>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<ShopDetailInfo> response) {
                    if (mView != null){
                        mView.onModifyResponse(true,response.msg,designField);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null){
                    mView.onModifyResponse(false,"",designField);
                    }
                }
            });
        }
        @Override
        public void getAddress() {
            HttpService.getCustomerAddress(new HoCallback<CustomerAddressDetail>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<CustomerAddressDetail> response) {
                    // response.data is read before the View check, so it is fetched even when the
                    // View is already gone. It is then delivered as received.
                    CustomerAddressDetail data = response.data;
                    if (mView!=null){
                        mView.getCustomerAddressDetail(true, data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getCustomerAddressDetail(false, null);
                    }
                }
            });
        }
    }
}
