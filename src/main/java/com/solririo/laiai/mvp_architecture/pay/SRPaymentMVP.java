/*
 * Backs the SR payment screen with three independent requests: load the user profile, load the SR
 * info, and close SR payment. Each request's outcome goes to its own View callback, but only while
 * the View is still attached, which every callback checks. getUserInfo on the presenter feeds
 * loadUserInfo on the View, so the presenter and View names differ for that pair.
 */
package com.solririo.laiai.mvp_architecture.pay;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.SRinfoBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.bean.UserInfo;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class SRPaymentMVP {

    public interface View {

        void getSrinfo(SRinfoBean srinfoBean);

        void loadUserInfo(boolean isSuccess, UserInfo result);

        void closeSRpayment(boolean isSuccess);
    }

    public interface IPresenter extends BasePresenter {

        void getUserInfo();

        void closeSRpayment();

        void getSRinfo();

    }

    public static class Presenter implements IPresenter {

        View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }

        /**
         * 获取用户信息
         */
        @Override
        public void getUserInfo() {
            HttpService.loadUserInfo(new HoCallback<UserInfo>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<UserInfo> result) {
                    if (mView != null) {
                        mView.loadUserInfo(true, result.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.loadUserInfo(false, null);
                    }
                }
            });
        }

        /**
         * 获取入账信息
         */
        @Override
        public void getSRinfo() {
            HttpService.getSRinfo(new HoCallback<SRinfoBean>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<SRinfoBean> result) {
                    if (mView != null) {
                        // A failed request passes null, so the View must treat null as the error
                        // case.
                        mView.getSrinfo(result.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.getSrinfo(null);
                    }
                }
            });
        }

        /**
         * 关闭入账
         */
        @Override
        public void closeSRpayment() {

            HttpService.closeSRpayment(new HoCallback<String>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<String> result) {
                    if (mView != null) {
                        // The envelope's success flag is forwarded instead of a fixed true, so a
                        // response that reaches this method can still report that closing failed.
                        mView.closeSRpayment(result.success);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.closeSRpayment(false);
                    }
                }
            });

        }


        @Override
        public void destroyView() {
            // Callbacks still pending after this find mView null and do nothing.
            if (mView != null) {
                mView = null;
            }
        }
    }


}
