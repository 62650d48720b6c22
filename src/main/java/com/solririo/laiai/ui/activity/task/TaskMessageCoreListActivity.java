/*
 * Serves several message categories from one screen, chosen by the "type" intent extra, which
 * defaults to 1. The type selects the title and empty text, the adapter and its item spacing, and
 * which presenter call loads pages: types 1, 2 and 5 use loadTaskMessageCoreList with the type,
 * and type 4 uses loadTaskMessageNoticeList. Both calls report to onTaskMessageCoreList, which
 * fills the adapter and advances the pager the adapter holds. Type 3 gets a title and empty text
 * but no adapter, and neither refresh nor load-more sends a request for it.
 */
package com.solririo.laiai.ui.activity.task;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.ActivityTaskMessageCoreListBinding;
import com.solririo.laiai.model.bean.TaskMessageCoreListBean;
import com.solririo.laiai.mvp_architecture.task.TaskMessageNoticeCoreMVP;
import com.solririo.laiai.ui.adapter.task.TaskMessageNoticeListAdapter;
import com.solririo.laiai.ui.adapter.task.TaskMessageOrderListAdapter;
import com.solririo.laiai.ui.adapter.task.TaskMessageServiceListAdapter;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.other.LastLineItemDecoration;

import dev.adapter.DevDataAdapterExt;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;

public class TaskMessageCoreListActivity extends
        BaseViewBindingMVPActivity<ActivityTaskMessageCoreListBinding, TaskMessageNoticeCoreMVP.Presenter> implements
        TaskMessageNoticeCoreMVP.View {

    @Override
    public TaskMessageNoticeCoreMVP.Presenter createPresenter() {
        return new TaskMessageNoticeCoreMVP.Presenter(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_task_message_core_list;
    }

    /**
     * Null for type 3 and for unknown types; the three adapters share the DevDataAdapterExt type,
     * so the page calls below work the same for each of them.
     */
    DevDataAdapterExt mAdapter;
    /**
     * The default of 1 also applies when the extra is missing, giving the order view.
     */
    int mType = 1;

    @Override
    public void initData() {
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        try {
            mType = getIntent().getIntExtra("type", 1);
        } catch (Exception e) {
        }
        // For any type outside 1 to 5 none of these branches run, so the toolbar keeps the
        // layout's title and gets no back listener here.
        switch (mType) {
            case 1:
                binding.toolbar.setTitle("订单消息").setOnBackClickListener(this);
                binding.tvEmptyData.setText("暂无订单消息");
                break;
            case 2:
                binding.toolbar.setTitle("售后单处理").setOnBackClickListener(this);
                binding.tvEmptyData.setText("暂无售后消息");
                break;
            case 3:
                binding.toolbar.setTitle("新邀店主消息").setOnBackClickListener(this);
                binding.tvEmptyData.setText("暂无新邀店主消息");
                break;
            case 4:
                binding.toolbar.setTitle("公告").setOnBackClickListener(this);
                binding.tvEmptyData.setText("暂无公告");
                break;
            case 5:
                binding.toolbar.setTitle("服务通知").setOnBackClickListener(this);
                binding.tvEmptyData.setText("暂无服务通知");
                break;
        }
        // Orders and after-sales share one adapter class that is told the type; the list types use
        // x20 spacing after the last line, and the notice and service types use x30.
        switch (mType) {
            case 1:
            case 2:
                mAdapter = new TaskMessageOrderListAdapter(mActivity, mType);
                binding.recyclerView.addItemDecoration(new LastLineItemDecoration(ResourceUtils.getDimension(R.dimen.x20)));
                break;
            case 4:
                mAdapter = new TaskMessageNoticeListAdapter(mActivity, mType);
                binding.recyclerView.addItemDecoration(new LastLineItemDecoration(ResourceUtils.getDimension(R.dimen.x30)));
                break;
            case 5:
                mAdapter = new TaskMessageServiceListAdapter(mActivity, mType);
                binding.recyclerView.addItemDecoration(new LastLineItemDecoration(ResourceUtils.getDimension(R.dimen.x30)));
                break;
        }
        // For types without an adapter the RecyclerView is left empty.
        if (mAdapter != null) {
            binding.recyclerView.setAdapter(mAdapter);
        }

        // 10 = refresh, 11 = load more
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Type 4 uses a separate call that takes no type; the others pass mType so the
                // presenter can fetch that category. Other types fall through with no request.
                switch (mType) {
                    case 1:
                    case 2:
                    case 5:
                        mPresenter.loadTaskMessageCoreList(11, mType, mAdapter.getPage().getPage());
                        break;
                    case 4:
                        mPresenter.loadTaskMessageNoticeList(11, mAdapter.getPage().getPage());
                        break;
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Same routing as load-more, but requests the configured first page with code 10.
                switch (mType) {
                    case 1:
                    case 2:
                    case 5:
                        mPresenter.loadTaskMessageCoreList(10, mType, mAdapter.getPage().getConfigPage());
                        break;
                    case 4:
                        mPresenter.loadTaskMessageNoticeList(10, mAdapter.getPage().getConfigPage());
                        break;
                }
            }
        });


        // Every branch calls autoRefresh, so types 1, 2, 4 and 5 load at once while type 3 never
        // loads.
        switch (mType) {
            case 1:
            case 2:
                binding.refresh.autoRefresh();
                break;
            case 4:
                binding.refresh.autoRefresh();
                break;
            case 5:
                binding.refresh.autoRefresh();
                break;
        }
    }

    @Override
    public void onTaskMessageCoreList(boolean isLoadMore, TaskMessageCoreListBean body) {
        hideDelayDialog();
        boolean isNoMoreData = true;
        if (mAdapter != null) {
            if (body != null) {

                mAdapter.addLists(isLoadMore, body.list);
                if (!isLoadMore) {
                    mAdapter.getPage().reset();
                }
                mAdapter.getPage().nextPage().setLastPage(body.isLastPage);
                binding.refresh.finishLoadMore().finishRefresh().setNoMoreData(body.isLastPage);
                isNoMoreData = false;
            }
            // Shows the empty text when the adapter has no items and the refresh layout when it
            // has some.
            ViewUtils.reverseVisibilitys(mAdapter.isDataEmpty(), binding.tvEmptyData, binding.refresh);
        }
        // Reached when the body or adapter is null, so the spinners stop even though nothing was
        // loaded.
        if (isNoMoreData) {
            binding.refresh.finishLoadMore().finishRefresh();
        }
    }
}
