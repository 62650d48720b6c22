/*
 * Loads a college detail page and updates its like and collect state. getYSCollegeDetailsData
 * picks one of three detail endpoints by type and shares a single callback among them.
 * setAwesomeStatus and setCollectionStatus each send one status update and echo the requested
 * status back with the result. The only state is mView, which destroyView clears and each callback
 * checks, so replies after teardown are dropped.
 */
package com.solririo.laiai.mvp_architecture.college;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.college.YSCollegeDetailsBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 学院 信息、课程、采访详情
 */
public class YSCollegeDetailsMVP {
    public interface IPresenter extends BasePresenter {
        void getYSCollegeDetailsData(int type, int id, boolean reset);

        void setAwesomeStatus(int type, int businessId, int status);

        void setCollectionStatus(int type, int businessId, int status);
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
        public void getYSCollegeDetailsData(int type, int id, boolean reset) {
            // The callback is built once, before the switch, so all three endpoints report through
            // onYSCollegeMainData. reset is echoed unchanged. On success the view gets t.code, and
            // on the error path it gets the code passed to onErrorResponse.
            HoCallback<YSCollegeDetailsBean> callback = new HoCallback<YSCollegeDetailsBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<YSCollegeDetailsBean> t) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onYSCollegeMainData(true, t.data, reset, t.code);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onYSCollegeMainData(false, null, reset, code);
                    }
                }
            };
            // 100 loads information details, 101 interview details and 102 course details. Any
            // other type sends no request, and the view gets no callback at all.
            switch (type) {
                case 100:
                    HttpService.getCollegeInformationDetails(id, callback);
                    break;
                case 101:
                    HttpService.getCollegeInterviewDetails(id, callback);
                    break;
                case 102:
                    HttpService.getCollegeCourseDetails(id, callback);
                    break;
            }
        }

        @Override
        public void setAwesomeStatus(int type, int businessId, int status) {
            // status is the value the caller asked for, not a value read from the reply. On
            // failure the view gets that same status with isSuccess false, so it knows which
            // change was attempted.
            HttpService.updateCollegePraiseStatus(type, businessId, status, new HoCallback<String>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> t) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onAwesome(true, t.msg, status);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onAwesome(false, msg, status);
                    }
                }
            });
        }

        @Override
        public void setCollectionStatus(int type, int businessId, int status) {
            // Follows the same pattern as setAwesomeStatus but uses the collection endpoint and
            // reports through onCollection.
            HttpService.updateCollegeCollectionStatus(type, businessId, status, new HoCallback<String>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> t) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onCollection(true, t.msg, status);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onCollection(false, msg, status);
                    }
                }
            });
        }
    }

    public interface View {
        /**
         * code holds the response code on success and the error code on failure.
         */
        void onYSCollegeMainData(boolean isSuccess, YSCollegeDetailsBean data, boolean reset, String code);

        void onAwesome(boolean isSuccess, String msg, int status);

        void onCollection(boolean isSuccess, String msg, int status);
    }
}
