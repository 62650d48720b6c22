/*
 * Supports refusing a return. It uploads image files, then sends the refusal with a description
 * and picture strings, reporting each result to the View with a success flag. The two calls are
 * not chained here. uploadImages only hands the server's List<String> to the View, and shopRefuse
 * sends whatever string list it is given. mView is the only state. It is checked for null in every
 * callback, so results that arrive after destroyView are dropped.
 */
package com.solririo.laiai.mvp_architecture.order;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;

import java.io.File;
import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * desc   : 商家自营-拒绝退货
 */
public class OrderSelfRefuseMVP {
    public interface View {
        /**
         * type is the value passed to uploadImages, returned on success and failure. list is null
         * on failure.
         */
        void onUploadImgResponse(boolean success, int type, List<String> list);
        void onShopRefuse(boolean success, String msg);
    }

    public interface IPresenter extends BasePresenter {
        /**
         * type is not sent to the server; it is only echoed back so the screen can tell uploads
         * apart.
         */
        void uploadImages(int type, List<File> list);
        void shopRefuse(int afterSaleId, String description, List<String> picSrcs);
    }

    public static class Presenter implements IPresenter {
        View mView;

        public Presenter(View view) {
            mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void uploadImages(final int type, List<File> list) {
            // Only the file list is sent. type is captured as final for the callback.
            HttpService.uploadImage(list, new HoCallback<List<String>>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<List<String>> response) {
                    if (mView != null) {
                        mView.onUploadImgResponse(true, type, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String tag, String error) {
                    if (mView != null) {
                        mView.onUploadImgResponse(false, type, null);
                    }
                }
            });
        }

        @Override
        public void shopRefuse(int afterSaleId, String description, List<String> picSrcs) {
            // afterSaleId, description and picSrcs go to the endpoint unchanged. Only msg is used
            // from the response.
            HttpService.getAfterSaleSelfVerifyRefuse(afterSaleId, description, picSrcs, new HoCallback<String>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> response) {
                    if(mView != null){
                        mView.onShopRefuse(true, response.msg);
                    }
                }

                @Override
                public void onErrorResponse(String tag, String error) {
                    if(mView != null){
                        // Failure passes a null message.
                        mView.onShopRefuse(false, null);
                    }
                }
            });
        }
    }
}
