/*
 * Reads and sets a notice alert type through HttpService. updateMessageSwitch sends the chosen
 * type and reports a success flag with a message. getMessageSwitch fetches the current type as an
 * Integer. destroyView clears the View so replies arriving afterwards are ignored.
 */
package com.solririo.laiai.mvp_architecture.user;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class MessageControlMVP {

    public interface IPresenter extends BasePresenter {
        void updateMessageSwitch(int type);
        void getMessageSwitch();
    }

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
        public void updateMessageSwitch(int type) {

            HttpService.setNoticeAlertType(type,new HoCallback<String>() {

                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {
                    if (mView!= null) {
                        // On success the view gets response.msg, the server's message; on failure
                        // it gets the message from onErrorResponse. The second argument is
                        // therefore text from either the reply or the error.
                        mView.OnUpdateMessageSwitch(true,response.msg);
                    }
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    if (mView != null) {
                        mView.OnUpdateMessageSwitch(false,message);
                    }
                }
            });
        }

        @Override
        public void getMessageSwitch() {
            HttpService.getNoticeAlertType( new HoCallback<Integer>() {

                @Override
                public void handleSuccess(String code, HoBaseResponse<Integer> response) {
                    if (mView != null) {
                        mView.OnMessageSwitch(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    if (mView != null) {
                        // A failure is reported with Integer.MAX_VALUE instead of null. The view
                        // receives a non-null Integer in this case, while a successful reply with
                        // no data gives null.
                        mView.OnMessageSwitch(Integer.MAX_VALUE);
                    }
                }
            });
        }
    }

    public interface View {
        void OnUpdateMessageSwitch(boolean isSuccess, String msg);
        void OnMessageSwitch(Integer data);
    }
}
