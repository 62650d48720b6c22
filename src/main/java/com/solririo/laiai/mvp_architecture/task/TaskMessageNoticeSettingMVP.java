/*
 * Reads and updates the task-message notification settings. getMessageNotifySetting fetches a list
 * of TaskMessageNotifySettingBean, and setMessageNotifySwitch sends a role and a switch type. Each
 * reports back through its own View callback with a success flag, and on failure the data argument
 * is null. Callbacks reach the View only while destroyView has not cleared it.
 */
package com.solririo.laiai.mvp_architecture.task;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.TaskMessageNotifySettingBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class TaskMessageNoticeSettingMVP {

   public interface IPresenter extends BasePresenter {
      void getMessageNotifySetting();
      void setMessageNotifySwitch(int role,int switchType);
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
        public void getMessageNotifySetting() {

            HttpService.getTaskMessageNotifySetting(new HoCallback<List<TaskMessageNotifySettingBean>>() {

                @Override
                public void handleSuccess(String code, HoBaseResponse<List<TaskMessageNotifySettingBean>> response) {
                    if (mView != null) {
                        // true means the request reached handleSuccess. The list is response.data
                        // passed on unchecked, so success by itself does not mean the list is
                        // non-null.
                        mView.onTaskMessageNotifySetting(true,response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String message) {
                    if (mView != null) {
                        mView.onTaskMessageNotifySetting(false,null);
                    }
                }
            });
        }

        @Override
        public void setMessageNotifySwitch(int role, int switchType) {
            HttpService.setTaskMessageNotifySetting(role,switchType, new HoCallback<String>() {

                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {
                    if (mView != null) {
                        // On success the view receives response.data, the String payload of the
                        // reply, rather than the response message.
                        mView.onSetTaskMessageNotifySetting(true,response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String message) {
                    if (mView != null) {
                        mView.onSetTaskMessageNotifySetting(false,null);
                    }
                }
            });

        }
    }

    public interface View {
        void onTaskMessageNotifySetting(boolean isSuccess, List<TaskMessageNotifySettingBean> list);
        void onSetTaskMessageNotifySetting(boolean isSuccess, String msg);

    }
}
