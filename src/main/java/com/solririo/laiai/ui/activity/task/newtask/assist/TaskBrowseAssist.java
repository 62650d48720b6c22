/*
 * Runs a timed "browse this page" points task on one screen. A caller builds it with an event type
 * and a page type, then sets the activity or a root view, the remark and an optional commodity id,
 * and calls checkReadState. That call asks TaskAssist whether the task is done; if not,
 * startReadTimer shows the readTaskFrame overlay and counts the server's browsingTime down once
 * per tick. When the count passes zero, postCompletePointsTask reports completion, and a
 * successful reply sets completeReadTask, hides the overlay and shows the reward toast.
 * closeReadTimer stops the countdown and hides the overlay for callers leaving the screen.
 */
package com.solririo.laiai.ui.activity.task.newtask.assist;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.integral.IntegralTaskStateBean;

import dev.callback.DevCallback;
import dev.utils.app.ActivityUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.timer.DevTimer;
import dev.utils.common.StringUtils;

public class TaskBrowseAssist {

    private Activity activity;

    private DevTimer readTimer;
    private String remark;
    private String commodityId;
    private TaskAssist.EventType eventType;
    private TaskAssist.ShowType showType;
    /**
     * Set to true once the server accepts a completion; from then on checkReadState and
     * startReadTimer only hide the overlay.
     */
    private boolean completeReadTask = false;
    /**
     * Seconds left in the current countdown, copied from the server bean and decremented by each
     * timer tick.
     */
    private int browsingTime = 0;
    private View view;

    public TaskBrowseAssist(TaskAssist.EventType eventType, TaskAssist.ShowType showType) {
        this.eventType = eventType;
        this.showType = showType;
    }

    public TaskBrowseAssist setActivity(Activity activity) {
        this.activity = activity;
        return TaskBrowseAssist.this;
    }

    public TaskBrowseAssist setView(View view) {
        this.view = view;
        return TaskBrowseAssist.this;
    }

    public TaskBrowseAssist setRemark(String remark) {
        this.remark = remark;
        return TaskBrowseAssist.this;
    }

    public TaskBrowseAssist setCommodityId(String commodityId) {
        this.commodityId = commodityId;
        return TaskBrowseAssist.this;
    }

    public TaskBrowseAssist setShowType(TaskAssist.ShowType showType) {
        this.showType = showType;
        return TaskBrowseAssist.this;
    }

    /**
     * 检查浏览任务状态
     */
    public void checkReadState() {
        // An empty remark disables the task entirely: no request is made and the overlay is not
        // touched.
        if (StringUtils.isEmpty(remark)) return;
        if (!completeReadTask
                && !ActivityUtils.isFinishing(activity)) {
            // The commodity id is used when present; otherwise the page type's code is sent, e.g.
            // TOP_100 gives "65". For that reason showType must be non-null whenever commodityId
            // is null.
            String businessId = commodityId == null ? String.valueOf(showType.getCode()) : commodityId;
            // 判断是否开启任务
            TaskAssist.getInstance().judgeCompletePointsTask(eventType
                    , businessId
                    , new DevCallback<IntegralTaskStateBean>() {
                        @Override
                        public void callback(IntegralTaskStateBean integralTaskStateBean) {
                            // Stops any running countdown and hides the overlay before deciding,
                            // so a repeated check never leaves two timers running or a stale
                            // overlay on screen.
                            closeReadTimer(true); // 先关闭再处理
                            if (ActivityUtils.isFinishing(activity)) return;
                            if (integralTaskStateBean != null
                                    && !integralTaskStateBean.isFinished) {
                                startReadTimer(integralTaskStateBean);
                            }
                        }
                    });
        } else {
            closeReadTimer(true);
        }
    }

    /**
     * 开启任务
     *
     * @param bean
     */
    private void startReadTimer(final IntegralTaskStateBean bean) {
        // Stops an older timer but leaves the overlay visible, since it is shown again just below.
        closeReadTimer(false);
        if (!completeReadTask
                && !ActivityUtils.isFinishing(activity)) {

            ViewUtils.setVisibility(true, getTaskFrame());
            ViewHelper.get()
                    .setText(bean.browsingTime + "s", getTaskTimeTv())
                    .setText(String.format("浏览%ss\n可获得积分", bean.browsingTime), getTaskTipsTv());
            browsingTime = bean.browsingTime;

            // The Handler binds to the calling thread's Looper, so the ticks run on that thread
            // and can update the views.
            readTimer = new DevTimer.Builder(1000, 1000)
                    .build()
                    .setHandler(new Handler())
                    .setCallback((timer, remainTimes, finish, couldStop) -> {
                        try {
                            if (ActivityUtils.isFinishing(activity)) {
                                closeReadTimer(true);
                                return;
                            }
                            // Worked example with browsingTime 3: the first four ticks show 3s,
                            // 2s, 1s and 0s. The fifth tick sees -1, posts completion and stops
                            // the timer, and Math.max keeps the label at 0s.
                            if (browsingTime < 0) {
                                postCompletePointsTask(bean);
                                closeReadTimer(true);
                            }
                            ViewHelper.get().setText(Math.max(browsingTime, 0) + "s", getTaskTimeTv());
                            browsingTime--;
                        } catch (Exception e) {
                        }
                    }).start();
        } else {
            closeReadTimer(true);
        }
    }

    /**
     * 关闭任务
     */
    public void closeReadTimer() {
        closeReadTimer(true);
    }

    private void closeReadTimer(boolean gone) {
        if (readTimer != null) {
            readTimer.stop();
        }
        if (gone) {
            ViewUtils.setVisibility(false, getTaskFrame());
        }
    }

    /**
     * 完成任务
     *
     * @param bean
     */
    public void postCompletePointsTask(final IntegralTaskStateBean bean) {
        if (bean != null) {
            String businessId = commodityId == null ? String.valueOf(showType.getCode()) : commodityId;
            // Reports the server-given browsingTime as the seconds spent, not the local countdown
            // value.
            TaskAssist.getInstance().completePointsTask(eventType
                    , businessId
                    , bean.browsingTime
                    , remark
                    , new DevCallback<IntegralTaskStateBean>() {
                        @Override
                        public void callback(IntegralTaskStateBean bean) {
                            super.callback(bean);
                            if (bean != null) {
                                // Only a non-null reply marks the task done. Because TaskAssist
                                // drops failures, a failed request leaves completeReadTask false,
                                // so a later checkReadState can start the task again.
                                completeReadTask = true;
                                closeReadTimer(true);
                                // 显示提示信息
                                TaskAssist.getInstance().toastReward(bean);
                            }
                        }
                    });
        }
    }

    /**
     * Each lookup prefers the view that was set and falls back to the activity. These getters run
     * on every tick rather than being cached.
     */
    private FrameLayout getTaskFrame() {
        if (view != null) {
            return ViewUtils.findViewById(view, R.id.readTaskFrame);
        }
        return ViewUtils.findViewById(activity, R.id.readTaskFrame);
    }

    private TextView getTaskTimeTv() {
        if (view != null) {
            return ViewUtils.findViewById(view, R.id.readTaskTimeTv);
        }
        return ViewUtils.findViewById(activity, R.id.readTaskTimeTv);
    }

    private TextView getTaskTipsTv() {
        if (view != null) {
            return ViewUtils.findViewById(view, R.id.readTaskTipsTv);
        }
        return ViewUtils.findViewById(activity, R.id.readTaskTipsTv);
    }

}
