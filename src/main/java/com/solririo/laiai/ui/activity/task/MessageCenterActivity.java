/*
 * Shows a paged list of message notices with pull-to-refresh and load-more, plus a toolbar action
 * that marks every loaded notice as read. initView wires the adapter and the refresh listener,
 * initData starts the first load, and the presenter answers through onMessageCenterList and
 * onAllRead. The adapter's page object holds the paging state: refresh asks for the configured
 * first page, load-more asks for the current page, and each successful response resets the pager
 * (on refresh) and then advances it. hasUnread is set from each response's notice count and
 * decides whether the mark-all tap reaches the presenter.
 */
package com.solririo.laiai.ui.activity.task;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.ActivityMessageCenterBinding;
import com.solririo.laiai.model.bean.TaskMessageCoreListBean;
import com.solririo.laiai.ui.activity.task.newtask.mvp.MessageCenterMVp;
import com.solririo.laiai.ui.adapter.task.MessageCenterAdapter;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.other.LastLineItemDecoration;

import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;

public class MessageCenterActivity extends BaseViewBindingMVPActivity<ActivityMessageCenterBinding, MessageCenterMVp.Presenter>
        implements MessageCenterMVp.View {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_message_center;
    }

    @Override
    public MessageCenterMVp.Presenter createPresenter() {
        return new MessageCenterMVp.Presenter(this);
    }

    private MessageCenterAdapter mAdapter;
    /**
     * Starts false, so the mark-all tap does nothing until a response reports unread notices.
     */
    private boolean hasUnread = false;

    @Override
    public void initView() {
        super.initView();
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        binding.toolbar.setTitle("消息通知")
                .setOnBackClickListener(this);
        binding.tvEmptyData.setText("暂无消息通知");
        // Only the size is set here; the text colour is set later by onMessageCenterList and
        // onAllRead to show whether there is anything to mark.
        binding.toolbar.setRightText("一键已读").setRightTextSize((int) ResourceUtils.getDimension(R.dimen.x28));
        mAdapter = new MessageCenterAdapter(mActivity);
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new LastLineItemDecoration(ResourceUtils.getDimension(R.dimen.x20)));
        // 10 = refresh, 11 = load more
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the page the pager currently points at, which nextPage moved forward
                // after the last successful response.
                mPresenter.getMessage(11, mAdapter.getPage().getPage());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts from the configured first page; the reset in onMessageCenterList then
                // brings the pager back in line with what was loaded.
                mPresenter.getMessage(10, mAdapter.getPage().getConfigPage());
            }
        });
        ViewHelper.get().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter is called only when the last response had unread notices, so
                // repeated taps after everything is read are ignored.
                if (hasUnread) mPresenter.allRead();
            }
        }, binding.toolbar.getTvRight());
    }

    @Override
    public void initData() {
        super.initData();
        // autoRefresh fires onRefresh, so the first page is loaded through the same path as a
        // manual pull.
        binding.refresh.autoRefresh();
    }

    @Override
    public void onMessageCenterList(boolean isLoadMore, TaskMessageCoreListBean body) {
        hideDelayDialog();
        boolean isNoMoreData = true;
        if (mAdapter != null) {
            if (body != null) {
                // For example, a count of 3 sets hasUnread to true and gives the text the dark
                // colour, while 0 sets it false and greys the text.
                hasUnread = body.messageNoticeCount > 0;
                ViewHelper.get().setTextColors(ResourceUtils.getColor(body.messageNoticeCount > 0 ? R.color.color_333333 : R.color.color_99), binding.toolbar.getTvRight());
                mAdapter.addLists(isLoadMore, body.list);
                // After a refresh the pager is reset before nextPage, so it ends one step past its
                // starting page; a load-more only advances it.
                if (!isLoadMore) {
                    mAdapter.getPage().reset();
                }
                mAdapter.getPage().nextPage().setLastPage(body.isLastPage);
                binding.refresh.finishLoadMore().finishRefresh().setNoMoreData(body.isLastPage);
                // Clearing the flag skips the second finish call below, because the spinners were
                // already stopped in this branch.
                isNoMoreData = false;
            }
            // Shows the empty-state text when the adapter has no data and the refresh layout when
            // it has data.
            ViewUtils.reverseVisibilitys(mAdapter.isDataEmpty(), binding.tvEmptyData, binding.refresh);
        }
        // With a null body or adapter the spinners are still stopped, so a failed request does not
        // leave the indicator running.
        if (isNoMoreData) {
            binding.refresh.finishLoadMore().finishRefresh();
        }
    }

    @Override
    public void onAllRead() {
        // Marks only the items already loaded as read, locally, instead of reloading the list.
        for (TaskMessageCoreListBean.ListBean bean : mAdapter.getDataArrayList()) {
            bean.isRead = 1;
        }
        mAdapter.notifyDataChanged();
        // Clearing the flag and greying the text makes further mark-all taps do nothing.
        hasUnread = false;
        ViewHelper.get().setTextColors(ResourceUtils.getColor(R.color.color_99), binding.toolbar.getTvRight());
    }
}
