/*
 * Two server calls for the account screen: logout submits an SMS code, and
 * checkAccountCancellation fetches a CheckAccountCancellationBean. Each result goes to its own
 * View callback together with a success flag. destroyView clears the View, and each callback
 * checks it first, so replies after that are dropped.
 */
package com.solririo.laiai.mvp_architecture.user;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.user.CheckAccountCancellationBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class LogoutMVP {


    public static class Presenter implements BasePresenter {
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


        public void logout(String smsCode) {
            HttpService.logout(smsCode, new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {
                    if (mView != null) {
                        // Success is taken from the response's own success field rather than fixed
                        // to true. A reply that reaches handleSuccess can therefore still be
                        // reported to the view as false.
                        mView.logout(response.success);
                    }
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    if (mView != null) {
                        mView.logout(false);
                    }
                }
            });

        }

        public void checkAccountCancellation() {
            HttpService.checkAccountCancellation(new HoCallback<CheckAccountCancellationBean>() {

                @Override
                public void handleSuccess(String message, HoBaseResponse<CheckAccountCancellationBean> response) {
                    if (mView != null) {
                        mView.checkAccountCancellation(true,response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    if (mView != null) {
                        mView.checkAccountCancellation(false,null);
                    }
                }
            });
        }
    }

    public interface View {
        void logout(boolean isSuccess);
        void checkAccountCancellation(boolean isSuccess,CheckAccountCancellationBean data);
    }
}
