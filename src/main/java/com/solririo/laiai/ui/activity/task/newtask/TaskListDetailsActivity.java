/*
 * Shows one grade-incentive task's details in a sales view, with a pull-to-refresh layout driving
 * the load. initView reads the task id, stair index and VIP level from the intent, primes the
 * sales view and registers the refresh listener that asks the presenter for details. The
 * autoRefresh in initData then fires the first load, and the presenter's answer comes back through
 * onTaskListDetails.
 */
package com.solririo.laiai.ui.activity.task.newtask;

import android.content.Intent;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.NewtaskActivityTaskListDetailsBinding;
import com.solririo.laiai.ui.activity.task.newtask.bean.TaskListDetailsBean;
import com.solririo.laiai.ui.activity.task.newtask.controller.TaskListDetailsBySales;
import com.solririo.laiai.ui.activity.task.newtask.mvp.TaskListDetailsMVP;
import com.solririo.laiai.utils.ProjectUtils;

/** 等级激励 - 任务详情 **/
public class TaskListDetailsActivity extends BaseViewBindingMVPActivity<NewtaskActivityTaskListDetailsBinding, TaskListDetailsMVP.Presenter>
        implements TaskListDetailsMVP.View {

    private int     monthTaskId;
    private int     stairId;
    private int     vipLevel;
    // 销售额任务
    private TaskListDetailsBySales      salesControl;

    @Override
    public TaskListDetailsMVP.Presenter createPresenter() {
        return new TaskListDetailsMVP.Presenter(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.newtask_activity_task_list_details;
    }

    @Override
    public void initView() {
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        binding.toolbar.setTitle("任务详情")
                .setOnBackClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras default to id 0, index 0 and VIP level 1.
            monthTaskId = intent.getIntExtra("id", 0);
            stairId = intent.getIntExtra("index", 0);
            vipLevel = intent.getIntExtra("vipLevel", 1);
        }

        salesControl = new TaskListDetailsBySales(this, binding.salesControl);
        // When both index and VIP level are -1, the sales view is set to stair 1 instead, while
        // the presenter still receives the raw -1 values on every refresh.
        if(stairId == -1 && vipLevel == -1) {
            salesControl.setData(monthTaskId, 1);
        } else {
            salesControl.setData(monthTaskId, stairId);
        }

        // 初始化刷新
        binding.vidNatldRefresh.setEnableLoadMore(false).setEnableAutoLoadMore(false)
                .setOnRefreshListener(refreshLayout -> mPresenter.loadTaskListDetails(monthTaskId, stairId, vipLevel));
    }

    @Override
    public void initData() {
        // 自动刷新
        binding.vidNatldRefresh.autoRefresh();
    }

    /**
     * A successful result turns pull-to-refresh off for the rest of the screen's life; a null bean
     * keeps whatever the sales view already shows.
     */
    @Override
    public void onTaskListDetails(boolean isSuccess, TaskListDetailsBean bean) {
        // 结束刷新
        binding.vidNatldRefresh.finishRefresh();
        // 是否成功
        if (isSuccess) binding.vidNatldRefresh.setEnableRefresh(false);

        if(bean != null) {
            salesControl.setTaskBean(bean);
        }
    }

}
