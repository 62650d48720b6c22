/*
 * Contract and presenter for creating a clock-in entry. uploadImages sends a list of files and
 * returns a list of strings, and addClockIn posts a JSON string. The presenter keeps no state
 * between the two calls besides the view, so the order of the calls is left to the caller. Results
 * reach the view only until destroyView clears it.
 */
package com.solririo.laiai.mvp_architecture.medicinal;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.medicinal.AddClockInResultBean;
import com.solririo.laiai.model.net.HttpService;

import java.io.File;
import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 创建打卡
 */

public class AddClockInMVP {
    public interface View {
        void onUploadImgResponse(boolean success, List<String> list);
        void addClockIn(boolean success, AddClockInResultBean resultBean, String msg);
    }


    public interface IPresenter extends BasePresenter {
        void uploadImages(List<File> fileList);
        void addClockIn(String jsonString);

    }

    public static class Presenter implements IPresenter {
        private View mView;

        public Presenter(View view) {
            mView = view;
        }

        public void destroyView() {
            if (null != mView) {
                mView = null;
            }
        }

        public void uploadImages(List<File> fileList) {
            // All files go in one request. The view gets the response's list of strings on success
            // and null on failure.
            HttpService.uploadImage(fileList, new HoCallback<List<String>>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<List<String>> response) {
                    if (null != mView) {
                        mView.onUploadImgResponse(true, response.data);
                    }
                }
                @Override
                public void onErrorResponse(String tag, String errorMsg) {
                    if (null != mView) {
                        mView.onUploadImgResponse(false, null);
                    }
                }
            });
        }

        /**
         * Unlike the other calls, failures here pass a message to the view. It is errorMsg from
         * the callback, or a fixed text when the call to HttpService.addClockIn throws.
         */
        public void addClockIn(String jsonString) {
            try {
                HttpService.addClockIn(jsonString, new HoCallback<AddClockInResultBean>() {
                    @Override
                    public void handleSuccess(String tag, HoBaseResponse<AddClockInResultBean> response) {
                        if (null != mView) {
                            // On success both the result bean and the server message response.msg
                            // are passed on.
                            mView.addClockIn(true, response.data, response.msg);
                        }
                    }
                    @Override
                    public void onErrorResponse(String tag, String errorMsg) {
                        if (null != mView) {
                            mView.addClockIn(false, null, errorMsg);
                        }
                    }
                }.setToast(true));
            } catch (Exception e) {
                if (null != mView) {
                    mView.addClockIn(false, null, "打卡失败");
                }
            }
        }
    }

}
