/*
 * Connects a personal-data screen to the network layer. The screen implements View, builds a
 * Presenter with itself, and calls the IPresenter methods to edit profile fields, upload an
 * avatar, fetch the area list, change the parent, read an open-state flag and reload the user.
 * Each presenter method starts one HttpService request and answers through the matching View
 * callback, with a success flag or, for the open state, the value itself. The only state is the
 * View reference, and every response handler checks it for null so that replies arriving after
 * destroyView are dropped.
 */
package com.solririo.laiai.mvp_architecture.user;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.AreaInfo;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.utils.AreaProvincesUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ys.core.bean.UserInfo;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class PersonalDataMVP {

    public interface View {

        void onUpdateResult(boolean isSuccess, int type, String msg);

        void onUploadHeadResponse(boolean isSuccess, String url);

        void onAreaResponse(boolean success);

        void onChangeParent(boolean isSuccess, String parent);

        void onCommonOpenState(Boolean state);

        void loadUserInfo(boolean isSuccess, UserInfo userInfo);
    }

    public interface IPresenter extends BasePresenter {

        /**
         * 编辑资料
         *
         * @param type      请求类型
         * @param nickName  昵称
         * @param logoPath  头像url
         * @param sex       性别
         * @param birthday  生日
         * @param province  省份
         * @param city      城市
         * @param weChatNum 微信号
         * @param email     邮箱
         */
        void update(int type, String nickName, String logoPath, String sex, String birthday,
                    String province, String city, String weChatNum, String email);

        void uploadImg(File file);

        void getArea();

        void changParent(String parent);

        void getCommonOpenState();

        void loadUserInfo();
    }

    public static class Presenter implements IPresenter {

        /**
         * Screen to notify; it becomes null after destroyView, which is why every response handler
         * below checks it before calling.
         */
        PersonalDataMVP.View mView;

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
        public void update(final int type, String nickName, String logoPath, String sex,
                           String birthday, String province, String city, String weChatNum, String email) {
            // Only the profile fields are sent; type never reaches the server and is echoed back
            // on success so the view knows which edit finished.
            HttpService.updateUserInfo(nickName, logoPath, sex, birthday, province, city, weChatNum, email,
                    new HoCallback<String>() {
                        @Override
                        public void handleSuccess(String code, HoBaseResponse<String> dataResponse) {
                            if (mView != null) {
                                mView.onUpdateResult(true, type, dataResponse.msg);
                            }
                        }

                        @Override
                        public void onErrorResponse(String code, String msg) {
                            if (mView != null) {
                                // Failure reports type as -1 and an empty message rather than the
                                // requested type or the server's msg, so the view sees the same
                                // values for every failed edit.
                                mView.onUpdateResult(false, -1, "");
                            }
                        }
                    });
        }

        @Override
        public void uploadImg(File file) {
            // The upload call takes a list, so the single file is wrapped in a one-element list.
            ArrayList<File> files = new ArrayList<>();
            files.add(file);
            HttpService.uploadImage(files, new HoCallback<List<String>>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<List<String>> dataResponse) {
                    if (mView != null) {
                        // The first returned URL is taken as the avatar, e.g. data ["a.png"]
                        // yields "a.png"; if data is null or empty, get(0) throws and the catch
                        // reports failure with an empty URL instead of letting the exception leave
                        // the callback.
                        try {
                            mView.onUploadHeadResponse(true, dataResponse.data.get(0));
                        } catch (Exception e) {
                            mView.onUploadHeadResponse(false, "");
                        }
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.onUploadHeadResponse(false, "");
                    }
                }
            });
        }

        @Override
        public void getArea() {
            HttpService.area(new HoCallback<List<AreaInfo>>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<List<AreaInfo>> dataResponse) {
                    // The area list is stored before the view is told, so a view reacting to true
                    // can read the saved areas; the save also runs when the view has already been
                    // destroyed.
                    AreaProvincesUtils.requestSave(dataResponse.data);
                    if (mView != null) {
                        mView.onAreaResponse(true);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.onAreaResponse(false);
                    }
                }
            });
        }

        @Override
        public void changParent(final String parent) {
            HttpService.changeParent(parent, new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> dataResponse) {
                    if (mView != null) {
                        // The requested parent is passed back on success and failure alike, so the
                        // view can show or revert the value it asked for.
                        mView.onChangeParent(true, parent);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.onChangeParent(false, parent);
                    }
                }
            });
        }

        @Override
        public void getCommonOpenState() {
            // Unlike the other requests here, the callback has setToast(false) applied before it
            // is handed over, and 1006 is sent as given.
            HttpService.getCommonOpenState(1006, new HoCallback<Boolean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<Boolean> dataResponse) {
                    if (mView != null) {
                        mView.onCommonOpenState(dataResponse.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        // A failed request is reported as false, the same value as a server answer
                        // of false, so the view cannot tell the two apart.
                        mView.onCommonOpenState(false);
                    }
                }

            }.setToast(false));
        }

        @Override
        public void loadUserInfo() {
            HttpService.loadUserInfo(new HoCallback<UserInfo>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<UserInfo> dataResponse) {
                    if (mView != null) {
                        mView.loadUserInfo(true, dataResponse.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        // Failure passes a null UserInfo, so the view must check isSuccess before
                        // using it.
                        mView.loadUserInfo(false, null);
                    }
                }
            });
        }
    }
}
