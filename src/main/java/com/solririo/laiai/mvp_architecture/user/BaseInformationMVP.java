/*
 * Loads and deletes a role record by its id. getRoleInfo fetches a RoleBean and passes it to the
 * View, or null on failure, while deleteRole reports only whether the server call succeeded. Both
 * use HttpService callbacks that check the View field. destroyView sets that field to null, so
 * results arriving afterwards are dropped.
 */
package com.solririo.laiai.mvp_architecture.user;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.medicinal.RoleBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class BaseInformationMVP {

    public static class Presenter implements IPresenter {

        View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void getRoleInfo(long roleId) {
            HttpService.getRoleInfo(roleId, new HoCallback<RoleBean>() {

                @Override
                public void handleSuccess(String code, HoBaseResponse<RoleBean> response) {
                    if (mView != null) {
                        // The view receives null both when the request fails and when a successful
                        // reply has no data.
                        mView.getRoleInfo(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String message) {
                    if (mView != null) {
                        mView.getRoleInfo(null);
                    }
                }
            });

        }

        @Override
        public void deleteRole(long roleId) {
            HttpService.deleteRole(roleId, new HoCallback<String>() {

                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {
                    if (mView != null) {
                        // The reply's String payload and message are ignored; the view learns only
                        // true or false.
                        mView.deleteRole(true);
                    }
                }

                @Override
                public void onErrorResponse(String code, String message) {
                    if (mView != null) {
                        mView.deleteRole(false);
                    }
                }
            });

        }
    }

    public interface View {
        void getRoleInfo(RoleBean data);
        void deleteRole(boolean isSuccess);
    }

    public interface IPresenter extends BasePresenter {
        void getRoleInfo(long roleId);
        void deleteRole(long roleId);
    }
}
