/*
 * Supports the shop refusing an after-sale request: uploading evidence images, then submitting the
 * refusal text with image links. uploadImages returns the links of the uploaded images, which
 * refuseAfterSale takes as refusePic as strings, so uploads must finish before the refusal is
 * sent. Both requests report through the View with a success flag, and destroyView clears the View
 * so late replies are dropped.
 */
package com.solririo.laiai.mvp_architecture.order;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;

import java.io.File;
import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * desc   : 我的订单 - 售后服务 - 售后审核: 拒绝售后申请功能
 */
public class OrderAfterSaleRefuseMVP {

    public interface View {
        /**
         * 上传图片回调
         *
         * @param success 请求结果
         * @param type 上传时传入的类型
         * @param imgUrls 图片链接集合
         */
        void onUploadImgResponse(boolean success, int type, List<String> imgUrls);

        /**
         * 拒绝售后申请回调
         *
         * @param success 请求结果
         * @param msg 服务器返回的消息内容
         */
        void onRefuseAfterSale(boolean success, String msg);
    }


    public interface IPresenter extends BasePresenter {
        void uploadImages(int type, List<File> files);

        /**
         * 拒绝售后申请
         *
         * @param afterSaleId 售后Id
         * @param refuse 拒绝内容
         * @param refusePic 拒绝图片
         */
        void refuseAfterSale(int afterSaleId, String refuse, List<String> refusePic);

    }

    public static class Presenter implements IPresenter {
        /**
         * Cleared by destroyView; the callbacks check it when the reply arrives.
         */
        View mView;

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
        public void uploadImages(final int type, List<File> files) {
            HttpService.uploadImage(files, new HoCallback<List<String>>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<List<String>> response) {
                    if (mView != null) {
                        // Success is true whatever response.data holds, so the view should check
                        // the list too.
                        mView.onUploadImgResponse(true, type, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errorType, String error) {
                    if (mView != null) {
                        // On failure the echoed type still arrives, but no links.
                        mView.onUploadImgResponse(false, type, null);
                    }
                }
            });
        }




        @Override
        public void refuseAfterSale(int afterSaleId, String refuse, List<String> refusePic) {
            HttpService.getAfterSaleShopVerifyRefuse(afterSaleId, refuse, refusePic, new HoCallback<String>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onRefuseAfterSale(true, response.msg);
                    }
                }

                @Override
                public void onErrorResponse(String type, String error) {
                    if (mView != null) {
                        mView.onRefuseAfterSale(false, null);
                    }
                }
            });
        }
    }
}
