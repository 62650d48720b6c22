/*
 * Asks the server whether an after-sale request is allowed for one product of an order. The
 * presenter builds the request body with HttpJSONUtils.getAfterSaleCheckJSON, sends it through
 * HttpAfterSaleUtils.checkAfterSale, and reports the result in a single onCheckAfterSale call. On
 * success the view gets the check result together with the same product, order and return flag it
 * asked about, so it does not need its own copy. On failure those values are null and the flag is
 * 0. destroyView clears mView, and any later reply is dropped.
 */
package com.solririo.laiai.mvp_architecture.order;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.order.OrderAfterSaleCheckBean;
import com.solririo.laiai.model.bean.order.OrderDetailsBean;
import com.solririo.laiai.module.shopcart.utils.HttpAfterSaleUtils;
import com.solririo.laiai.module.shopcart.utils.HttpJSONUtils;

import org.json.JSONObject;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * detail: 申请售后
 */
public class OrderSwitchAfterSaleMVP {

    // ============
    // = 视图回调 =
    // ============

    public interface View {
        void onCheckAfterSale(boolean isSuccess, String msg, OrderAfterSaleCheckBean orderAfterSaleCheckBean,
                              OrderDetailsBean.WarehouseProductListBean.ProductListBean productListBean,
                              OrderDetailsBean orderDetailsData, int isMustReturnGood);
    }

    // ============
    // = 逻辑处理 =
    // ============

    public interface IPresenter extends BasePresenter {
        /**
         * 售后申请校验
         */
        void checkAfterSale(OrderDetailsBean.WarehouseProductListBean.ProductListBean item, OrderDetailsBean orderDetailsBean, int isMustReturnGood);
    }

    public static class Presenter implements IPresenter {

        View mView;

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        public Presenter(View mView) {
            this.mView = mView;
        }

        @Override
        public void checkAfterSale(OrderDetailsBean.WarehouseProductListBean.ProductListBean item, OrderDetailsBean orderDetailsData, int isMustReturnGood) {
            // The last argument to getAfterSaleCheckJSON is the fixed value 1. isMustReturnGood is
            // passed on exactly as given.
            JSONObject jsonObject = HttpJSONUtils.getAfterSaleCheckJSON(item, orderDetailsData, isMustReturnGood, 1);
            HttpAfterSaleUtils.checkAfterSale(jsonObject, new HoCallback<OrderAfterSaleCheckBean>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<OrderAfterSaleCheckBean> resp) {
                    if (null != mView) {
                        // The message comes from the callback's own getMessage() rather than the
                        // msg parameter. The item, order and flag are the captured method
                        // arguments.
                        mView.onCheckAfterSale(true,this.getMessage(), resp.data, item, orderDetailsData, isMustReturnGood);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (null != mView) {
                        // A failure reports the server's msg with null beans and isMustReturnGood
                        // 0, whatever value was requested.
                        mView.onCheckAfterSale(false,msg, null, null, null, 0);
                    }
                }
            });
        }
    }
}
