/*
 * Loads paged task-message lists for a View. Both load methods turn the caller's type into an
 * isLoadMore flag by comparing it with LOAD_MORE, which is inherited through IPresenter. They
 * forward page, plus msgType for the core list, to HttpService. Each delivers its result through
 * the single onTaskMessageCoreList callback, with null in place of the bean on failure.
 * destroyView clears the View so late replies are ignored.
 */
package com.solririo.laiai.mvp_architecture.task;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.TaskMessageCoreListBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class TaskMessageNoticeCoreMVP {

    public interface IPresenter extends BasePresenter {
        void loadTaskMessageCoreList(int type,int msgType,int page);
        void loadTaskMessageNoticeList(int type,int page);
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
        public void loadTaskMessageCoreList(int type,int msgType,int page) {
            // Worked out before the request and captured by the callback, so the reply is tagged
            // with the kind of load that started it even though it arrives later. Any type other
            // than LOAD_MORE gives false.
            boolean isLoadMore = (type == LOAD_MORE);
            HttpService.getTaskMessageCoreList(page,msgType,new HoCallback<TaskMessageCoreListBean>() {

                @Override
                public void handleSuccess(String code, HoBaseResponse<TaskMessageCoreListBean> response) {
                    if (mView != null) {
                        mView.onTaskMessageCoreList(isLoadMore,response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    if (mView != null) {
                        mView.onTaskMessageCoreList(isLoadMore,null);
                    }
                }
            });
        }


        @Override
        public void loadTaskMessageNoticeList(int type, int page) {
            boolean isLoadMore = (type == LOAD_MORE);
            // Uses the same bean type and the same View callback as the core list, so the callback
            // alone does not say which of the two lists the data came from.
            HttpService.getTaskMessageNoticeList(page,new HoCallback<TaskMessageCoreListBean>() {

                @Override
                public void handleSuccess(String code, HoBaseResponse<TaskMessageCoreListBean> response) {
                    if (mView != null) {
                        mView.onTaskMessageCoreList(isLoadMore,response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    if (mView != null) {
                        mView.onTaskMessageCoreList(isLoadMore,null);
                    }
                }
            });
        }
    }

    public interface View {
       void onTaskMessageCoreList(boolean isLoadMore, TaskMessageCoreListBean list);
    }
}
