/*
 * Loads the user's profile and passes it to the View with a success flag. mView is cleared by
 * destroyView and checked in each callback.
 */
package com.solririo.laiai.mvp_architecture.login;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;

import ys.core.bean.UserInfo;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

//注册成功

public class RegisterSuccessMVP {

    public static class Presenter implements BasePresenter {

        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if (this.mView != null) this.mView = null;
        }

        /**
         * A public method on the Presenter itself, since this file declares no presenter
         * interface.
         */
        public void getUserInfo() {
            HttpService.loadUserInfo(new HoCallback<UserInfo>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<UserInfo> response) {
                    // response.data is forwarded without a null check, so a success may still
                    // carry a null UserInfo.
                    if (mView != null) mView.loadUserInfo(true, response.data);
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    if (mView != null) mView.loadUserInfo(false, null);
                }
            });
        }
    }
    public interface View {
        void loadUserInfo(boolean success, UserInfo info);
    }

}
