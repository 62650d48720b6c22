/*
 * Defines the contract for a recommended-customer list and a presenter that loads it page by page
 * through HttpService.getCustomerList, filtered by inviteType. The caller's type decides whether a
 * successful page is delivered as a refresh or as a load-more. The view reference is the only
 * state; destroyView clears it and every reply checks it before calling the view.
 */
package com.solririo.laiai.mvp_architecture.customer;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.MyCustomerListBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class CustomerRecommendMVP {

    public interface View {
        void onRefreshCustomerRecommendList(boolean isSucc, MyCustomerListBean bean);

        void onLoadCustomerRecommendList(boolean isSucc, MyCustomerListBean bean);

    }

    public interface IPresenter extends BasePresenter {

        void loadCustomerRecommendList(int type, int page, int inviteType);

    }

    public static class Presenter implements IPresenter {

        private View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        /**
         * Replies that arrive after this call find mView null and are dropped.
         */
        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void loadCustomerRecommendList(int type, int page, int inviteType) {
            // The second argument is always -1; only page and inviteType vary between calls. type is
            // never sent and only chooses the view callback.
            HttpService.getCustomerList(page,-1, inviteType,new HoCallback<MyCustomerListBean>() {
                // A type equal to neither INIT_DATA nor LOAD_MORE produces no success callback.
                @Override
                public void handleSuccess(String msg, HoBaseResponse<MyCustomerListBean> bean) {
                    // 10: refresh, 11: load more
                    if (type == INIT_DATA) {
                        if (mView != null) mView.onRefreshCustomerRecommendList(true, bean.data);
                    } else if (type == LOAD_MORE) {
                        if (mView != null) mView.onLoadCustomerRecommendList(true, bean.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    // Failure ignores type and notifies both list callbacks with false and null.
                    if (mView != null) {
                        mView.onRefreshCustomerRecommendList(false, null);
                        mView.onLoadCustomerRecommendList(false, null);
                    }
                }
            }.setToast(true));
        }
    }
}
