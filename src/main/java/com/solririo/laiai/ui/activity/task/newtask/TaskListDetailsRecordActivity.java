/*
 * Lists the paged detail records of one grade-incentive task, with pull-to-refresh, load-more and
 * an empty-state text. initView reads the task id and type from the intent and sets up the
 * toolbar, whose right-hand text opens an explanation page for that type. It also sets up the
 * adapter and the refresh listener, then starts an automatic refresh. Each refresh or load-more
 * asks the presenter for a page taken from the adapter's page state. onTaskListDetailsRecord then
 * adds the rows, advances that page state and ends the loading animations.
 */
package com.solririo.laiai.ui.activity.task.newtask;

import android.content.Intent;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.NewtaskActivityTaskListDetailsRecordBinding;
import com.solririo.laiai.ui.activity.task.newtask.adapter.TaskListDetailsRecordAdapter;
import com.solririo.laiai.ui.activity.task.newtask.bean.TaskListDetailsRecordBean;
import com.solririo.laiai.ui.activity.task.newtask.mvp.TaskListDetailsRecordMVP;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.other.LastLineItemDecoration;

import dev.adapter.DevDataAdapterExt;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;

import ys.core.project.http.HttpH5Apis;
import ys.core.project.listener.ProjectListeners;

/** 等级激励 - 任务明细 **/
public class TaskListDetailsRecordActivity extends BaseViewBindingMVPActivity<NewtaskActivityTaskListDetailsRecordBinding, TaskListDetailsRecordMVP.Presenter>
        implements TaskListDetailsRecordMVP.View {

    private int     monthTaskId;
    private int     taskType;// 1-销售额任务、2-下级达成数量任务

    private DevDataAdapterExt                       mAdapter        = null;

    @Override
    public TaskListDetailsRecordMVP.Presenter createPresenter() {
        return new TaskListDetailsRecordMVP.Presenter(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.newtask_activity_task_list_details_record;
    }

    @Override
    public void initView() {
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        Intent intent = getIntent();
        if (intent != null) {
            monthTaskId = intent.getIntExtra("id", 0);
            taskType = intent.getIntExtra("type", 0);
        }

        binding.toolbar.setTitle("明细")
                .setOnBackClickListener(this)//按钮点击回调，一般为关闭页面
                .setRightText("说明")//按钮文本
                .setRightTextSize(ResourceUtils.getDimensionInt(R.dimen.x28))
                .setRightTextColor(ResourceUtils.getColor(R.color.color_999999))
                .setOnRightTextClickListener(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View view) {
                        // Only types 1 and 2 open a page; any other type, including the default 0
                        // when the extra is missing, makes the click do nothing.
                        switch (taskType) {
                            case 1://销售额任务
                                SkipUtil.skipToWebActivity(mActivity, "", HttpH5Apis.TASK_DETAILS_SALES.url());
                                break;
                            case 2://下级达成数量任务
                                SkipUtil.skipToWebActivity(mActivity, "", HttpH5Apis.TASK_DETAILS_NUMBER.url());
                                break;
                        }
                    }
                });

        mAdapter = new TaskListDetailsRecordAdapter();
        mAdapter.setActivity(this);
        binding.vidNatldrRecy.setAdapter(mAdapter);
        binding.vidNatldrRecy.addItemDecoration(new LastLineItemDecoration(ResourceUtils.getDimension(R.dimen.x20)));
        binding.vidNatldrRefresh.setEnableAutoLoadMore(false)
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // Load more sends 11 with the adapter's current page, which
                        // onTaskListDetailsRecord advances after each loaded result.
                        mPresenter.loadTaskListDetailsRecord(monthTaskId, 11, mAdapter.getPage().getPage());
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // Refresh sends 10 with the configured starting page rather than the
                        // current one, so the list is requested again from that starting page.
                        mPresenter.loadTaskListDetailsRecord(monthTaskId, 10, mAdapter.getPage().getConfigPage());
                    }
                });
        // This runs after the listener is set, so the automatic refresh sends the first request.
        binding.vidNatldrRefresh.autoRefresh();
    }

    @Override
    public void onTaskListDetailsRecord(boolean isLoadMore, TaskListDetailsRecordBean bean) {
        boolean hasResults = false;
        if (bean != null) {
            hasResults = true;

            mAdapter.addLists(isLoadMore, bean.list);
            // 是否是加载更多
            if (!isLoadMore) mAdapter.getPage().reset();
            // After a refresh the page state is reset before nextPage, so a refresh followed by
            // load more asks for the page after the starting one, however many pages had been
            // loaded before.
            mAdapter.getPage().nextPage().setLastPage(bean.isLastPage);

            // 结束刷新
            binding.vidNatldrRefresh
                    .finishLoadMore().finishRefresh()
                    // 是否最后一页
                    .setNoMoreData(bean.isLastPage);
        }

        // 显示或者隐藏固定视图
        ViewUtils.reverseVisibilitys(mAdapter.isDataEmpty(), binding.vidNatldrEmptyTv, binding.vidNatldrRefresh);

        // A null bean leaves the rows, the page state and the no-more-data flag as they were and
        // only stops both animations; the empty text shows while the adapter has no rows.
        if (!hasResults) {
            // 结束刷新
            binding.vidNatldrRefresh.finishLoadMore().finishRefresh();
        }
    }

}
