/*
 * Registers a new account with mobile number, password and verification code. On success it stores
 * the returned login data, binds the push alias and reports to the View. Failures arrive by two
 * paths: onErrorResponse with an empty message, and onError with a fixed message after the base
 * handling.
 */
package com.solririo.laiai.mvp_architecture.login;

import com.lzy.okgo.model.Response;
import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.utils.push.PushUtils;

import ys.core.bean.LoginInfo;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.utils.ProjectObjectUtils;

//注册接口界面
public class SettingPasswordMVP {

    public interface View {
        //注册
        void registerSuccess(boolean success,String msg);
    }

    public interface IPresenter extends BasePresenter {
        void registerYunshang(String mobile, String password, String verifyCode);
    }

    public static class Presenter implements IPresenter {

        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if (this.mView != null) this.mView = null;
        }

        @Override
        public void registerYunshang(String mobile,String password, String verifyCode) {
            HttpService.registerYunshang(mobile, password, verifyCode, new HoCallback<LoginInfo>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<LoginInfo> response) {
                    // The save and alias binding sit inside the mView check, so a response that
                    // arrives after destroyView is not stored either. PassWordLoginMVP saves
                    // regardless of the view.
                    if (mView != null) {
                        // response.data is stored as received, before bindAlias runs and before
                        // the view is notified.
                        ProjectObjectUtils.setSPLoginData(response.data);
                        PushUtils.bindAlias();
                        mView.registerSuccess(true,response.msg);
                    }
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    if (mView != null) mView.registerSuccess(false,"");
                }

                @Override
                public void onError(Response<String> response) {
                    // Base handling runs first, then the view gets a fixed failure message.
                    super.onError(response);
                    if (mView != null) mView.registerSuccess(false,"注册失败");
                }
            });
        }
    }

}
