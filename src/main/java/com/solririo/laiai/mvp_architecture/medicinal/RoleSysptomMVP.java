/*
 * Fetches and updates the symptom record of one role. Presenter forwards the fetched bean to the
 * view, with null on error, and turns the update reply into a boolean. destroyView clears its
 * single View reference, and replies arriving after that are discarded.
 */
package com.solririo.laiai.mvp_architecture.medicinal;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.medicinal.RoleSysptomBean;
import com.solririo.laiai.model.net.HttpService;

import org.json.JSONObject;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class RoleSysptomMVP {

    public interface IPresenter extends BasePresenter {

        void getRoleSymptom(long roleId);

        void uploadRoleSyptom(JSONObject params);
    }

    public interface View{

        void getRoleSysptom(RoleSysptomBean roleSysptomBean);

        void uploadSymptom(boolean isUploadSuccess);

    }

    public static class Presenter implements IPresenter {

        View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }

        /**
         * Clearing mView is what stops replies still in flight from reaching a view that has gone
         * away.
         */
        @Override
        public void destroyView() {
            if (null != mView){
                mView = null;
            }
        }

        /**
         * The view's getRoleSysptom receives null when the request fails, so callers must check it
         * before reading any field.
         */
        @Override
        public void getRoleSymptom(long roleId) {
            HttpService.getRoleSysptom(roleId, new HoCallback<RoleSysptomBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<RoleSysptomBean> response) {
                    if (null != mView){
                        mView.getRoleSysptom(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errorCode, String errorMsg) {
                    if (null != mView){
                        mView.getRoleSysptom(null);
                    }
                }
            });
        }

        /**
         * The server's String body is ignored. Only which handler ran is passed on, as true for
         * success or false for error, to uploadSymptom.
         */
        @Override
        public void uploadRoleSyptom(JSONObject params) {
            HttpService.updateRoleSymptom(params, new HoCallback<String>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> response) {
                    if (null != mView){
                        mView.uploadSymptom(true);
                    }
                }

                @Override
                public void onErrorResponse(String errorCode, String errorMsg) {
                    if (null != mView){
                        mView.uploadSymptom(false);
                    }
                }
            });
        }
    }

}
