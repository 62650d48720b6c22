/*
 * Drives the after-sale detail screen: loading one after-sale record, revoking it, letting the
 * shop accept it, switching its type, and two checks run before confirming receipt or before
 * switching type. Each IPresenter call starts one HttpService request and answers through the View
 * method for the same purpose, with a success flag. Where the view needs to know which record or
 * action a reply belongs to, the presenter echoes the ids and codes it was given back into the
 * callback, so the view needs no pending-request state of its own. destroyView nulls the View so
 * late replies are dropped.
 */
package com.solririo.laiai.mvp_architecture.order;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.order.OrderAfterSaleCheckBean;
import com.solririo.laiai.model.bean.order.OrderAfterSaleDetailsBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * desc   : 我的订单 - 售后服务 - 售后结果
 */
public final class OrderAfterSaleDetailsMVP {

    public interface View {
        /**
         * 请求当前售后项详情回调
         *
         * @param success 请求结果
         * @param detailsBean 售后详情
         */
        void onOrderAfterSaleDetails(boolean success, OrderAfterSaleDetailsBean detailsBean);

        /**
         * 请求申请撤销回调
         *
         * @param success 请求结果
         * @param msg 服务器返回的消息内容
         */
        void onRevocation(boolean success, String msg, int operatorType);

        /**
         * 请求允许售后回调
         *
         * @param success 请求结果
         * @param msg 服务器返回的消息内容
         */
        void onAllowAfterSale(boolean success, String msg);

        /**
         * 切换售后结果状态回调
         *
         * @param success 请求结果
         * @param afterType 售后类型: 1 退款 2 退货退款 3 换货
         * @param msg 服务器返回的消息内容
         */
        void onChangeAfterSale(boolean success, int afterType, String msg);

        /**
         * 确认收货时检查订单是否正在退款中
         *
         * @param success 请求结果
         * @param salesId 售后Id
         * @param status 操作状态
         * @param checkBean 订单申请售后检查项
         */
        void onCheckCancelCheck(final boolean success, final int salesId, final int status, final OrderAfterSaleCheckBean checkBean);

        /**
         * 切换售后类型前检查是否可申请售后
         *
         * @param success 请求结果
         * @param salesId 售后单Id
         * @param changeType 切换后售后类型: 1退款,2退货退款
         * @param checkBean 订单申请检查项
         */
        void onCheckChangeAfterSaleTypeCheck(final boolean success, final int salesId, final int changeType, final OrderAfterSaleCheckBean checkBean);
    }

    public interface IPresenter extends BasePresenter {
        /**
         * 请求当前售后项详情
         *
         * @param afterSaleId 售后Id
         */
        void loadOrderAfterSaleDetails(int afterSaleId);

        /**
         * 请求申请撤销
         */
        void reqRevocation(int salesId, int operatorType);

        /**
         * 请求允许售后
         */
        void reqAllowAfterSale(int salesId);

        /**
         * 切换售后结果状态
         *
         * @param afterType 售后类型: 1 退款 2 退货退款 3 换货
         */
        void reqChangeAfterSaleType(int salesId, int afterType);

        /**
         * 确认收货时检查订单是否正在退款中
         *
         * @param salesId 售后Id
         * @param orderAfterSaleAction 1退款中,2填写资料,3审核中,4已同意,5已拒绝
         */
        void checkCancelCheck(final int salesId, final int orderAfterSaleAction);

        /**
         * 切换售后类型前检查是否可申请售后
         *
         * @param salesId  售后单Id
         * @param changeType 切换后售后类型: 1退款,2退货退款
         */
        void checkChangeAfterSaleTypeCheck(final int salesId, final int changeType);
    }

    public static class Presenter implements IPresenter {
        /**
         * Nulled by destroyView; each callback tests it at delivery time, so replies to requests
         * still in flight after teardown are discarded.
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
        public void loadOrderAfterSaleDetails(int afterSaleId) {
            HttpService.getOrderAfterSaleDetails(afterSaleId, new HoCallback<OrderAfterSaleDetailsBean>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<OrderAfterSaleDetailsBean> response) {
                    if (mView != null) {
                        // The flag is true here even if response.data is null, so the view should
                        // check both.
                        mView.onOrderAfterSaleDetails(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String type, String error) {
                    if (mView != null) {
                        // Failure carries no details bean and none of the error strings from
                        // onErrorResponse.
                        mView.onOrderAfterSaleDetails(false, null);
                    }
                }
            });
        }

        @Override
        public void reqRevocation(int afterSaleId, final int operatorType) {
            HttpService.getOrderAfterSaleOperate(afterSaleId, operatorType, new HoCallback<String>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<String> response) {
                    if (mView != null) {
                        // The message comes from response.msg, not from the msg parameter of
                        // handleSuccess.
                        mView.onRevocation(true, response.msg, operatorType);
                    }
                }

                @Override
                public void onErrorResponse(String type, String error) {
                    if (mView != null) {
                        mView.onRevocation(false, null, operatorType);
                    }
                }
            });
        }

        @Override
        public void reqAllowAfterSale(int afterSaleId) {
            // Sends the shop's approval for this after-sale record through getAfterSaleShopVerify;
            // no data body is used, only the server message.
            HttpService.getAfterSaleShopVerify(afterSaleId, new HoCallback<String>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onAllowAfterSale(true, response.msg);
                    }
                }

                @Override
                public void onErrorResponse(String type, String error) {
                    if (mView != null) {
                        mView.onAllowAfterSale(false, null);
                    }
                }
            });
        }

        @Override
        public void reqChangeAfterSaleType(int afterSaleId, final int afterType) {
            HttpService.changeOrderAfterSaleType(afterSaleId, afterType, new HoCallback<String>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onChangeAfterSale(true, afterType, response.msg);
                    }
                }

                @Override
                public void onErrorResponse(String type, String error) {
                    if (mView != null) {
                        mView.onChangeAfterSale(false, afterType, null);
                    }
                }
            });
        }

        @Override
        public void checkCancelCheck(final int afterId, final int afterType) {
            HttpService.getOrderAfterSaleOperateCheck(afterId, afterType, new HoCallback<OrderAfterSaleCheckBean>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<OrderAfterSaleCheckBean> response) {
                    if (mView != null) {
                        mView.onCheckCancelCheck(true, afterId, afterType, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String type, String msg) {
                    if (mView != null) {
                        mView.onCheckCancelCheck(false, afterId, afterType, null);
                    }
                }
            });
        }

        @Override
        public void checkChangeAfterSaleTypeCheck(final int afterId, final int afterType) {
            HttpService.changeOrderAfterSaleTypeCheck(afterId, afterType, new HoCallback<OrderAfterSaleCheckBean>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<OrderAfterSaleCheckBean> response) {
                    if (mView != null) {
                        mView.onCheckChangeAfterSaleTypeCheck(true, afterId, afterType, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String type, String msg) {
                    if (mView != null) {
                        // The check bean is null on failure, so the view must not read it unless
                        // success is true.
                        mView.onCheckChangeAfterSaleTypeCheck(false, afterId, afterType, null);
                    }
                }
            });
        }
    }
}
