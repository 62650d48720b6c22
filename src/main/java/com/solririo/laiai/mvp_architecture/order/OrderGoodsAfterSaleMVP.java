/*
 * Runs an after-sale request form. The Presenter uploads images, checks whether a product in an
 * order may get after-sale service, and submits the request, passing each outcome to the View.
 * Uploads and submission go through HttpService. The check builds its JSON with HttpJSONUtils and
 * sends it through HttpAfterSaleUtils. The view reference is the only state and is cleared by
 * destroyView, after which callbacks stop reaching it.
 */
package com.solririo.laiai.mvp_architecture.order;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.order.OrderAfterSaleCheckBean;
import com.solririo.laiai.model.bean.order.OrderDetailsBean;
import com.solririo.laiai.model.bean.order.OrderDetailsBean.WarehouseProductListBean.ProductListBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.module.shopcart.utils.HttpAfterSaleUtils;
import com.solririo.laiai.module.shopcart.utils.HttpJSONUtils;

import java.io.File;
import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public final class OrderGoodsAfterSaleMVP {
    //---| 逻辑回调 |-------------------------------------------------------------------------------------------------------------
    public interface View {
        /**
         * imageUrl is the uploaded list on success and null on failure; imgType is the value
         * passed to uploadImages.
         */
        void onUploadImgResponse(boolean isSuccess, int imgType, List<String> imageUrl);
        void onSubmitAfterSale(boolean isSuccess, String message);
        void onCheckAfterSale(boolean isSuccess, String message, OrderAfterSaleCheckBean checkBean);
    }
    public interface IPresenter extends BasePresenter{
        void uploadImages(int imgType, List<File> files, int providerId);
        void submitAfterSale(String afterExplain, String contact, String customerPhone, String remark,
                                      String orderCode, int snapshotId, int afterSaleType, int goodsCount, String afterOrderAddress, List<String> goodsPic);
        void checkAfterSale(ProductListBean product, OrderDetailsBean detailsBean, int buyCount, int afterSaleType);
    }
    //---| 逻辑处理 |-------------------------------------------------------------------------------------------------------------
    public static class Presenter implements IPresenter {
        View mView;

        public Presenter(View view) { mView = view;}

        @Override
        public void destroyView() {
            if (mView != null) mView = null;
        }

        @Override
        public void uploadImages(int imgType, List<File> files, int providerId) {
            // Only files are sent; imgType is not part of the request and comes back unchanged in
            // both outcomes. The anonymous callback captures it, so it must stay effectively
            // final.
            HttpService.uploadImage(files, new HoCallback<List<String>>() {
                @Override
                public void onErrorResponse(String tag, String errorMessage) {
                    if (mView != null) mView.onUploadImgResponse(false, imgType, null);
                }
                @Override
                public void handleSuccess(String tag, HoBaseResponse<List<String>> response) {
                    if (mView != null) mView.onUploadImgResponse(true, imgType, response.data);
                }
            });
        }

        @Override
        public void submitAfterSale(String afterExplain, String contact, String customerPhone, String remark,
                                    String orderCode, int snapshotId, int afterSaleType, int goodsCount, String afterOrderAddress, List<String> goodsPic) {
            // Arguments are forwarded in the same order. Failure reports a null message, and
            // success reports the server's msg.
            HttpService.submitAfterSale(afterExplain, contact, customerPhone, remark, orderCode, snapshotId, afterSaleType,
                    goodsCount, afterOrderAddress, goodsPic, new HoCallback<String>() {

                @Override
                public void onErrorResponse(String tag, String errorMessage) {
                    if (mView != null) mView.onSubmitAfterSale(false, null);
                }
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> response) {
                    if (mView != null) mView.onSubmitAfterSale(true, response.msg);
                }
            });
        }

        @Override
        public void checkAfterSale(ProductListBean product, OrderDetailsBean detailsBean, int buyCount, int afterSaleType) {
            // The request body comes from HttpJSONUtils.getAfterSaleCheckJSON, with buyCount
            // placed before detailsBean in its argument order and a constant 2 appended. Failure
            // passes the errorMessage argument. Success passes the callback's getMessage() instead
            // of response.msg, together with the check data.
            HttpAfterSaleUtils.checkAfterSale(HttpJSONUtils.getAfterSaleCheckJSON(product, buyCount, detailsBean, afterSaleType, 2),
                    new HoCallback<OrderAfterSaleCheckBean>(){
                @Override
                public void onErrorResponse(String tag, String errorMessage) {
                    if (mView != null) mView.onCheckAfterSale(false, errorMessage, null);
                }
                @Override
                public void handleSuccess(String tag, HoBaseResponse<OrderAfterSaleCheckBean> response) {
                    if (mView != null) mView.onCheckAfterSale(true, getMessage(), response.data);
                }
            });
        }
    }
}
