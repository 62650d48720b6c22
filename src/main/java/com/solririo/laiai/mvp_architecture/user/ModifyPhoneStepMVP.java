/*
 * Handles the two verification steps of changing a phone number. getSMSCode requests an SMS code
 * for a phone and action. modifyPhone submits the phone and code to step 1 when type is 6 and to
 * step 2 when type is 5, and rejects any other type at once. Results come back through the
 * getSMSCode and onModifyResult View callbacks, with -1 and an empty message on failure.
 * destroyView clears the View so late replies are dropped.
 */
package com.solririo.laiai.mvp_architecture.user;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class ModifyPhoneStepMVP {

    public static class Presenter implements IPresenter {

        View mView;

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
        public void getSMSCode(int type, String phone) {
            // HttpService.sendMss takes phone first and type second, the reverse of this method's
            // order. type is captured by the callback and echoed to the view on success.
            HttpService.sendMss(phone, type, new HoCallback<String>() {

                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.getSMSCode(true, type, response.msg);
                    }
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    if (mView != null) {
                        // Failure replaces the action with -1, so the arguments do not say which
                        // request failed.
                        mView.getSMSCode(false, -1, "");
                    }
                }
            });
        }


        @Override
        public void modifyPhone(int type, String phone, String code) {
            // Only 6 and 5 reach the server: 6 goes to step 1 and 5 to step 2. For example,
            // modifyPhone(5, phone, code) calls modifyPhoneStep2, while modifyPhone(7, phone,
            // code) fails at once without a network call.
            if (type == 6) {
                HttpService.modifyPhoneStep1(phone, code, new HoCallback<String>() {
                    // This code parameter shadows the method's SMS code parameter, so inside the
                    // callback code is the response code.
                    @Override
                    public void handleSuccess(String code, HoBaseResponse<String> response) {
                        if (mView != null) {
                            mView.onModifyResult(true, type, response.msg);
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorCode, String message) {
                        if (mView != null) {
                            mView.onModifyResult(false, -1, "");
                        }
                    }
                });
            } else if (type == 5) {
                HttpService.modifyPhoneStep2(phone, code, new HoCallback<String>() {
                    @Override
                    public void handleSuccess(String code, HoBaseResponse<String> response) {
                        if (mView != null) {
                            mView.onModifyResult(true, type, response.msg);
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorCode, String message) {
                        if (mView != null) {
                            mView.onModifyResult(false, -1, "");
                        }
                    }
                });
            } else {
                // Unknown types report failure synchronously, before modifyPhone returns, unlike
                // the two server paths.
                if (mView != null) {
                    mView.onModifyResult(false, -1, "");
                }
            }
        }
    }

    public interface View {
        void onModifyResult(boolean isSuccess, int type, String msg);
        void getSMSCode(boolean isSuccess, int action, String msg);
    }

    public interface IPresenter extends BasePresenter {
        void modifyPhone(int type, String phone, String code);
        /**
         * Named action here and type in the implementation; both are the same int that is passed
         * to sendMss.
         */
        void getSMSCode(int action, String phone);
    }
}
