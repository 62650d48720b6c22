package com.solririo.laiai.mvp_architecture.order;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;

import java.io.File;
import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * desc   : 我的订单 - 售后服务 - 售后结果: 添加物流信息
 */
public class OrderAfterSaleVoucherMVP {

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
         * 添加凭证物流信息回调
         *
         * @param success 请求结果
         */
        void onAddAfterSaleVoucher(boolean success, String msg);
    }


    public interface IPresenter extends BasePresenter {
        void uploadImages(int type, List<File> files);

        /**
         * 添加凭证物流信息
         *
         * @param afterSaleId 售后单id
         * @param remark 备注
         * @param type 售后类型: 1 退款 2 退货退款 3 换货
         * @param imgUrls 图片地址
         */
        void submitAfterSaleVoucher(int afterSaleId, String remark, int type, List<String> imgUrls);

    }

    /**
     * Results that arrive after destroyView are dropped by the mView checks.
     */
    public static class Presenter implements IPresenter {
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

        /**
         * This type is only echoed back in onUploadImgResponse and is never sent to the server. It
         * is separate from the after-sale type given to submitAfterSaleVoucher.
         */
        @Override
        public void uploadImages(final int type, List<File> files) {
            HttpService.uploadImage(files, new HoCallback<List<String>>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<List<String>> response) {
                    if (mView != null) {
                        mView.onUploadImgResponse(true, type, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errorType, String error) {
                    if (mView != null) {
                        mView.onUploadImgResponse(false, type, null);
                    }
                }
            });
        }

        /**
         * imgUrls is a list of strings, so images must already be uploaded through uploadImages.
         * afterSaleId, remark, type and imgUrls are passed to HttpService as given.
         */
        @Override
        public void submitAfterSaleVoucher(int afterSaleId, String remark, int type, List<String> imgUrls) {
            HttpService.newAddAfterSaleVoucher(afterSaleId, remark, type, imgUrls, new HoCallback<String>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onAddAfterSaleVoucher(true, response.msg);
                    }
                }

                @Override
                public void onErrorResponse(String errorType, String error) {
                    // On failure msg is null, and the error strings from onErrorResponse are not
                    // forwarded.
                    if (mView != null) {
                        mView.onAddAfterSaleVoucher(false, null);
                    }
                }
            });
        }
    }
}
