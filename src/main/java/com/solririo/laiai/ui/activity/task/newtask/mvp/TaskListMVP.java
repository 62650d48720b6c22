/*
 * Requests one page of tasks of a given type through HttpService.newtaskTaskList and passes the
 * result to TaskListMVP.View, which TaskListFragment implements. Callers send request code 10 for
 * a refresh and 11 for a load-more, and the reply carries that mode back.
 */
package com.solririo.laiai.ui.activity.task.newtask.mvp;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.activity.task.newtask.bean.TaskProgressListBean;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * detail: 任务列表 MVP
 */
public class TaskListMVP {

    public interface View {

        /**
         * bean is null on failure, which the fragment treats as an error: it only stops its
         * loading animations.
         */
        void onTaskList(boolean isLoadMore, TaskProgressListBean bean);
    }

    public interface IPresenter extends BasePresenter {

        void loadTaskList(int requestType, int page, int type);
    }

    public static class Presenter implements IPresenter {

        /**
         * Cleared by destroyView; each callback checks it before calling the view.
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
        public void loadTaskList(int requestType, int page, int type) {
            // Example: the fragment's onLoadMore passes 11, so isLoadMore is true; its onRefresh
            // passes 10, so isLoadMore is false.
            boolean isLoadMore = requestType == 11;
            HttpService.newtaskTaskList(page, type, new HoCallback<TaskProgressListBean>() {
                @Override
                public void handleSuccess(String message, HoBaseResponse<TaskProgressListBean> response) {
                    if (mView != null) {
                        mView.onTaskList(isLoadMore, response.data);
                    }
                }
                @Override
                public void onErrorResponse(String errCode, String errMsg) {
                    if (mView != null) {
                        // Failure is reported as null data with the same mode, so the view always
                        // gets one reply for each request made while it is attached.
                        mView.onTaskList(isLoadMore, null);
                    }
                }
            });
        }
    }
}
