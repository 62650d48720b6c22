/*
 * Sends an SMS verification code and submits a withdrawal that carries such a code, reporting each
 * outcome to the View. The Presenter implements BasePresenter directly and exposes plain public
 * methods with no separate presenter interface. Both requests override onError as well as
 * onErrorResponse. A failure delivered through onError reaches the view with a fixed message,
 * while one delivered through onErrorResponse carries an empty or null message.
 */
package com.solririo.laiai.mvp_architecture.login;

import com.lzy.okgo.model.Response;
import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class IdentifyingCodeMVP {


    public static class Presenter implements BasePresenter {
        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if (this.mView != null) this.mView = null;
        }

        public void getIdentifyingCode(String phone) {
            HttpService.sendMss(phone, 1, new HoCallback<String>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> response) {
                    // The view gets response.msg on success, not response.data.
                    if (mView != null) mView.getIdentifyingCode(true, response.msg);
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    if (mView != null) mView.getIdentifyingCode(false, "");
                }

                @Override
                public void onError(Response<String> response) {
                    // The base handling runs first, and only then is the view notified.
                    super.onError(response);
                    if (mView != null) mView.getIdentifyingCode(false, "获取验证码失败，请重试！");
                }
            });
        }

        /**
         * amount and accountId are strings and go to HttpService unchanged, in the order received.
         */
        public void doWithdraw(String amount, String accountId, String smsCode) {
            HttpService.doWithdraw(amount, accountId, smsCode, new HoCallback<String>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> response) {
                    if (mView != null) mView.doWithdraw(true, response.msg);
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    // This path sends null, while the matching path in getIdentifyingCode sends an
                    // empty string.
                    if (mView != null) mView.doWithdraw(false, null);
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // Same order as above: base handling first, then a fixed message to the view.
                    if (mView != null) mView.doWithdraw(false, "网络异常，稍后重试！");
                }
            });
        }
    }

    public interface View {
        void getIdentifyingCode(boolean isSuccess, String msg);

        void doWithdraw(boolean success, String msg);
    }
}
