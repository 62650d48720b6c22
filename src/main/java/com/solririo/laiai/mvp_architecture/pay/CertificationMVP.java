/*
 * Submits a real name and ID card number for identity verification through
 * HttpService.doCertification and reports the result to the View. On success the View gets the
 * server message together with the same name and ID the caller sent, so it can use the verified
 * values without keeping its own copy. On failure all three strings are empty.
 */
package com.solririo.laiai.mvp_architecture.pay;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;

import dev.utils.app.logger.DevLogger;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class CertificationMVP {

    public interface View {
        void doCertification(boolean isSuccess, String message, String realName, String idCard);
    }

    public interface IPresenter extends BasePresenter {

        void doCertification(String realName, String idCard);
    }


    public static class Presenter implements IPresenter {

        View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }

        @Override
        public void doCertification(String realName, String idCard) {
            HttpService.doCertification(realName, idCard, new HoCallback<String>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<String> result) {
                    // The raw response is logged before the View is notified.
                    DevLogger.json(str);
                    if (mView != null) {
                        // realName and idCard are the method's own parameters, captured by the
                        // anonymous callback.
                        mView.doCertification(true, result.msg, realName, idCard);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.doCertification(false, "", "", "");
                    }
                }
            });
        }


        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }
    }


}
