/*
 * Loads pages of the user's after-sale records and routes each page to either the refresh callback
 * or the load-more View callback. The caller picks the route with the type argument. It is
 * compared against INIT_DATA and LOAD_MORE, which this class gets through BasePresenter, and only
 * the page number is sent to the server. The View reference is the only state and is cleared by
 * destroyView.
 */
package com.solririo.laiai.mvp_architecture.order;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.order.OrderAfterSaleListBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * desc   : 我的订单 - 售后服务 - 列表
 */
public class OrderAfterSaleListMVP {

    public interface View {
        /**
         * 加载更多我的售后记录结果回调
         *
         * @param success 请求结果
         * @param afterSaleList 售后记录列表数据
         */
        void onLoadMoreOrderAfterSaleList(boolean success, OrderAfterSaleListBean afterSaleList);

        /**
         * 刷新我的售后记录结果回调
         *
         * @param success 请求结果
         * @param afterSaleList 售后记录列表数据
         */
        void onRefreshOrderAfterSaleList(boolean success, OrderAfterSaleListBean afterSaleList);
    }


    public interface IPresenter extends BasePresenter {
        /**
         * 请求加载我的售后记录列表
         *
         * @param type 类型：刷新 = 10；加载更多 = 11
         * @param pageNo 页号
         */
        void loadOrderAfterSaleList(int type, int pageNo);
    }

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

        @Override
        public void loadOrderAfterSaleList(final int type, int pageNo) {
            HttpService.loadAfterSaleList(pageNo, new HoCallback<OrderAfterSaleListBean>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<OrderAfterSaleListBean> response) {
                    if (type == INIT_DATA) {
                        if (mView != null) {
                            mView.onRefreshOrderAfterSaleList(true, response.data);
                        }
                    } else if (type == LOAD_MORE) {
                        if (mView != null) {
                            mView.onLoadMoreOrderAfterSaleList(true, response.data);
                        }
                    }
                }

                @Override
                public void onErrorResponse(String errorType, String error) {
                    // The failure path ignores type and reports false to both callbacks, so each
                    // handler must cope with a failure for a mode it did not request.
                    if (mView != null) {
                        mView.onRefreshOrderAfterSaleList(false, null);
                        mView.onLoadMoreOrderAfterSaleList(false, null);
                    }
                }
            });
        }
    }
}
