/*
 * Passes a share task's reward state to the TaskAssist singleton, which shows the reward toast.
 */
package com.solririo.laiai.ui.fragment.commodity;

import com.solririo.laiai.model.bean.integral.IntegralTaskStateBean;
import com.solririo.laiai.ui.activity.task.newtask.assist.TaskAssist;

import dev.callback.DevCallback;

class CommodityShareRewardCallback extends DevCallback<IntegralTaskStateBean> {
  CommodityShareRewardCallback(final CommodityDetailFragment commodityDetailFragment) {
  }

  @Override
  public void callback(final IntegralTaskStateBean mBean) {
    // The whole result bean is passed through unchanged; TaskAssist decides what to show.
    TaskAssist.getInstance().toastReward(mBean);
  }
}
