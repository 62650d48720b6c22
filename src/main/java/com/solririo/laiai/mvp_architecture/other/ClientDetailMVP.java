/*
 * Loads a customer's orders one page at a time and sends each page to either the refresh or the
 * load-more callback of the View. getCustomerOrderList sends page and customerId to HttpService.
 * type is not sent; it only chooses which callback gets the result, by comparison with INIT_DATA
 * and LOAD_MORE. A type that matches neither gets no callback on success. On any error both
 * callbacks are called with null, load-more first and then refresh.
 */
package com.solririo.laiai.mvp_architecture.other;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.order.OrderManagerBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * detail: 客户详情
 */
public class ClientDetailMVP {

    // ============
    // = 视图回调 =
    // ============

    public interface View {
        void onRefresh(OrderManagerBean orderManagerBean);

        void onLoadMore(OrderManagerBean orderManagerBean);
    }

    // ============
    // = 逻辑处理 =
    // ============

    public interface IPresenter extends BasePresenter {

        void getCustomerOrderList(int type, int page, int customerId);

    }

    public static class Presenter implements IPresenter {

        /**
         * Nulled by destroyView. Each reply checks it before touching the view.
         */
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
        public void getCustomerOrderList(int type, int page, int customerId) {
            HttpService.getCustomerOrderList(page, customerId, new HoCallback<OrderManagerBean>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<OrderManagerBean> resp) {
                    // 10 - 刷新, 11 - 加载更多
                    if (type == INIT_DATA) {
                        if (null != mView) mView.onRefresh(resp.data);
                    } else if (type == LOAD_MORE) {
                        if (null != mView) mView.onLoadMore(resp.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (null != mView) {
                        mView.onLoadMore(null);
                        mView.onRefresh(null);
                    }
                }
            });
        }
    }
}
