/*
 * Logs in with a user name and password. On success it saves the returned LoginInfo and binds the
 * push alias before telling the View. The presenter holds only mView, which destroyView clears.
 */
package com.solririo.laiai.mvp_architecture.login;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.utils.push.PushUtils;

import ys.core.bean.LoginInfo;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.utils.ProjectObjectUtils;

//密码登陆接口
public class PassWordLoginMVP {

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
        public void passWordLogin(String userName, String password) {
            HttpService.login(userName, password, new HoCallback<LoginInfo>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<LoginInfo> response) {
                    // A success without data does nothing: no save, no alias binding and no view
                    // callback.
                    LoginInfo info = response.data;
                    if (info != null) {
                        // Saving comes before bindAlias and before the view is notified. Both run
                        // even if destroyView has already cleared mView.
                        ProjectObjectUtils.setSPLoginData(response.data);
                        PushUtils.bindAlias();
                        if (mView != null)
                            mView.onLoginResponse(true,response.msg);
                    }
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    // The failure message is an empty string; the server's message is not
                    // forwarded.
                    if (mView != null)
                        mView.onLoginResponse(false,"");
                }
            });
        }

    }

    public interface View {
        //登录后
        void onLoginResponse(boolean success, String msg);
    }

    public interface IPresenter extends BasePresenter {
        void passWordLogin(String userName, String password);
    }
}
