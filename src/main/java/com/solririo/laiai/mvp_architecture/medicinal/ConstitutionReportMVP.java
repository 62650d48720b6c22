/*
 * Contract and presenter that fetch one constitution report by its long id through
 * HttpService.getReport. The report goes to the view with a success flag. destroyView drops the
 * view, so later responses are discarded.
 */
package com.solririo.laiai.mvp_architecture.medicinal;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.medicinal.ConstitutionReportBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 体质报告
 */

public class ConstitutionReportMVP {
    public interface View {
        void onConstitutionReportData(boolean success, ConstitutionReportBean mReportData);
    }


    public interface IPresenter extends BasePresenter {
        void getConstitutionReportData(long reportId);
    }

    public static class Presenter implements IPresenter {
        View mView;

        public Presenter(View view) {
            mView = view;
        }

        @Override
        public void destroyView() {
            if (null != mView) {
                mView = null;
            }
        }

        @Override
        public void getConstitutionReportData(long reportId) {
            HttpService.getReport(reportId, new HoCallback<ConstitutionReportBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<ConstitutionReportBean> response) {
                    // The flag shows only which callback ran. data is not checked, so true can
                    // arrive with a null bean if the response carries none.
                    ConstitutionReportBean reportData = response.data;
                    if (null != mView) {
                        mView.onConstitutionReportData(true, reportData);
                    }
                }

                @Override
                public void onErrorResponse(String tag, String errorMsg) {
                    if (null != mView) {
                        mView.onConstitutionReportData(false, null);
                    }
                }
            });
        }
    }
}
