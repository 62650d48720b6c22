/*
 * Contract and presenter that fetch a formula's details by its long sku id through
 * HttpService.getFormulaDetail. The details go to the view with a success flag.
 */
package com.solririo.laiai.mvp_architecture.medicinal;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.medicinal.FormulaDetailsBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 处方详情
 */

public class FormulaDetailsMVP {
    public interface View {
        void onFormulaDetailsData(boolean success, FormulaDetailsBean mFormulaDetailsBean);
    }


    public interface IPresenter extends BasePresenter {
        void getFormulaDetailsData(long formulaSkuId);
    }

    public static class Presenter implements IPresenter {
        /**
         * Set once in the constructor and cleared by destroyView. Both callbacks read this field
         * when a response arrives, so clearing it also stops delivery for requests already in
         * flight.
         */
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
        public void getFormulaDetailsData(long formulaSkuId) {
            // formulaSkuId is passed unchanged. On success response.data goes to the view with true and is
            // not checked for null.
            HttpService.getFormulaDetail(formulaSkuId, new HoCallback<FormulaDetailsBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<FormulaDetailsBean> response) {
                    FormulaDetailsBean formulaDetailsBean = response.data;
                    if (null != mView) {
                        mView.onFormulaDetailsData(true, formulaDetailsBean);
                    }
                }

                @Override
                public void onErrorResponse(String tag, String errorMsg) {
                    if (null != mView) {
                        // Failure drops errorMsg and sends false with a null bean.
                        mView.onFormulaDetailsData(false, null);
                    }
                }
            });
        }
    }
}
