/*
 * Serves the growth task screen: the list of point tasks, claiming the points of one task by its
 * event type, an app update check and the user's grade. Each presenter method starts one
 * HttpService request and passes the outcome to its View callback, or false and null on error.
 * Only queryUserGradeInfo does anything beyond the view. On success with data it hands the grade
 * to ProjectObjectUtils.refUserGradeInfo before notifying the view. destroyView nulls mView so
 * results are dropped, but that grade refresh still happens.
 */
package com.solririo.laiai.mvp_architecture.integral;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.integral.IntegralTaskBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.bean.UserGradeInfo;
import ys.core.bean.VersionBean;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.utils.ProjectObjectUtils;

public class IntegralGrowthTaskMVP {


    public interface IPresenter extends BasePresenter {

        void getIntegralTaskData();

        void reqReceiveIntegral(int eventType);

        /**
         * 检查更新
         */
        void checkUpgrade();

        /**
         * 查询用户等级信息
         */
        void queryUserGradeInfo();

    }

    public static class Presenter implements IPresenter {
        /**
         * Cleared by destroyView. Callbacks check it when they complete, so work started before it
         * was cleared ends silently.
         */
        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if (this.mView != null) {
                this.mView = null;
            }
        }

        /**
         * 积分成长任务列表
         */
        @Override
        public void getIntegralTaskData() {
            // The list is passed on as received, so the view should test isSuccess before using
            // dataList.
            HttpService.getIntegralTaskData(new HoCallback<List<IntegralTaskBean>>() {
                @Override
                public void handleSuccess(String errCode, HoBaseResponse<List<IntegralTaskBean>> response) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onIntegralTaskData(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errText) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onIntegralTaskData(false, null);
                    }
                }
            });
        }


        /**
         * 领取积分
         */
        @Override
        public void reqReceiveIntegral(int eventType) {
            // eventType is sent as given. The reply is one IntegralTaskBean, not the task list, so
            // this call alone does not refresh the list.
            HttpService.reqReceiveIntegral(eventType, new HoCallback<IntegralTaskBean>() {
                @Override
                public void handleSuccess(String errCode, HoBaseResponse<IntegralTaskBean> response) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onReceiveIntegral(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errText) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onReceiveIntegral(false, null);
                    }
                }
            });
        }


        @Override
        public void checkUpgrade() {
            // The update check sits beside the task calls. Its result goes to upgrade with the
            // VersionBean, or false and null on error.
            HttpService.checkUpgrade(new HoCallback<VersionBean>() {
                @Override
                public void handleSuccess(String errCode, HoBaseResponse<VersionBean> response) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.upgrade(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errText) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.upgrade(false, null);
                    }
                }
            });
        }

        @Override
        public void queryUserGradeInfo() {
            HttpService.queryUserGradeInfo(new HoCallback<UserGradeInfo>() {
                @Override
                public void handleSuccess(String errCode, HoBaseResponse<UserGradeInfo> response) {
                    // This refresh runs before the view check, so the stored grade is updated even
                    // after destroyView. It is skipped when the response or its data is null.
                    if (null != response && null != response.data) {
                        ProjectObjectUtils.refUserGradeInfo(response.data);
                    }
                    if (Presenter.this.mView != null) {
                        // The view gets the same data object that was handed to refUserGradeInfo.
                        Presenter.this.mView.onUserGradeInfo(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errText) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onUserGradeInfo(false, null);
                    }
                }
            });
        }

    }


    public interface View {

        void onIntegralTaskData(boolean isSuccess, List<IntegralTaskBean> dataList);

        void onReceiveIntegral(boolean isSuccess, IntegralTaskBean bean);

        void upgrade(boolean isSuccess, VersionBean bean);

        void onUserGradeInfo(boolean isSuccess, UserGradeInfo bean);

    }
}
