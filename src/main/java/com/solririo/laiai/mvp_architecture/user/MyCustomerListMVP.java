/*
 * Loads a paged customer list and the top-of-list data for it, both filtered by shopState.
 * loadMyCustomerList and loadMyCustomerListTopData each call HttpService. Each reports a success
 * flag plus the bean, or null on failure, through its own View callback. destroyView clears the
 * View so replies after that are dropped.
 */
package com.solririo.laiai.mvp_architecture.user;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.MyCustomerListBean;
import com.solririo.laiai.model.bean.MyCustomerListTopDateBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class MyCustomerListMVP {

    public interface IPresenter extends BasePresenter {
        void loadMyCustomerList(int type,int shopState,int page);
        void loadMyCustomerListTopData(int shopState);//顶部数据
    }

    public static class Presenter implements IPresenter {

        private View mView;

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
        public void loadMyCustomerList(final int type, int shopState, int page) {


            // The third argument is fixed at 0 here, so this presenter never requests any other
            // value for it.
            HttpService.getCustomerList(page, shopState, 0,new HoCallback<MyCustomerListBean>() {

                @Override
                public void handleSuccess(String code, HoBaseResponse<MyCustomerListBean> response) {
                    if (mView != null) {
                        mView.onLoadMyCustomerList(true,type,response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    if (mView != null) {
                        // On failure type is still passed through, so the view can handle the
                        // failure for the same kind of load.
                        mView.onLoadMyCustomerList(false,type,null);
                    }
                }
            });
        }


        @Override
        public void loadMyCustomerListTopData(int shopState) {

            // Issued separately from the list request and reported through its own callback, so
            // the two results reach the view independently.
            HttpService.getCustomerListTopData(shopState, new HoCallback<MyCustomerListTopDateBean>() {

                @Override
                public void handleSuccess(String code, HoBaseResponse<MyCustomerListTopDateBean> response) {
                    if (mView != null) {
                        mView.onMyCustomerListTopData(true,response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String message) {
                    if (mView != null) {
                        mView.onMyCustomerListTopData(false,null);
                    }
                }
            });
        }
    }

    public interface View {
        void onLoadMyCustomerList(boolean isSuccess, int type, MyCustomerListBean data);
        void onMyCustomerListTopData(boolean isSuccess, MyCustomerListTopDateBean data);
    }
}
