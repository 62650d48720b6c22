/*
 * Fetches qualification information for a screen: the presenter issues one HttpService request and
 * hands the outcome back through onQualificationsInfo.
 */
package com.solririo.laiai.mvp_architecture.user;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.QualificationInfo;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class QualificationsInfoMVP {
    public interface View {
        void onQualificationsInfo(boolean success, HoBaseResponse<QualificationInfo> dataResponse);
    }

    public interface IPresenter extends BasePresenter {
        void getqualificationInfo();
    }

    public static class Presenter implements IPresenter {

        /**
         * Set once in the constructor and cleared by destroyView.
         */
        QualificationsInfoMVP.View mView;

        public Presenter(QualificationsInfoMVP.View mView) {
            this.mView = mView;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void getqualificationInfo() {
            HttpService.getQualificationsInfo(new HoCallback<QualificationInfo>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<QualificationInfo> dataResponse) {
                    // The whole response is passed on, not just its data, so the view reads data,
                    // code or msg itself; failure passes null in its place.
                    mView.onQualificationsInfo(true, dataResponse);
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    mView.onQualificationsInfo(false, null);
                }
            });
        }
    }
}
