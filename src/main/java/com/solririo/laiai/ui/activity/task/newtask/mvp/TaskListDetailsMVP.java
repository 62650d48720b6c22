/*
 * Fetches one task's details through HttpService.newtaskTaskListDetails and hands the result to
 * the view together with a success flag. The presenter keeps the view only until destroyView, so
 * replies that arrive later are ignored.
 */
package com.solririo.laiai.ui.activity.task.newtask.mvp;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.activity.task.newtask.bean.TaskListDetailsBean;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * detail: 任务详情 MVP
 */
public class TaskListDetailsMVP {

    public interface View {

        /**
         * isSuc is true with the response data on success, and false with a null bean on failure.
         */
        void onTaskListDetails(boolean isSuc, TaskListDetailsBean bean);
    }

    public interface IPresenter extends BasePresenter {

        void loadTaskListDetails(int id, int type, int areaHostType);
    }

    public static class Presenter implements IPresenter {

        /**
         * Set to null by destroyView; both callbacks check it before reporting.
         */
        private View mView;

        public Presenter(View view) {
            mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void loadTaskListDetails(int id, int type, int areaHostType) {
            // id, type and areaHostType are sent unchanged, and this request has no paging or
            // load-more mode.
            HttpService.newtaskTaskListDetails(id, type, areaHostType, new HoCallback<TaskListDetailsBean>() {
                @Override
                public void handleSuccess(String message, HoBaseResponse<TaskListDetailsBean> response) {
                    if (mView != null) {
                        mView.onTaskListDetails(true, response.data);
                    }
                }
                @Override
                public void onErrorResponse(String errCode, String errMsg) {
                    if (mView != null) {
                        mView.onTaskListDetails(false, null);
                    }
                }
            });
        }
    }
}
