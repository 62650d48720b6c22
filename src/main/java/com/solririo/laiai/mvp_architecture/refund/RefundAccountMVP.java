/*
 * Fetches one margin detail record for a screen and hands it to the View. The Presenter holds the
 * View until destroyView clears it. Its single HoCallback reports either true with the response
 * data or false with null, and does nothing once the View is gone.
 */
package com.solririo.laiai.mvp_architecture.refund;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.MargainDetaiBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class RefundAccountMVP {

    public interface View {
        void getMargainDetail(boolean isSuccess, MargainDetaiBean detaiBean);
    }

    public interface IPresenter extends BasePresenter {
        void getMargainDetail();
    }

    public static class Presenter implements IPresenter{
        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) mView = null;
        }

        @Override
        public void getMargainDetail() {
            // No parameters are sent, so which record comes back depends only on
            // HttpService.getMargainDetail.
            HttpService.getMargainDetail(new HoCallback<MargainDetaiBean>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<MargainDetaiBean> response) {
                    if (mView != null) mView.getMargainDetail(true,response.data);
                }

                @Override
                public void onErrorResponse(String errCode, String errMsg) {
                    if (mView != null) mView.getMargainDetail(false,null);
                }
            });
        }
    }
}
