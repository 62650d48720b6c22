/*
 * Defines the task tab's message-list contract. Presenter fetches one page of messages through
 * HttpService and, based on the type argument, routes the result to the View either as a refresh
 * or as an append. A separate static method reports the read-tip state through EventBus instead of
 * the view. The presenter's only state is mView, which destroyView clears so that late responses
 * are ignored.
 */
package com.solririo.laiai.mvp_architecture.main_tab;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.ReadTipBean;
import com.solririo.laiai.model.bean.TaskMessageBean;
import com.solririo.laiai.model.event.TaskReadTipsEvent;
import com.solririo.laiai.model.net.HttpService;

import org.greenrobot.eventbus.EventBus;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * @Description:任务tab
 */

public class TaskTabMVP {

    public static class Presenter implements IPresenter {

        View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }

        /**
         * The type value is only carried into the callback to pick the View method: INIT_DATA
         * replaces the list and LOAD_MORE appends to it. With any other value a successful
         * response does nothing, while errors call getDataError whatever type was asked for.
         */
        @Override
        public void getNewsList(int page, final int type) {
            HttpService.getMessageList(page, new HoCallback<TaskMessageBean>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<TaskMessageBean> response) {
                    if (mView != null) {
                        if (type == INIT_DATA) {
                            mView.reFreshMessageList(response.data);
                        } else if (type == LOAD_MORE) {
                            mView.LoadMoreMessageList(response.data);
                        }
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.getDataError();
                    }
                }
            });
        }


        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }
    }


    public interface IPresenter extends BasePresenter {

        void getNewsList(int page, int type);

    }


    public interface View {

        void reFreshMessageList(TaskMessageBean bean);

        void LoadMoreMessageList(TaskMessageBean bean);

        void getDataError();

    }


    /**
     * Needs no presenter or view. It posts true only when total is exactly 1, so totals of 0 or 3
     * post false; a null payload or a failed request also posts false.
     */
    public static void getReadTipDetail() {
        HttpService.getReadTipDetail(new HoCallback<ReadTipBean>() {
            @Override
            public void handleSuccess(String s, HoBaseResponse<ReadTipBean> response) {
                int total = response.data != null ? response.data.getTotal() : 0;
                EventBus.getDefault().post(new TaskReadTipsEvent(total == 1));
            }

            @Override
            public void onErrorResponse(String code, String error) {
                EventBus.getDefault().post(new TaskReadTipsEvent(false));
            }
        });
    }
}
