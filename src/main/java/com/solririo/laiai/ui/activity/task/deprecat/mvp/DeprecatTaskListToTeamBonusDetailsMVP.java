/*
 * Fetches team bonus details for one task log id and passes the bean to the view. An error
 * response is reported as null data. destroyView clears the view, so a response that arrives
 * afterwards is dropped.
 */
package com.solririo.laiai.ui.activity.task.deprecat.mvp;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatTeamTaskBonusDetailsBean;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * description：团队奖励详情
 */

public class DeprecatTaskListToTeamBonusDetailsMVP {

  public interface View {
    void loadTeamBonusDetails(DeprecatTeamTaskBonusDetailsBean data);
  }

  public interface IPresenter extends BasePresenter {
    void getTeamBonusDetails(int taskLogId);
  }

  public static class Presenter implements IPresenter {

    /**
     * The field is package-private, unlike the other presenters in this package, so any code in
     * the same package can read or replace the view.
     */
    View mView;

    public Presenter(View view) {
      mView = view;
    }

    @Override public void getTeamBonusDetails(int taskLogId) {
      HoCallback<DeprecatTeamTaskBonusDetailsBean> callback = new HoCallback<DeprecatTeamTaskBonusDetailsBean>() {
        @Override public void handleSuccess(String reason,
            HoBaseResponse<DeprecatTeamTaskBonusDetailsBean> entity) {
          if (mView != null) mView.loadTeamBonusDetails(entity.data);
        }

        @Override public void onErrorResponse(String errorCode, String msg) {
          // A null bean is the only failure signal, because this view method has no success flag.
          if (mView != null) mView.loadTeamBonusDetails(null);
        }
      };
      HttpService.deprecatTaskListToTeamBonusDetails(taskLogId, callback);
    }

    @Override public void destroyView() {
      if (mView != null) mView = null;
    }
  }
}
