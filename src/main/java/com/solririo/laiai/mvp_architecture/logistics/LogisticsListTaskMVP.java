/*
 * Requests the logistics list for a new-user task by its id and reports the result through
 * getTaskLogisticsList. That method has no success flag: the view gets the response data on
 * success and null on failure. It therefore cannot tell a failed request from a null payload.
 */
package com.solririo.laiai.mvp_architecture.logistics;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.logistics.TaskLogisticsBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 描述：物流信息（新人任务 - 列表）
 */
public class LogisticsListTaskMVP {

    public interface View {

        /**
         * 获取新人任务物流列表
         */
        void getTaskLogisticsList(List<TaskLogisticsBean> logistics);

    }

    public interface IPresenter extends BasePresenter {

        /**
         * 获取新人任务物流列表
         */
        void getLogisticsList(long id);

    }

    public static class Presenter implements IPresenter {

        private View mView;

        public Presenter(View view) {
            mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) mView = null;
        }

        @Override
        public void getLogisticsList(long id) {
            // The callback is passed without setToast(false), unlike the other logistics
            // presenters, so it keeps its default setting. The callback parameter named id is the
            // response id and shadows the task id.
            HttpService.newtaskTaskLogisticsList(id, new HoCallback<List<TaskLogisticsBean>>() {
                @Override
                public void handleSuccess(String id, HoBaseResponse<List<TaskLogisticsBean>> response) {
                    if (mView != null) mView.getTaskLogisticsList(response.data);
                }

                @Override
                public void onErrorResponse(String id, String error) {
                    if (mView != null) mView.getTaskLogisticsList(null);
                }
            });
        }

    }
}
