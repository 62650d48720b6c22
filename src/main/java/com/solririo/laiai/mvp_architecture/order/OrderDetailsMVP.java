/*
 * Runs the server requests for the order detail screen through HttpService and reports each
 * outcome to one View callback. The requests fetch details by ID or code, cancel an order, confirm
 * delivery, request or query a refund, fetch a lottery chance and delay receipt confirmation.
 * Every View method takes an isSuccess flag first, and several echo the caller's arguments back so
 * the view can match a reply to its request. The presenter's only state is the view reference;
 * destroyView clears it and each callback tests it, so replies after teardown are dropped.
 */
package com.solririo.laiai.mvp_architecture.order;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.PayLotteryChance;
import com.solririo.laiai.model.bean.order.OrderDetailsBean;
import com.solririo.laiai.model.bean.order.OrderRefundRelateBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class OrderDetailsMVP {
    /**
     * The first argument of each method is true only when handleSuccess ran. Failure values differ
     * per method: an empty message, 0 or null.
     */
    public interface View {
        void onOrderDetails(boolean isSuccess, OrderDetailsBean detailsBean);
        void onCancelResponse(boolean isSuccess, String message, String cancelReason);
        void onTakeDelivery(boolean isSuccess, String message);
        /**
         * isChangeShopStatus is the caller's value on success but 0 on failure.
         */
        void onRefundOrder(boolean isSuccess, String message, int isChangeShopStatus);
        /**
         * orderId and isChangeShopStatus are the caller's values in both outcomes;
         * refundRelateBean is null on failure.
         */
        void onQueryRefundOrder(boolean isSuccess, String message, int isChangeShopStatus, int orderId, OrderRefundRelateBean refundRelateBean);
        void onLotteryChance(boolean isSuccess, PayLotteryChance payLotteryChance);
        /**
         * orderCode and isConfirm are the values passed to lengthenConfirmReceipt, whatever the
         * outcome.
         */
        void onLengthenConfirmReceipt(boolean isSuccess, String orderCode, int isConfirm);
    }
    public interface IPresenter extends BasePresenter {
        void loadOrderDetails(boolean isOrderId, String orderIdOrCode);
        void cancelOrder(String orderId, String cancelReason);
        void takeDelivery(int orderId);
        void refundOrder(int orderId, int isChangeShopStatus, String serviceReason);
        void queryRefundOrder(int orderId, int isChangeShopStatus);
        void getLotteryChangeVO(String orderId);
        void lengthenConfirmReceipt(String orderCode, int isConfirm);
    }
    public static class Presenter implements IPresenter{
        /**
         * Set only by the constructor and destroyView; each callback reads it when a reply
         * arrives, so it is null-checked there.
         */
        View mView;

        public Presenter(View view) { mView = view;}

        @Override
        public void destroyView() {
            if (mView != null) mView = null;
        }

        @Override
        public void loadOrderDetails(boolean isOrderId, String orderIdOrCode) {
            // isOrderId decides how orderIdOrCode is read: true looks it up as an order ID, false
            // as an order code. Both paths report through onOrderDetails, with null details on
            // failure.
            if(isOrderId){
                HttpService.getOrderDetails(orderIdOrCode, new HoCallback<OrderDetailsBean>(){
                    @Override
                    public void onErrorResponse(String tag, String errorMessage) {
                        if (mView != null) mView.onOrderDetails(false, null);
                    }
                    @Override
                    public void handleSuccess(String tag, HoBaseResponse<OrderDetailsBean> response) {
                        if (mView != null) mView.onOrderDetails(true, response.data);
                    }
                });
            }else{
                // Same callback body as the ID branch; only the lookup endpoint changes.
                HttpService.getOrderDetailsByCode(orderIdOrCode, new HoCallback<OrderDetailsBean>(){
                    @Override
                    public void onErrorResponse(String tag, String errorMessage) {
                        if (mView != null) mView.onOrderDetails(false, null);
                    }
                    @Override
                    public void handleSuccess(String tag, HoBaseResponse<OrderDetailsBean> response) {
                        if (mView != null) mView.onOrderDetails(true, response.data);
                    }
                });
            }
        }

        @Override
        public void cancelOrder(String orderId, final String cancelReason) {
            // cancelReason is final so the callback can echo it back in both outcomes. On failure
            // the message is an empty string, not the server's error text.
            HttpService.cancelOrder(orderId, cancelReason, new HoCallback<String>(){
                @Override
                public void onErrorResponse(String tag, String errorMessage) {
                    if (mView != null) mView.onCancelResponse(false, "", cancelReason); }
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> response) {
                    if (mView != null) mView.onCancelResponse(true, response.msg, cancelReason);
                }
            });
        }

        @Override
        public void takeDelivery(int orderId) {
            // Failure reports an empty message; success reports the server's msg.
            HttpService.takeDelivery(orderId, new HoCallback<String>(){
                @Override
                public void onErrorResponse(String tag, String errorMessage) {
                    if (mView != null) mView.onTakeDelivery(false, ""); }
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> response) {
                    if (mView != null) mView.onTakeDelivery(true, response.msg);
                }
            });
        }

        @Override
        public void refundOrder(int orderId, final int isChangeShopStatus, String serviceReason) {
            // The toast is off, so the view must show any failure itself. isChangeShopStatus is not sent to
            // the server; it is echoed back on success so the view knows whether the shop status
            // changed.
            HttpService.refundOrder(orderId, serviceReason, new HoCallback<String>(){
                @Override
                public void onErrorResponse(String tag, String errorMessage) {
                    // Failure replaces isChangeShopStatus with 0. Its text comes from the
                    // callback's own getMessage() rather than the errorMessage argument.
                    if (mView != null) mView.onRefundOrder(false, getMessage(), 0);
                }
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> response) {
                    if (mView != null) mView.onRefundOrder(true, response.msg, isChangeShopStatus);
                }
            }.setToast(false));
        }

        @Override
        public void queryRefundOrder(final int orderId, final int isChangeShopStatus) {
            // The toast is off. orderId and isChangeShopStatus are echoed back in both outcomes so the view
            // can match the reply to its entry. The refund data is null on failure.
            HttpService.queryRefundOrder(orderId, new HoCallback<OrderRefundRelateBean>(){
                @Override
                public void onErrorResponse(String tag, String errorMessage) {
                    // As in refundOrder, the failure text comes from getMessage(), not
                    // errorMessage.
                    if (mView != null) mView.onQueryRefundOrder(false, getMessage(), isChangeShopStatus, orderId, null);
                }
                @Override
                public void handleSuccess(String tag, HoBaseResponse<OrderRefundRelateBean> response) {
                    if (mView != null) mView.onQueryRefundOrder(true, response.msg, isChangeShopStatus, orderId, response.data);
                }
            }.setToast(false));
        }

        @Override
        public void getLotteryChangeVO(String orderId) {
            // setToast(false) is applied here too; failure gives the view a null PayLotteryChance.
            HttpService.getLotteryChangeVO(orderId, new HoCallback<PayLotteryChance>(){
                @Override
                public void onErrorResponse(String tag, String errorMessage) {
                    if (mView != null) mView.onLotteryChance(false, null);
                }
                @Override
                public void handleSuccess(String tag, HoBaseResponse<PayLotteryChance> response) {
                    if (mView != null) mView.onLotteryChance(true, response.data);
                }
            }.setToast(false));
        }

        /**延迟确认收货*/
        @Override
        public void lengthenConfirmReceipt(final String orderCode, final int isConfirm) {
            // orderCode and isConfirm are echoed back in both outcomes. The server's message and
            // data are not passed on.
            HttpService.lengthenConfirmReceipt(orderCode, isConfirm, new HoCallback<String>(){
                @Override
                public void onErrorResponse(String tag, String errorMessage) {
                    if (mView != null) mView.onLengthenConfirmReceipt(false, orderCode, isConfirm); }
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> response) {
                    if (mView != null) mView.onLengthenConfirmReceipt(true, orderCode, isConfirm);
                }
            });
        }
    }

}
