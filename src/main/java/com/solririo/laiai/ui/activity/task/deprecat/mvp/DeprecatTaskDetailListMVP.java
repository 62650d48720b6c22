/*
 * Defines the view and presenter contract for one page of a task's reward detail list. The
 * presenter sends taskId and page through HttpService and passes the result to the view together
 * with the caller's type. An error response is reported as null data. destroyView does nothing, so
 * the view reference stays set after the screen is destroyed.
 */
package com.solririo.laiai.ui.activity.task.deprecat.mvp;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatTaskDetailListBean;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * description： 任务奖励详情
 */

public class DeprecatTaskDetailListMVP {

  public interface View {
    void getTaskDetailList(DeprecatTaskDetailListBean data, int type);
  }

  public interface IPresenter extends BasePresenter {
    void getTaskDetailList(int taskId, int page, int type);
  }

  public static class Presenter implements IPresenter {

    private DeprecatTaskDetailListMVP.View mView;

    public Presenter(DeprecatTaskDetailListMVP.View view) {
      mView = view;
    }

    /**
     * type is final so the anonymous callback can capture it and return it unchanged with the
     * result.
     */
    @Override public void getTaskDetailList(int taskId, int page, final int type) {
      HoCallback<DeprecatTaskDetailListBean> callback = new HoCallback<DeprecatTaskDetailListBean>() {
        @Override public void handleSuccess(String reason,
            HoBaseResponse<DeprecatTaskDetailListBean> entity) {
          if (mView != null) mView.getTaskDetailList(entity.data, type);
        }

        @Override public void onErrorResponse(String errorCode, String msg) {
          // A null bean is the only failure signal, because this view method has no success flag.
          if (mView != null) mView.getTaskDetailList(null, type);
        }
      };
      // Only taskId and page go to the server. The type is kept locally and echoed back.
      HttpService.deprecatTaskDetailList(taskId, page, callback);
    }

    @Override public void destroyView() {

    }
  }
}
