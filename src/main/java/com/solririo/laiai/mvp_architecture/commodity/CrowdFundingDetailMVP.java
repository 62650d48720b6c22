/*
 * Loads one crowdfunding item's details by id and passes them to a View. The Presenter keeps the
 * View given to its constructor in mView. getCrowdFundingDetail forwards id to
 * HttpService.getCrowdFundingDetail, and the callback hands response.data to the View on success
 * or null on error. Calling destroyView clears mView, after which any late reply is ignored rather
 * than delivered.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.CrowdfundingDetailBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class CrowdFundingDetailMVP {
    public interface View {
        void getCrowdFundingDetail(CrowdfundingDetailBean crowdfundingDetailBean);
    }

    public interface IPresenter extends BasePresenter {
        void getCrowdFundingDetail(int id);
    }

    public static class Presenter implements IPresenter {
        /**
         * Shared between the presenter and its anonymous callback; null means the view has been
         * detached.
         */
        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void getCrowdFundingDetail(int id) {
            // id goes to the request unchanged; this method does no checking of its own.
            HttpService.getCrowdFundingDetail(id, new HoCallback<CrowdfundingDetailBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<CrowdfundingDetailBean> response) {
                    if (mView != null) {
                        mView.getCrowdFundingDetail(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getCrowdFundingDetail(null);
                    }

                }
            });
        }
    }
}
