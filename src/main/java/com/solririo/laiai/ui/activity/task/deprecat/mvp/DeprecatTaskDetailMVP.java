/*
 * Fetches the detail of a single task and reports it to the view with a success flag. The request
 * is sent with toasts turned off. An exception thrown while building or sending the request is
 * reported the same way as an error response. destroyView clears the view, so responses that
 * arrive later are ignored.
 */
package com.solririo.laiai.ui.activity.task.deprecat.mvp;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatTaskDetailBean;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * description：获取任务情况
 */

public class DeprecatTaskDetailMVP {

  public interface View {
    void getTaskDetail(boolean isSuccess, DeprecatTaskDetailBean data);
  }

  public interface IPresenter extends BasePresenter {
    void getTaskDetail(int taskId);
  }

  public static class Presenter implements IPresenter {

    private DeprecatTaskDetailMVP.View mView;

    public Presenter(DeprecatTaskDetailMVP.View view) {
      mView = view;
    }

    @Override public void getTaskDetail(int taskId) {
      try {
        HoCallback<DeprecatTaskDetailBean> callback = new HoCallback<DeprecatTaskDetailBean>() {
          @Override public void handleSuccess(String reason,
              HoBaseResponse<DeprecatTaskDetailBean> entity) {
            if (mView != null) mView.getTaskDetail(true, entity.data);
          }

          @Override public void onErrorResponse(String errorCode, String msg) {
            if (mView != null) mView.getTaskDetail(false, null);
          }
        };
        // setToast(false) switches off the callback's toast for this request, so failures reach
        // the view only through the flag.
        HttpService.deprecatTaskDetail(taskId, callback.setToast(false));
      } catch (Exception e) {
        // This covers failures raised before any response exists; the view then gets the same
        // (false, null) pair as on an error response.
        if (mView != null) mView.getTaskDetail(false, null);
      }
    }

    @Override public void destroyView() {
      if (mView != null) mView = null;
    }
  }
}
