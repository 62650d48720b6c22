/*
 * Presenter for phone verification. getVerificationCode asks the server to send a code to a phone,
 * and verification submits that phone with the code through HttpService.bindPhone. The caller's
 * type goes along with the code request, but only as an echo value for the verification request,
 * and it is returned to the View on success. On either failure the view receives type -1 and an
 * empty message.
 */
package com.solririo.laiai.mvp_architecture.bank;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class VerificationPhoneMVP {

    public interface View {

        /**
         * 验证码获取结果
         */
        void getVerificationCode(boolean isSuccess, int type, String msg);

        /**
         * 手机验证结果
         */
        void onVerificationResult(boolean isSuccess, int type, String msg);

    }

    public interface IPresenter extends BasePresenter{

        /**
         * 验证
         * @param type
         * @param phone
         */
        void verification(int type, String phone, String code);

        /**
         * 获取验证码
         */
        void getVerificationCode(int type, String phone);

    }

    public static class Presenter implements IPresenter{

        View mView;

        public Presenter(View view) {

            mView = view;

        }

        @Override
        public void destroyView() {

            if (null != mView){
                mView = null;
            }

        }

        @Override
        public void verification(int type, String phone, String code) {

            // type is not sent to the server here; it is used only in the success callback.
            HttpService.bindPhone(phone, code, new HoCallback<String>() {
                @Override
                public void handleSuccess(String method, HoBaseResponse<String> info) {

                    if (null != mView){
                        // The anonymous callback can read the type parameter because it is never
                        // reassigned, which makes it effectively final.
                        mView.onVerificationResult(true, type, info.msg);
                    }

                }

                @Override
                public void onErrorResponse(String error, String msg) {

                    if (null != mView){
                        // On failure the type is -1 instead of the requested value, and the
                        // message is empty.
                        mView.onVerificationResult(false, -1, "");
                    }

                }
            });

        }

        @Override
        public void getVerificationCode(int type, String phone) {

            // The argument order here is phone then type, the reverse of this method's own
            // parameters.
            HttpService.sendMss(phone, type, new HoCallback<String>() {
                @Override
                public void handleSuccess(String method, HoBaseResponse<String> info) {

                    if (null != mView){
                        mView.getVerificationCode(true, type, info.msg);
                    }

                }

                @Override
                public void onErrorResponse(String error, String msg) {

                    if (null != mView){
                        // As in verification, failure reports type -1 and an empty message rather
                        // than the server's msg.
                        mView.getVerificationCode(false, -1, "");
                    }

                }
            });

        }

    }

}
