/*
 * Supports the screen where a buyer enters return-shipping details: it fetches the list of
 * logistics companies and then submits the chosen company and tracking number. The two requests
 * share only the View reference. Each request reports through its own View callback with a success
 * flag, and destroyView nulls the View so late replies are ignored.
 */
package com.solririo.laiai.mvp_architecture.order;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.logistics.LogisticsCompanyBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * desc   : 我的订单 - 售后服务 - 换货结果 - 填写物流信息
 */
public class OrderAfterSaleExpressMVP {

    public interface View {
        /**
         * 请求物流公司名单回调
         *
         * @param success 请求结果
         * @param companies 物流公司列表
         */
        void onLogisticsCompany(boolean success, List<LogisticsCompanyBean> companies);

        /**
         * 填写买家已发货的物流信息回调
         *
         * @param success 请求结果
         * @param msg 服务器返回的消息内容
         */
        void onBuyerDelivery(boolean success, String msg);
    }


    public interface IPresenter extends BasePresenter {
        /**
         * 请求物流公司名单
         */
        void reqLogisticsCompany();

        /**
         * 填写买家已发货的物流信息
         *
         * @param returnOrderSn 退换单编号
         * @param returnShopExpress 物流公司,需先取得物流公司才能获取该编号
         * @param returnShopExpressSN 快递单号
         */
        void setBuyerDelivery(int returnOrderSn, String returnShopExpress, String returnShopExpressSN);
    }

    public static class Presenter implements IPresenter {
        /**
         * Read by both callbacks at delivery time; null after destroyView.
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
        public void reqLogisticsCompany() {
            // The request takes no arguments; its list result goes to the view unchanged, or null
            // on failure.
            HttpService.getLogisticsCompany(new HoCallback<List<LogisticsCompanyBean>>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<List<LogisticsCompanyBean>> response) {
                    if (mView != null) {
                        // Success is true even if the list is null or empty, so the view should
                        // still check the list before offering choices.
                        mView.onLogisticsCompany(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String type, String error) {
                    if (mView != null) {
                        // The type and error strings given to onErrorResponse are dropped here.
                        mView.onLogisticsCompany(false, null);
                    }
                }
            });
        }

        /**
         * Only response.msg reaches the view. On failure the view gets null, and the error strings given
         * to onErrorResponse are not passed on.
         */
        @Override
        public void setBuyerDelivery(int returnOrderSn, String returnShopExpress, String returnShopExpressSN) {
            // The presenter does not validate any of the three values before sending them.
            HttpService.setBuyerDelivery(returnOrderSn, returnShopExpress, returnShopExpressSN, new HoCallback<String>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onBuyerDelivery(true, response.msg);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.onBuyerDelivery(false, null);
                    }
                }
            });
        }
    }
}
