/*
 * Drives the physique test screens by turning view requests into HttpService calls and handing
 * each reply back through the View interface. Presenter holds one View reference that all its
 * callbacks share. Every success handler forwards response.data and every error handler forwards
 * null, so a null argument is how views learn that a request failed. getRoleList routes
 * differently: it reports to the NicknameView passed in rather than to mView. Calling destroyView
 * clears mView, and any reply still in flight after that is dropped instead of delivered.
 */
package com.solririo.laiai.mvp_architecture.medicinal;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.medicinal.QuestionBean;
import com.solririo.laiai.model.bean.medicinal.QuestionResultBean;
import com.solririo.laiai.model.bean.medicinal.RoleBean;
import com.solririo.laiai.model.bean.medicinal.SecondQuestionBean;
import com.solririo.laiai.model.bean.medicinal.TongueResultBean;
import com.solririo.laiai.model.bean.medicinal.TongueSubmitBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.widget.medicinal.NicknameView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class PhysiqueTestingMVP {

    /**
     * Requests the test screens can make. Each method starts an asynchronous call and returns at
     * once. The answer arrives later through View or, for getRoleList, through the given
     * NicknameView.
     */
    public interface IPresenter extends BasePresenter {

        void getRoleList(NicknameView view);

        void creatRole(JSONObject params);

        void modifyRole(JSONObject params);

        void getQuestionList(int type, long processId, long roleId, String giftCode);

        void submitQuetion(JSONObject params);

        void upLoadTonguePic(File tonguePicUrl);

        void tongueSubmit(JSONObject params);

        void getTongueResult(int tongueInfoId, long processId, boolean isCurrPage);

        void furtherAnswer(JSONObject params);

    }

    /**
     * Callbacks the presenter fills in. Methods taking a bean or list receive null when the
     * request failed, so implementations must check for null before reading any field.
     */
    public interface View {

        void selectSex(int sex);

        void setNickname(String nickname);

        void setAge(int age);

        void setWeight(int weight);

        void setStature(int stature);

        void setAnswer(int position);

        void waitForTest();

        void finishProgress(int number);

        void goBackToTest();

        void setSelectRole(RoleBean roleBean);

        void setPregnant(int pregnant);

        void setPregnantcyPreparation(int pregnantcyPreparation);

        void getQuestionList(List<QuestionBean> questionBeanList);

        void getQuestionResult(QuestionResultBean questionResultBean);

        void creatRole(RoleBean roleBean);

        void modifyRole(RoleBean roleBean);

        void uploadPic(File tonguePicUrl);

        void showTongueLoading();

        void secondQuestionSubmit(SecondQuestionBean secondQuestionBean);

        void uploadTonguePic(List<String> url, File tonguePicUrl);

        void tongueSubmitResult(TongueSubmitBean tongueSubmitBean);

        void getTongueResult(TongueResultBean tongueResultBean, boolean isCurrPage);

    }

    public static class Presenter implements IPresenter{

        /**
         * Target for all replies. The constructor sets it and destroyView clears it. Each callback
         * reads it when the reply arrives, not when the request is made, which is what lets a
         * later destroyView suppress delivery.
         */
        View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }

        /**
         * Must be called when the view is torn down. Afterwards the presenter keeps no reference
         * to it, and every pending callback sees null and returns without doing anything.
         */
        @Override
        public void destroyView() {
            if (null != mView){
                mView = null;
            }
        }

        /**
         * The role list goes to the view argument, which is final so the anonymous callback can
         * capture it. The mView check still gates delivery, so after destroyView the NicknameView
         * is not updated even though that reference itself was never cleared.
         */
        @Override
        public void getRoleList(final NicknameView view) {
            HttpService.getRoleList(new HoCallback<List<RoleBean>>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<List<RoleBean>> response) {
                    if (null != mView){
                        view.getRoleList(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errorCode, String errorMsg) {
                    if (null != mView){
                        view.getRoleList(null);
                    }
                }
            });
        }

        /**
         * A created role and a failed creation share one view callback and differ only in that the
         * failure passes null; modifyRole below follows the same pattern.
         */
        @Override
        public void creatRole(final JSONObject params) {
            HttpService.creatRole(params, new HoCallback<RoleBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<RoleBean> response) {
                    if (null != mView){
                        mView.creatRole(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errorCode, String errorMsg) {
                    if (null != mView){
                        mView.creatRole(null);
                    }
                }
            });
        }

        @Override
        public void modifyRole(JSONObject params) {
            HttpService.modifyRole(params, new HoCallback<RoleBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<RoleBean> response) {
                    if (null != mView){
                        mView.modifyRole(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errorCode, String errorMsg) {
                    if (null != mView){
                        mView.modifyRole(null);
                    }
                }
            });
        }

        /**
         * Builds the request body from the four arguments under the server's field names. For
         * example, type 1, processId 5 and roleId 9 become questionType 1, recuperateProcessId 5
         * and ysRoleId 9, plus giftCode as given.
         */
        @Override
        public void getQuestionList(int type, long processId, long roleId, String giftCode) {
            // The try is needed because JSONObject.put declares JSONException. If that, or
            // anything thrown synchronously while the request is set up, is caught, the stack
            // trace is printed and the view gets no callback at all, not even null.
            try {
                JSONObject params = new JSONObject();
                params.put("questionType", type);
                params.put("recuperateProcessId", processId);
                params.put("ysRoleId", roleId);
                params.put("giftCode",giftCode);
                HttpService.getQuestionList(params, new HoCallback<List<QuestionBean>>() {
                    @Override
                    public void handleSuccess(String tag, HoBaseResponse<List<QuestionBean>> response) {
                        if (null != mView){
                            mView.getQuestionList(response.data);
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorCode, String errorMsg) {
                        if (null != mView){
                            mView.getQuestionList(null);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The submitted answers come back through getQuestionResult on the view, not through a
         * method named after the submit.
         */
        @Override
        public void submitQuetion(final JSONObject params) {
            HttpService.submitQuestion(params, new HoCallback<QuestionResultBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<QuestionResultBean> response) {
                    if (null != mView){
                        mView.getQuestionResult(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errorCode, String errorMsg) {
                    if (null != mView){
                        mView.getQuestionResult(null);
                    }
                }
            });
        }

        /**
         * Uploads one image by wrapping it in a single-element list. The same File is passed back
         * with the result so the view can tell which picture the returned URL list belongs to. On
         * failure the list is null but the File is still supplied.
         */
        @Override
        public void upLoadTonguePic(final File tonguePicUrl) {
            List<File> files = new ArrayList<>();
            files .add(tonguePicUrl);
            HttpService.uploadImage(files, 1024, new HoCallback<List<String>>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<List<String>> response) {
                    if (null != mView){
                        mView.uploadTonguePic(response.data, tonguePicUrl);
                    }
                }

                @Override
                public void onErrorResponse(String errorCode, String errorMsg) {
                    if (null != mView){
                        mView.uploadTonguePic(null, tonguePicUrl);
                    }
                }
            });
        }

        @Override
        public void tongueSubmit(JSONObject params) {
            HttpService.tongueSubmit(params, new HoCallback<TongueSubmitBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<TongueSubmitBean> response) {
                    if (null != mView){
                        mView.tongueSubmitResult(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errorCode, String errorMsg) {
                    if (null != mView){
                        mView.tongueSubmitResult(null);
                    }
                }
            });
        }

        /**
         * isCurrPage is never sent to the server. It is captured, hence final, and echoed back
         * unchanged with either the result or null, so the view can decide how to present the
         * reply.
         */
        @Override
        public void getTongueResult(int tongueInfoId, long processId, final boolean isCurrPage) {
            try {
                JSONObject params = new JSONObject();
                params.put("tongueInfoId", tongueInfoId);
                params.put("recuperateProcessId", processId);
                HttpService.getTongueResult(params, new HoCallback<TongueResultBean>() {
                    @Override
                    public void handleSuccess(String tag, HoBaseResponse<TongueResultBean> response) {
                        if (null != mView){
                            mView.getTongueResult(response.data, isCurrPage);
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorCode, String errorMsg) {
                        if (null != mView){
                            mView.getTongueResult(null, isCurrPage);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Follow-up answers are reported through secondQuestionSubmit, with null on error.
         */
        @Override
        public void furtherAnswer(JSONObject params) {
            HttpService.getFurtherAnswer(params, new HoCallback<SecondQuestionBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<SecondQuestionBean> response) {
                    if (null != mView){
                        mView.secondQuestionSubmit(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errorCode, String errorMsg) {
                    if (null != mView){
                        mView.secondQuestionSubmit(null);
                    }
                }
            });
        }
    }

}
