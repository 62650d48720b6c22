/*
 * Loads the list of regulation plans a user can pick from and hands it to a view. Presenter
 * reports through one method that carries a success flag and the list. It nulls its View in
 * destroyView so that late replies are dropped.
 */
package com.solririo.laiai.mvp_architecture.medicinal;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.medicinal.SelectRegulatePlanListBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class SelectRegulatePlanMVP {

    public interface IPresenter extends BasePresenter {

        void getRegulatePlanList();
    }

    public interface View {

        void onRegulatePlanList(boolean isOnRequestSuccess, List<SelectRegulatePlanListBean> selectRegulatePlanListBeans);
    }

    public static class Presenter implements IPresenter {

        private View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }

        /**
         * A server error and an exception thrown while starting the request both produce
         * onRegulatePlanList(false, null), so the view sees the same failure signal either way. On
         * success the flag is true and the list is whatever the response carried.
         */
        @Override
        public void getRegulatePlanList() {
            try {
                HttpService.getRegulatePlanList(new HoCallback< List<SelectRegulatePlanListBean>>(){
                    @Override
                    public void handleSuccess(String tag, HoBaseResponse<List<SelectRegulatePlanListBean>> response) {
                        if (mView != null) {
                            mView.onRegulatePlanList(true, response.data);
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorCode, String errorMsg) {
                        if (mView != null) {
                            mView.onRegulatePlanList(false, null);
                        }
                    }

                }.setToast(false));
            } catch (Exception e) {
                if (mView != null) {
                    mView.onRegulatePlanList(false, null);
                }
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
