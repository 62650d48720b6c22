/*
 * Connects a qualifications screen to four server calls: an image upload, a detail lookup by id, a
 * submit and a resubmit. The Presenter sends each request through HttpService and reports back by
 * calling the View from the HoCallback it registers. destroyView clears the View, so any callback
 * arriving later drops its result. Submit and resubmit share one View method.
 */
package com.solririo.laiai.mvp_architecture.qualifications;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.QualificationDetail;
import com.solririo.laiai.model.net.HttpService;

import java.io.File;

import org.json.JSONObject;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class AddQualificationsMVP {
    /**
     * The Presenter calls one of these once per request. On failure the payload arguments are
     * empty strings or null rather than data, so each method must check its success flag first.
     */
    public interface View {
        void uploadImgResponse(boolean success,String errmsg,String data);
        void onallqualificationInfo(boolean success, HoBaseResponse<QualificationDetail> response);
        void onaddqualifications(boolean success,HoBaseResponse<String> response);
    }
    public interface IPresenter extends BasePresenter {
        void uploadLogo(File file, String isType);
        void getallqualificationInfo(int id);
        void addqualifications(JSONObject object);
        void resubmitQualifications(JSONObject object);
    }

    public static class Presenter implements IPresenter {
        View mView;
        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) mView = null;
        }

        @Override
        public void uploadLogo(File file, String isType) {
            // isType is forwarded unchanged. On success the View receives the response's own msg
            // and data fields, not the msg argument of handleSuccess.
            HttpService.storeUploadImg(file, isType, new HoCallback<String>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.uploadImgResponse(true, response.msg, response.data);
                    }
                }


                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        // Failure passes empty strings, not null, so a View that reads errmsg or
                        // data gets "". The error code and message from the server are discarded
                        // here.
                        mView.uploadImgResponse(false, "", "");
                    }
                }
            });
        }

        @Override
        public void getallqualificationInfo(int id) {
            HttpService.getAptitudeDetails(id, new HoCallback<QualificationDetail>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<QualificationDetail> response) {
                    if (mView != null) {
                        mView.onallqualificationInfo(true, response);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errMsg) {
                    if (mView != null) {
                        // On failure the View gets a null response, so it must test success before
                        // reading anything from the response.
                        mView.onallqualificationInfo(false, null);
                    }
                }
            });
        }

        @Override
        public void addqualifications(JSONObject object) {
            HttpService.addQualifications(object,new HoCallback<String>(){
                @Override
                public void handleSuccess(String msg, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onaddqualifications(true,response);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errMsg) {
                    if (mView != null) {
                        mView.onaddqualifications(false,null);
                    }
                }
            });
        }

        @Override
        public void resubmitQualifications(JSONObject object) {
            // Resubmission reports through onaddqualifications, the same method addqualifications
            // uses. The View therefore sees both requests alike and cannot tell from the callback
            // which one finished.
            HttpService.resubmitQualifications(object,new HoCallback<String>(){
                @Override
                public void handleSuccess(String msg, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onaddqualifications(true,response);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errMsg) {
                    if (mView != null) {
                        mView.onaddqualifications(false,null);
                    }
                }
            });
        }
    }
}
