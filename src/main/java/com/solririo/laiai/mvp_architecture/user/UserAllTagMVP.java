/*
 * Reads the full tag list for a user and saves the chosen tag ids. getUserAllTag returns the list
 * through onUserAllTag. saveUserTag turns the id list into a JSONArray, sends it with the
 * HttpService getUserAllTag overload that takes an array, and reports through onSaveUserTag. Every
 * handler checks the View reference, which destroyView clears, so late replies are ignored.
 */
package com.solririo.laiai.mvp_architecture.user;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.user.UserTagBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import org.json.JSONArray;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class UserAllTagMVP {

    public interface View {
        void onUserAllTag(boolean success, List<UserTagBean> list);

        void onSaveUserTag(boolean success, String msg);
    }

    public interface IPresenter extends BasePresenter {
        void getUserAllTag();

        void saveUserTag(List<Integer> list);
    }

    public static class Presenter implements IPresenter {

        UserAllTagMVP.View mView;

        public Presenter(UserAllTagMVP.View mView) {
            this.mView = mView;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void getUserAllTag() {
            HttpService.getUserAllTag(new HoCallback<List<UserTagBean>>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<List<UserTagBean>> dataResponse) {
                    if (mView != null) {
                        mView.onUserAllTag(true, dataResponse.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        // Failure passes a null list rather than an empty one.
                        mView.onUserAllTag(false, null);
                    }
                }
            });
        }

        @Override
        public void saveUserTag(List<Integer> list) {
            try {
                // The integer ids become a JSONArray, e.g. the list [3, 7] becomes the array
                // [3,7]; this goes to the two-argument getUserAllTag, not the one used for
                // reading.
                HttpService.getUserAllTag(new JSONArray(list), new HoCallback<String>() {
                    @Override
                    public void handleSuccess(String code, HoBaseResponse<String> dataResponse) {
                        if (mView != null) {
                            mView.onSaveUserTag(true, dataResponse.msg);
                        }
                    }

                    @Override
                    public void onErrorResponse(String code, String msg) {
                        if (mView != null) {
                            // Here the server's error msg is passed on, unlike the fixed text used
                            // when the request could not be built.
                            mView.onSaveUserTag(false, msg);
                        }
                    }
                });
            } catch (Exception e) {
                // Any exception thrown while building the array or starting the request ends here
                // and is reported as a failed save with a fixed message, so the view still gets an
                // answer.
                if (mView != null) {
                    mView.onSaveUserTag(false, "参数异常请稍后重试");
                }
            }
        }
    }
}
