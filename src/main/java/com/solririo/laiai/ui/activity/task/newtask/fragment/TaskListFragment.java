/*
 * Shows one tab of tasks in a pull-to-refresh list driven by TaskListMVP.Presenter. The tab type
 * taken from the arguments picks the adapter and decides whether the history links appear. Refresh
 * and load-more both call loadTaskList, with request codes 10 and 11. The presenter answers
 * through onTaskList, which fills the adapter, moves its page counter on and stops the refresh
 * animations. Loading starts by itself only while the adapter holds no rows.
 */
package com.solririo.laiai.ui.activity.task.newtask.fragment;

import android.os.Bundle;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPFragment;
import com.solririo.laiai.databinding.NewtaskFragmentTaskListBinding;
import com.solririo.laiai.ui.activity.task.newtask.adapter.TaskListEndingAdapter;
import com.solririo.laiai.ui.activity.task.newtask.adapter.TaskListProcessingAdapter;
import com.solririo.laiai.ui.activity.task.newtask.bean.TaskProgressListBean;
import com.solririo.laiai.ui.activity.task.newtask.mvp.TaskListMVP;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.other.LastLineItemDecoration;

import dev.adapter.DevDataAdapterExt;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;

import ys.core.project.listener.ProjectListeners;

/**
 * detail: 任务列表 Fragment
 *
 */
public class TaskListFragment extends BaseViewBindingMVPFragment<NewtaskFragmentTaskListBinding, TaskListMVP.Presenter>
        implements TaskListMVP.View {

    /**
     * Packs type, realGrade and the tracking item into the argument bundle; initData reads type
     * and realGrade back under the same keys.
     */
    public static TaskListFragment obtain(int type, int realGrade, TrackItem trackItem) {
        TaskListFragment fragment = new TaskListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("realGrade", realGrade);
        TrackItem.insertBundle(bundle, trackItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Tab type: 1 selects the processing adapter and 0 shows the history links; it stays 0 when no
     * arguments were set.
     */
    private int mType;
    private int realGrade;
    /**
     * Assigned in initData and holds both the rows and the page counter used for requests, so it
     * must exist before any refresh starts.
     */
    private DevDataAdapterExt mAdapter = null;

    @Override
    public int getLayoutRes() {
        return R.layout.newtask_fragment_task_list;
    }

    @Override
    public TaskListMVP.Presenter createPresenter() {
        return new TaskListMVP.Presenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null){
            mType = getArguments().getInt("type");
            realGrade = getArguments().getInt("realGrade");
        }
        // Example: type 1 gets a TaskListProcessingAdapter that is given realGrade, while any
        // other value, including the default 0, gets a TaskListEndingAdapter.
        if (mType == 1){
            mAdapter = new TaskListProcessingAdapter(realGrade);
        } else {
            mAdapter = new TaskListEndingAdapter();
        }
        mAdapter.setActivity(getActivity());
        binding.vidNftlRecy.setAdapter(mAdapter);
        binding.vidNftlRecy.addItemDecoration(new LastLineItemDecoration(ResourceUtils.getDimension(R.dimen.x30)));
        // 注入刷新事件回调
        binding.vidNftlRefresh.setEnableAutoLoadMore(false).setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more sends code 11 with the adapter's current page, so the presenter marks
                // the reply as an append.
                mPresenter.loadTaskList(11, mAdapter.getPage().getPage(), mType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh sends code 10 with the adapter's configured start page, so the reply
                // replaces the list.
                mPresenter.loadTaskList(10, mAdapter.getPage().getConfigPage(), mType);
            }
        });
        // Only type 0 shows the two history texts and sets a bottom margin of x100 on the refresh
        // layout; for other types the margin is 0. Both texts open the screen reached through
        // SkipUtil.skipToDeprecatTaskListActivity.
        ViewHelper.get()
                .setVisibilitys(mType == 0, binding.vidNftlHistoryTaskTv, binding.vidNftlHistoryTask2Tv)
                .setMarginBottom(mType == 0? ResourceUtils.getDimensionInt(R.dimen.x100): 0, binding.vidNftlRefresh)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View view) {
                        SkipUtil.skipToDeprecatTaskListActivity(mActivity);
                    }
                }, binding.vidNftlHistoryTaskTv, binding.vidNftlHistoryTask2Tv);
        // Must run after the adapter is assigned above, because checkRequest reads mAdapter.
        checkRequest();
    }

    @Override
    public void onTaskList(boolean isLoadMore, TaskProgressListBean data) {
        // Null data means the request failed: the rows are left as they were and only the refresh
        // and load-more animations are stopped.
        boolean isErr = true;
        if (data != null) {
            isErr = false;
            // isLoadMore tells the adapter whether to add to its rows or replace them.
            mAdapter.addLists(isLoadMore, data.list);
            // On a refresh the page counter goes back to its start before nextPage, so the next
            // load-more asks for the page after the one just shown.
            if (!isLoadMore) {
                mAdapter.getPage().reset();
            }
            mAdapter.getPage().nextPage().setLastPage(data.isLastPage);
            // setNoMoreData with isLastPage stops further load-more once the server marks the last
            // page.
            binding.vidNftlRefresh.finishLoadMore().finishRefresh().setNoMoreData(data.isLastPage);
        }
        // Runs on success and failure alike and sets the empty view and the list frame to opposite
        // visibilities, so a failed first load still shows the empty view while a failed load-more
        // keeps the rows already shown.
        ViewUtils.reverseVisibilitys(mAdapter.isDataEmpty(), binding.vidNftlEmptyLinear, binding.vidNftlListFrame);
        if (isErr) {
            binding.vidNftlRefresh.finishLoadMore().finishRefresh();
        }
    }

    @Override
    public void checkRequest() {
        super.checkRequest();
        // Refreshes automatically only when no rows are loaded, so returning to a filled list does
        // not reload it.
        if (mAdapter.isDataEmpty()) {
            binding.vidNftlRefresh.autoRefresh();
        }
    }
}
