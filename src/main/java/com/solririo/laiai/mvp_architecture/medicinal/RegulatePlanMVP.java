/*
 * Loads one regulation plan's details for a view and sends a report request for a plan. Presenter
 * keeps one View reference that destroyView clears, and replies arriving after that are ignored.
 * Results reach the view through a single method carrying a success flag plus the bean, and the
 * bean is null whenever the flag is false.
 */
package com.solririo.laiai.mvp_architecture.medicinal;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.medicinal.RegulatePlanInfoBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class RegulatePlanMVP {

    public interface IPresenter extends BasePresenter {

        void getRegulatePlanInfo(int planId);

        void reportPlan(int planId);
    }

    public interface View {

        void onRegulatePlanInfo(boolean isOnRequestSuccess, RegulatePlanInfoBean regulatePlanInfoBean);

    }

    public static class Presenter implements IPresenter {

        private View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }

        /**
         * Failure is reported the same way whether the server returns an error or the request
         * setup throws synchronously, so the view gets onRegulatePlanInfo(false, null) in both
         * cases. The callback passed is the value that setToast(false) returns when chained onto
         * the new instance.
         */
        @Override
        public void getRegulatePlanInfo(int planId) {
            try {
                HttpService.getRegulatePlanInfo(planId, new HoCallback<RegulatePlanInfoBean>() {
                    @Override
                    public void handleSuccess(String tag, HoBaseResponse<RegulatePlanInfoBean> response) {
                        if (mView != null) {
                            mView.onRegulatePlanInfo(true, response.data);
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorCode, String errorMsg) {
                        if (mView != null) {
                            mView.onRegulatePlanInfo(false, null);
                        }
                    }

                }.setToast(false));
            } catch (Exception e) {
                if (mView != null) {
                    mView.onRegulatePlanInfo(false, null);
                }
            }
        }

        /**
         * Fire-and-forget: both handlers are empty and any exception is swallowed, so callers get
         * no signal of the outcome.
         */
        @Override
        public void reportPlan(int planId) {
            try {
                HttpService.reportPlan(planId, new HoCallback<String>() {
                    @Override
                    public void handleSuccess(String tag, HoBaseResponse<String> response) {

                    }

                    @Override
                    public void onErrorResponse(String errorCode, String errorMsg) {

                    }
                }.setToast(false));
            } catch (Exception e) {
            }
        }

        @Override
        public void destroyView() {
            if (null != mView) {
                mView = null;
            }
        }

    }

}
