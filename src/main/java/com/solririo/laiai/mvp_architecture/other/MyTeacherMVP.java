/*
 * Connects the my-teacher screen to the server through a presenter that sends three HttpService
 * requests. Each outcome goes back to the View as a success flag plus a payload. Every callback
 * checks the held View first, so once destroyView clears it, responses that arrive later are
 * dropped instead of reaching a closed screen. Failures carry null payloads, so the View must
 * treat null as the error case.
 */
package com.solririo.laiai.mvp_architecture.other;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.MyTeacherBean;
import com.solririo.laiai.model.net.HttpService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * Contract for the my-teacher screen: load the teacher's info, upload an image, and send the WeChat number
 * and QR code URL to the server.
 */
public class MyTeacherMVP {

    public interface View {
        void loadTeacherInfo(boolean isSuccess, MyTeacherBean result);

        void onUploadImageResponse(boolean isSuccess, String photoPath);

        void onUpdateMyQrCodeInfo(boolean isSuccess, String message);
    }

    public interface IPresenter extends BasePresenter {

        void loadTeacherInfo();

        void onUploadImageResponse(File file);

        void onUpdateMyQrCodeInfo(String wechatNumber, String wechatQrcodeUrl);
    }

    public static class Presenter implements IPresenter {

        /**
         * The presenter's only state: set in the constructor and cleared by destroyView, after
         * which no callback reaches the screen.
         */
        View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }

        @Override
        public void loadTeacherInfo() {
            HttpService.getMyTeacher(new HoCallback<MyTeacherBean>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<MyTeacherBean> result) {
                    if (mView != null) {
                        // The payload is passed through unchecked, so the View may still receive
                        // null on success if the response carried no data.
                        mView.loadTeacherInfo(true, result.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.loadTeacherInfo(false, null);
                    }
                }
            });
        }

        @Override
        public void onUploadImageResponse(File file) {
            // HttpService.uploadImage takes a list, so the single file is wrapped in a one-element
            // list.
            ArrayList<File> uploadFileList = new ArrayList<>();
            uploadFileList.add(file);
            HttpService.uploadImage(uploadFileList, new HoCallback<List<String>>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<List<String>> result) {
                    if (mView != null) {
                        // The first returned URL is used as the photo path. If data is null or the
                        // list is empty, the exception is caught and the upload is reported as
                        // failed instead of crashing the callback.
                        try {
                            mView.onUploadImageResponse(true, result.data.get(0));
                        } catch (Exception e) {
                            mView.onUploadImageResponse(false, null);
                        }
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.onUploadImageResponse(false, null);
                    }
                }
            });
        }

        @Override
        public void onUpdateMyQrCodeInfo(String wechatNumber, String wechatQrcodeUrl) {
            HttpService.setMyTeacherToMyQrcode(wechatNumber, wechatQrcodeUrl, new HoCallback<String>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<String> result) {
                    if (mView != null) {
                        // On success the View receives the server's message text, not the
                        // submitted values; the error path passes null.
                        mView.onUpdateMyQrCodeInfo(true, result.msg);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.onUpdateMyQrCodeInfo(false, null);
                    }
                }
            });
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }
    }
}
