/*
 * Connects a message-center view to HttpService: getMessage fetches one page of messages and
 * allRead marks all messages as read, each reporting back through View. Presenter keeps the view
 * until destroyView clears it, and replies that arrive after that are dropped.
 */
package com.solririo.laiai.ui.activity.task.newtask.mvp;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.TaskMessageCoreListBean;
import com.solririo.laiai.model.net.HttpService;

import org.json.JSONObject;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * detail: 消息 MVP
 */
public class MessageCenterMVp {

    public interface View {

        /**
         * bean is null when the request failed; isLoadMore repeats the mode the request was made
         * in.
         */
        void onMessageCenterList(boolean isLoadMore, TaskMessageCoreListBean bean);
        /**
         * Called only after a successful mark-all-read request.
         */
        void onAllRead();
    }

    public interface IPresenter extends BasePresenter {

        void getMessage(int requestType, int page);
        void allRead();
    }

    public static class Presenter implements IPresenter {

        /**
         * Cleared by destroyView; every callback checks it for null before calling the view.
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
        public void getMessage(int requestType, int page) {
            // Code 11 means load-more, and any other code, such as 10, means refresh. The flag is
            // captured here so each reply carries the mode of the request that produced it.
            boolean isLoadMore = requestType == 11;
            HttpService.getMessageCenterList(page, new HoCallback<TaskMessageCoreListBean>() {
                @Override
                public void handleSuccess(String message, HoBaseResponse<TaskMessageCoreListBean> response) {
                    if (mView != null) {
                        mView.onMessageCenterList(isLoadMore, response.data);
                    }
                }
                @Override
                public void onErrorResponse(String errCode, String errMsg) {
                    if (mView != null) {
                        // Failure is passed on as null data with the same flag, so the view can
                        // still end its loading state.
                        mView.onMessageCenterList(isLoadMore, null);
                    }
                }
            });
        }

        @Override
        public void allRead() {
            HttpService.setAllRead(new HoCallback<JSONObject>() {
                @Override
                public void handleSuccess(String message, HoBaseResponse<JSONObject> response) {
                    if (mView != null) {
                        mView.onAllRead();
                    }
                }

                // On failure the view gets no callback, so onAllRead signals success only.
                @Override
                public void onErrorResponse(String errCode, String errMsg) {

                }
            });
        }
    }
}
