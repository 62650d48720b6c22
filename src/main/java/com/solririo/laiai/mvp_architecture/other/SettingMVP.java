/*
 * Serves the settings screen by loading the user profile, logging out, and submitting a phone
 * number for the change-phone verification step. Each of these is one HttpService request whose
 * outcome is forwarded to the View. The presenter holds only the View and checks it for null in
 * every callback, so work that finishes after destroyView is discarded. refreshUserInfo on the
 * View is never called from this presenter.
 */
package com.solririo.laiai.mvp_architecture.other;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;

import ys.core.bean.UserInfo;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class SettingMVP {


    public interface View {
        void loadUserInfo(boolean isSuccess, UserInfo result);

        void onLogoutResponse(boolean isSuccess, String message);

        void refreshUserInfo();

        void modifyPhoneToVerify(boolean isSuccess, String message);
    }

    public interface IPresenter extends BasePresenter {

        void loadUserInfo();

        void logout();

        void getModifyPhoneToVerify(String phone);
    }


    public static class Presenter implements IPresenter {

        View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }

        @Override
        public void loadUserInfo() {
            HttpService.loadUserInfo(new HoCallback<UserInfo>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<UserInfo> result) {
                    if (mView != null) {
                        // The profile from the response envelope is passed straight through; the
                        // error path sends null instead.
                        mView.loadUserInfo(true, result.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView!=null)
                        mView.loadUserInfo(false, null);
                }
            });
        }

        @Override
        public void logout() {
            HttpService.loginOut(new HoCallback<String>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<String> result) {
                    if (mView != null) {
                        mView.onLogoutResponse(true, result.msg);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        // A failed logout reports an empty message rather than null, unlike most
                        // other failure paths here.
                        mView.onLogoutResponse(false, "");
                    }
                }
            });
        }

        @Override
        public void getModifyPhoneToVerify(String phone) {
            HttpService.modifyPhoneToVerifyPhone(phone, new HoCallback<String>() {

                @Override
                public void handleSuccess(String str, HoBaseResponse<String> result) {
                    // Inside this callback, str is the raw response text, so the response text,
                    // not the submitted phone, goes to the view.
                    if (mView!=null)
                        mView.modifyPhoneToVerify(true, str);
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    // The server's error text is forwarded, so the View can show why verification
                    // failed.
                    if (mView!=null)
                        mView.modifyPhoneToVerify(false, error);
                }
            });
        }

        @Override
        public void destroyView() {
            // Clearing the reference makes every pending callback skip the View.
            if (mView!=null){
                mView = null;
            }
        }
    }


}
