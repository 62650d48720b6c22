/*
 * Backs a password reset. It first requests an SMS verification code for a phone number, then
 * submits the phone, the code and a new password. The presenter keeps no state between the two
 * calls, so their order is left to the view. Results go to the View with a success flag.
 */
package com.solririo.laiai.mvp_architecture.login;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class ForgetMVP {

    public interface View {

        void getIdentifyCode(boolean isSuccess, String code);

        void setNewPassword(boolean success, String msg);
    }

    public interface IPresenter extends BasePresenter {
        //获取验证码
        void getIdentifyingCode(String phone);

        //设置新密码(重置)
        void setNewPassword(String phone, String code, String newPassword);
    }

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
        public void getIdentifyingCode(String phone) {
            // The literal 1 is the same second argument that LoginMVP and IdentifyingCodeMVP pass
            // to sendMss.
            HttpService.sendMss(phone, 1, new HoCallback<String>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> response) {
                    // Passes response.data as the code, while IdentifyingCodeMVP passes
                    // response.msg for the same request. Failure sends an empty string, not null.
                    if (mView != null) mView.getIdentifyCode(true, response.data);
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    if (mView != null) mView.getIdentifyCode(false, "");
                }
            });
        }

        @Override
        public void setNewPassword(String phone, String code, String newPassword) {
            // HttpService.setNewPassword takes the new password before the code, the reverse of
            // this method's parameters, so keep the swap when editing either side.
            HttpService.setNewPassword(phone, newPassword, code, new HoCallback<String>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> response) {
                    if (mView != null) mView.setNewPassword(true, response.msg);
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    // Failure sends a null msg, unlike getIdentifyingCode, which sends an empty
                    // string.
                    if (mView != null) mView.setNewPassword(false, null);
                }
            });
        }
    }
}
