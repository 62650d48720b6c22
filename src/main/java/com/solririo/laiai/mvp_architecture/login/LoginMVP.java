/*
 * Handles SMS login: request a verification code, then log in with phone and code and pass the
 * resulting LoginInfo to the View. Only smsLogin reports back. The View has a single callback,
 * onLoginResponse, where a null info marks failure.
 */
package com.solririo.laiai.mvp_architecture.login;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;

import ys.core.bean.LoginInfo;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class LoginMVP {

    public static class Presenter implements IPresenter {
        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if (this.mView != null) this.mView = null;
        }


        @Override
        public void getSmsCode(String phone) {
            // Both callbacks are empty, so the view is not told whether the code was sent.
            HttpService.sendMss(phone, 1, new HoCallback<String>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> response) {
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                }
            });
        }

        @Override
        public void smsLogin(String phone, String code) {
            HttpService.smsLogin(phone, code, new HoCallback<LoginInfo>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<LoginInfo> response) {
                    // Nothing is saved here, unlike PassWordLoginMVP; storing the LoginInfo is
                    // left to the view. response.data may also be null on success.
                    if (mView != null) mView.onLoginResponse(response.data, response.msg);
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    // Failure sends an empty message rather than the server's message.
                    if (mView != null) mView.onLoginResponse(null, "");
                }
            });
        }
    }

    public interface IPresenter extends BasePresenter {
        void getSmsCode(String phone);

        void smsLogin(String phone, String code);
    }

    public interface View {
        //登录后
        void onLoginResponse(LoginInfo info, String msg);
    }
}
