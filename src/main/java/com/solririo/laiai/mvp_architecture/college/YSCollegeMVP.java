/*
 * Feeds the college home screen with its main data, a flag for whether a feature section is shown,
 * and pages of a course list. Each method makes one HttpService call and forwards the result to
 * its View method with a success flag, or with null data on error. mView is the only state:
 * destroyView clears it and every callback checks it, so replies after teardown are ignored. The
 * three calls are independent of one another.
 */
package com.solririo.laiai.mvp_architecture.college;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.college.YSCollegeBean;
import com.solririo.laiai.model.bean.college.YSCollegeGeiLiBean;
import com.solririo.laiai.model.bean.college.YSCollegeItemBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 学院
 */
public class YSCollegeMVP {
    public interface IPresenter extends BasePresenter {
        //主数据
        void getYSCollegeMainData();

        //是否显示：给力拍摄计划
        void getYSCollegeGeiLiStatus();

        void loadInformationList(int type, int page, int itemId);
    }

    public static class Presenter implements IPresenter {

        /**
         * Read by each callback when its reply arrives, not when the request is sent.
         */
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

        //主数据
        @Override
        public void getYSCollegeMainData() {
            // A failure passes (false, null). The error code and message are not passed on to the
            // view.
            HttpService.getYSCollegeMainData(new HoCallback<YSCollegeBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<YSCollegeBean> t) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onYSCollegeMainData(true, t.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onYSCollegeMainData(false, null);
                    }
                }
            });
        }

        //是否显示：给力拍摄计划
        @Override
        public void getYSCollegeGeiLiStatus() {
            // Follows the same success and failure pattern as getYSCollegeMainData.
            HttpService.getYSCollegeGeiLiStatus(new HoCallback<YSCollegeGeiLiBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<YSCollegeGeiLiBean> t) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onYSCollegeGeiLiStatus(true, t.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onYSCollegeGeiLiStatus(false, null);
                    }
                }
            });
        }

        @Override
        public void loadInformationList(int type, int page, final int itemId) {
            HttpService.getCollegeCourseList(page, itemId, new HoCallback<YSCollegeItemBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<YSCollegeItemBean> t) {
                    if (Presenter.this.mView != null) {
                        // itemId is echoed back, so when several category lists are loading at
                        // once, each reply can be matched to its list.
                        Presenter.this.mView.onInformationList(true, type == LOAD_MORE, t.data, itemId);
                    }
                }

                @Override
                public void onErrorResponse(String time, String msg) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onInformationList(false, type == LOAD_MORE, null, itemId);
                    }
                }
            });
        }
    }

    public interface View {
        void onYSCollegeMainData(boolean isSuccess, YSCollegeBean data);

        void onYSCollegeGeiLiStatus(boolean isSuccess, YSCollegeGeiLiBean data);

        /**
         * The second flag carries type == LOAD_MORE from the request.
         */
        void onInformationList(boolean isSuccess, boolean nextPage, YSCollegeItemBean data, int itemId);
    }
}
