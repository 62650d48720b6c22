/*
 * Loads pages of one task's detail records through HttpService.newtaskTaskListDetailsRecord and
 * returns them to the view tagged as a refresh or a load-more. The view reference lasts until
 * destroyView, and callbacks after that are dropped.
 */
package com.solririo.laiai.ui.activity.task.newtask.mvp;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.activity.task.newtask.bean.TaskListDetailsRecordBean;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * detail: 任务详情记录 MVP
 */
public class TaskListDetailsRecordMVP {

    public interface View {

        /**
         * bean is null when the request failed; isLoadMore repeats the mode the request was made
         * in.
         */
        void onTaskListDetailsRecord(boolean isLoadMore, TaskListDetailsRecordBean bean);
    }

    public interface IPresenter extends BasePresenter {

        void loadTaskListDetailsRecord(int id, int requestType, int page);
    }

    public static class Presenter implements IPresenter {

        /**
         * Cleared by destroyView so that late network replies are not delivered to a view that is
         * gone.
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
        public void loadTaskListDetailsRecord(int id, int requestType, int page) {
            // requestType 11 marks load-more, and 10 or any other value is a refresh. Only id and
            // page go to the server.
            boolean isLoadMore = requestType == 11;
            HttpService.newtaskTaskListDetailsRecord(id, page, new HoCallback<TaskListDetailsRecordBean>() {
                @Override
                public void handleSuccess(String message, HoBaseResponse<TaskListDetailsRecordBean> response) {
                    if (mView != null) {
                        mView.onTaskListDetailsRecord(isLoadMore, response.data);
                    }
                }
                @Override
                public void onErrorResponse(String errCode, String errMsg) {
                    if (mView != null) {
                        // Failure still reaches the view, with null data, so it can end its
                        // loading state.
                        mView.onTaskListDetailsRecord(isLoadMore, null);
                    }
                }
            });
        }
    }
}
