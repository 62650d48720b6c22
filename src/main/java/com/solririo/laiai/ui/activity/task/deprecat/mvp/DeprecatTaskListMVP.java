package com.solririo.laiai.ui.activity.task.deprecat.mvp;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatTaskListBean;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class DeprecatTaskListMVP {

  public interface View {
    void onRefreshTaskList(boolean isSuccess, DeprecatTaskListBean data);

    void onLoadMoreTaskList(boolean isSuccess, DeprecatTaskListBean data);
  }

  public interface IPresenter extends BasePresenter {
    /**
     * Type 10 means refresh and 11 means load-more. A successful result for any other type reaches
     * no view method. The status is sent to the server.
     */
    void loadTaskList(int type, int pageIndex, int status);
  }

  public static class Presenter implements IPresenter {

    private DeprecatTaskListMVP.View mView;

    public Presenter(DeprecatTaskListMVP.View view) {
      mView = view;
    }

    @Override public void loadTaskList(final int type, int pageIndex, int status) {
      HoCallback<DeprecatTaskListBean> callback = new HoCallback<DeprecatTaskListBean>() {
        @Override public void handleSuccess(String reason,
            HoBaseResponse<DeprecatTaskListBean> entity) {
          // A successful result is routed by the type captured when the request was made.
          if (type == 10) {
            if (mView != null) mView.onRefreshTaskList(true, entity.data);
          } else if (type == 11) {
            if (mView != null) mView.onLoadMoreTaskList(true, entity.data);
          }
        }

        @Override public void onErrorResponse(String errorCode, String msg) {
          // An error calls both view methods with null data, whatever the request type was.
          if (mView != null) {
            mView.onRefreshTaskList(false, null);
            mView.onLoadMoreTaskList(false, null);
          }
        }
      };
      // Only pageIndex and status are sent. The type is used solely for routing.
      HttpService.deprecatTaskList(pageIndex, status, callback.setToast(true));
    }

    @Override public void destroyView() {
      if (mView != null) mView = null;
    }
  }
}
