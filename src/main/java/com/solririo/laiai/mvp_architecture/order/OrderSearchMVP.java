/*
 * Connects the order search screen to the HTTP endpoints, using the same View, IPresenter and
 * Presenter pattern as the order list. The one change is that searching sends a page and a keyword
 * through HttpService.orderSearch, and the keyword is echoed into both page callbacks. mView is
 * the only state. Each callback checks it for null, so responses that arrive after destroyView
 * never reach the screen. The cancel, delivery, invoice and refund calls use the same endpoints as
 * the list screen.
 */
package com.solririo.laiai.mvp_architecture.order;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.order.InvoiceBean;
import com.solririo.laiai.model.bean.order.OrderListInfo;
import com.solririo.laiai.model.bean.order.OrderRefundRelateBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * desc   : 订单搜索
 */
public final class OrderSearchMVP {
    /**
     * Both page callbacks also receive the searchKey their request used, on success and on
     * failure. This lets the screen tell which keyword a late response belongs to.
     */
    public interface View {
        /**
         * info is null whenever isSuccess is false.
         */
        void onRefreshOrderList(boolean isSuccess, OrderListInfo info, String searchKey);

        void onLoadMoreOrderList(boolean isSuccess, OrderListInfo info, String searchKey);

        void onCancelResponse(boolean success, String msg);

        void onTakeDelivery(boolean success, String msg);

        void onInvoiceInfo(boolean success, InvoiceBean bean, String orderId, long currentTime);

        void onRefundOrder(boolean success, String msg, int isChangeShopStatus);

        void onQueryRefundOrder(boolean success, String msg, int isChangeShopStatus, OrderListInfo.ListBean listBean, OrderRefundRelateBean relateBean);
    }

    /**
     * Requests made by the order search screen. Unlike the order list, it has no order status, trade type
     * or order type filter, only page and keyword.
     */
    public interface IPresenter extends BasePresenter {
        /**
         * type is not sent to the server; it only chooses the callback. INIT_DATA goes to
         * onRefreshOrderList and LOAD_MORE goes to onLoadMoreOrderList.
         */
        void loadOrderList(int type, int page, String searchKey);

        void cancelOrder(String orderId, String reason);

        void takeDelivery(int orderId);

        void getInvoiceInfo(String orderId, long currentTime);

        void refundOrder(int orderId, int isChangeShopStatus, String reason);

        /**
         * listBean must not be null, because its orderId is read before the request.
         */
        void queryRefundOrder(OrderListInfo.ListBean listBean, int isChangeShopStatus);
    }

    public static class Presenter implements IPresenter {
        /**
         * Set once by the constructor and cleared by destroyView. Every callback reads it when its
         * response arrives.
         */
        View mView;

        public Presenter(View view) {
            mView = view;
        }

        @Override
        public void destroyView() {  //解决view内存泄漏
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void loadOrderList(final int type, int page, final String searchKey) {
            // searchKey is captured as final so every View call, success or failure, can return
            // it. A type other than INIT_DATA or LOAD_MORE makes a successful result reach no View
            // method.
            HttpService.orderSearch(page, searchKey, new HoCallback<OrderListInfo>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<OrderListInfo> response) {
                    // 10: 刷新, 11: 加载更多
                    if (type == INIT_DATA) {
                        if (mView != null) {
                            mView.onRefreshOrderList(true, response.data, searchKey);
                        }
                    } else if (type == LOAD_MORE) {
                        if (mView != null) {
                            mView.onLoadMoreOrderList(true, response.data, searchKey);
                        }
                    }
                }

                @Override
                public void onErrorResponse(String tag, String error) {
                    if (mView != null) {
                        // type is ignored on failure, so both page callbacks get false, null info
                        // and the keyword. Each implementation sees every failure.
                        mView.onRefreshOrderList(false, null, searchKey);
                        mView.onLoadMoreOrderList(false, null, searchKey);
                    }
                }
            });
        }

        @Override
        public void cancelOrder(String orderId, String reason) {
            HttpService.cancelOrder(orderId, reason, new HoCallback<String>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onCancelResponse(true, response.msg);
                    }
                }

                @Override
                public void onErrorResponse(String tag, String error) {
                    if (mView != null) {
                        // Failure reports an empty message, not the error text.
                        mView.onCancelResponse(false, "");
                    }
                }
            });
        }

        @Override
        public void takeDelivery(int orderId) {
            HttpService.takeDelivery(orderId, new HoCallback<String>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onTakeDelivery(true, response.msg);
                    }
                }

                @Override
                public void onErrorResponse(String tag, String error) {
                    if (mView != null) {
                        mView.onTakeDelivery(false, "");
                    }
                }
            });
        }

        @Override
        public void getInvoiceInfo(final String orderId, final long currentTime) {
            HttpService.getInvoiceInfo(orderId, new HoCallback<InvoiceBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<InvoiceBean> response) {
                    if (mView != null) {
                        // orderId and currentTime are passed back unchanged so the invoice can be
                        // matched to its order.
                        mView.onInvoiceInfo(true, response.data, orderId, currentTime);
                    }
                }

                @Override
                public void onErrorResponse(String tag, String error) {
                    if (mView != null) {
                        // The failure branch passes a null bean but keeps the same orderId and
                        // currentTime.
                        mView.onInvoiceInfo(false, null, orderId, currentTime);
                    }
                }
            });
        }

        @Override
        public void refundOrder(int orderId, final int isChangeShopStatus, String reason) {
            // Only orderId and reason go to the server. isChangeShopStatus is captured for the
            // View only, and setToast(false) is applied to the callback.
            HttpService.refundOrder(orderId, reason, new HoCallback<String>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> response) {
                    if (mView != null) {
                        // On success, isChangeShopStatus is returned as given.
                        mView.onRefundOrder(true, response.msg, isChangeShopStatus);
                    }
                }

                @Override
                public void onErrorResponse(String tag, String error) {
                    if (mView != null) {
                        mView.onRefundOrder(false, getMessage(), 0);
                    }
                }
            }.setToast(false));
        }

        @Override
        public void queryRefundOrder(final OrderListInfo.ListBean listBean, final int isChangeShopStatus) {
            // Only listBean.orderId is sent. The bean itself is captured and returned with the
            // refund data.
            HttpService.queryRefundOrder(listBean.orderId, new HoCallback<OrderRefundRelateBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<OrderRefundRelateBean> response) {
                    if (mView != null) {
                        mView.onQueryRefundOrder(true, response.msg, isChangeShopStatus, listBean, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String tag, String error) {
                    if (mView != null) {
                        // Failure passes getMessage() and a null relateBean, with listBean and
                        // isChangeShopStatus as given.
                        mView.onQueryRefundOrder(false, getMessage(), isChangeShopStatus, listBean, null);
                    }
                }
            }.setToast(false));
        }

    }
}
