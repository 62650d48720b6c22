/*
 * Defines the customer detail screen contract and a presenter that loads the customer's top
 * summary and a page of detail records as two separate requests. Neither request waits for the
 * other, so the view may receive the replies in either order. Each reply goes to its own view
 * method with a success flag, and the data is null on failure. destroyView clears the view
 * reference, and every callback checks it before use.
 */
package com.solririo.laiai.mvp_architecture.customer;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.CustomerDetailBean;
import com.solririo.laiai.model.bean.CustomerDetailTopDateBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class CustomerDetailMVP {

    public interface View {
        /** 填充顶部信息  */
        void onLoadCustomerDetailTopDate(boolean isSucc, CustomerDetailTopDateBean bean);

        /** 填充列表 */
        void onLoadCustomerDetailList(boolean isSucc, CustomerDetailBean bean);

    }

    public interface IPresenter extends BasePresenter {

        void loadCustomerDetailTopDate(int customerId);

        void loadCustomerDetailList(int type, int page, int customerId);


    }

    public static class Presenter implements IPresenter {

        private View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void loadCustomerDetailTopDate(int customerId) {
            // Keyed by customerId alone, with no paging.
            HttpService.getCustomerDetailTopData(customerId, new HoCallback<CustomerDetailTopDateBean>() {


                @Override
                public void handleSuccess(String msg, HoBaseResponse<CustomerDetailTopDateBean> bean) {
                    if (mView != null) mView.onLoadCustomerDetailTopDate(true, bean.data);
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) mView.onLoadCustomerDetailTopDate(false, null);
                }
            }.setToast(true));
        }

        /**
         * HttpService receives customerId before page, the reverse of this method's parameter
         * order. Every page, first or later, is delivered to the single list callback.
         */
        @Override
        public void loadCustomerDetailList(int type, int page, int customerId) {
            HttpService.getCustomerDetail(customerId, page, new HoCallback<CustomerDetailBean>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<CustomerDetailBean> bean) {
                    if (mView != null) mView.onLoadCustomerDetailList(true, bean.data);
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) mView.onLoadCustomerDetailList(false, null);
                }
            }.setToast(true));
        }
    }
}
