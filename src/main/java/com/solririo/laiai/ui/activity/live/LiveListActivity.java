/*
 * Shows a paged live list that joins two status queries in one RecyclerView. A refresh asks the
 * presenter for status 10 from page 1, and load-more pages on through the same query. Once that
 * query's last page arrives, the screen chains into a second query flagged as end status and pages
 * through it. The presenter answers through onLiveList, which hands successful results to
 * checkLiveListData; that method keeps one PageAssist per query and passes the adapter a
 * first-page flag so it can replace or append. Every path ends by finishing the refresh and
 * load-more animations.
 */
package com.solririo.laiai.ui.activity.live;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.live.LiveInfoBean;
import com.solririo.laiai.mvp_architecture.live.LiveListMVP;
import com.solririo.laiai.ui.adapter.live.LiveListAdapter;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;

import dev.assist.PageAssist;

/**
 * detail: 直播列表 ui 层
 */
public class LiveListActivity extends BaseActivity implements LiveListMVP.View {

    // 标题栏
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    // 刷新控件
    @BindView(R.id.vid_all_refresh)
    SmartRefreshLayout vid_all_refresh;
    @BindView(R.id.vid_all_recycler)
    RecyclerView vid_all_recycler;

    // 直播状态列表适配器
    LiveListAdapter mLiveListAdapter;
    // 直播列表 重要 presenter
    LiveListMVP.Presenter mPresenter = new LiveListMVP.Presenter(this);
    // 当前状态分页
    PageAssist mPageAssist = new PageAssist<>();
    // 上一个状态分页
    PageAssist mEndPageAssist = new PageAssist<>();

    /**
     * Makes the blocking dialog appear only on the first refresh; a later pull-to-refresh relies
     * on the refresh header instead.
     */
    boolean isLoaded = false;
    
    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        toolbar.setTitle("直播列表")
                .setOnBackClickListener(this);

        mLiveListAdapter = new LiveListAdapter(this);
        vid_all_recycler.setAdapter(mLiveListAdapter);

        // The first load starts here, so the adapter must already be attached before results
        // arrive.
        loadData(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        // 禁用越界拖动
        vid_all_refresh.setEnableOverScrollDrag(false);
        vid_all_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 加载更多
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 刷新数据
                loadData(true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }

    @Override
    public void onLiveList(boolean isNextPage, boolean success, boolean isEndStatus, LiveInfoBean bean) {
        // On failure, or if applying the data throws, the dialog and both refresh animations are
        // stopped so the layout is not left spinning.
        if (success) {
            try {
                // 检查是否有数据，进行赋值
                checkLiveListData(isEndStatus, bean);
            } catch (Exception e) {
                hideDelayDialog();
                vid_all_refresh.finishLoadMore();
                vid_all_refresh.finishRefresh();
            }
        } else {
            hideDelayDialog();
            vid_all_refresh.finishLoadMore();
            vid_all_refresh.finishRefresh();
        }
    }

    /**
     * 重要 加载上一个直播状态数据 或者 刷新下一个状态
     * @param isRefresh
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            if (!isLoaded) {
                isLoaded = true;
                showDelayDialog();
            }
            // 刷新：状态 10 从第 1 页开始
            mPresenter.getLiveList(10, 1, false);
        } else {
            // While the same-status query has pages left, its next page is requested; otherwise
            // the end-status query continues. Example: an end page of 0 requests status 10 page 1
            // flagged as end status; an end page of 2 requests status 11 page 3.
            if (!mPageAssist.isLastPage()) {
                // 同状态加载下1页
                mPresenter.getLiveList(11, mPageAssist.getPage() + 1, false);
            } else {
                // 加载上一个状态
                boolean firstPage = mEndPageAssist.getPage() == 0;
                mPresenter.getLiveList(firstPage ? 10 : 11,
                        firstPage ? 1 : mEndPageAssist.getPage() + 1, true);
            }
        }
    }

    /**
     * 将数据设置给列表，根据状态是否同状态加载
     * @param isEndStatus
     * @param bean
     */
    private void checkLiveListData(boolean isEndStatus, LiveInfoBean bean) {
        if (!isEndStatus) { // 同状态更多
            mPageAssist.setLastPage(bean.isLastPage).setPage(bean.pageNum);
            mLiveListAdapter.handlerData(mPageAssist.isFirstPage(), bean.list, isEndStatus);
            // Resetting the end page to 0 makes the next end-status request start again from page
            // 1.
            mEndPageAssist.setPage(0);

            // When the same-status query is exhausted, the end-status load is chained at once; if
            // the list is still empty, the dialog stays up until that load answers.
            if (mPageAssist.isLastPage() && mLiveListAdapter.getItemCount() == 0) {
                loadData(false);
            } else {
                hideDelayDialog();
                if (mPageAssist.isLastPage()) {
                    loadData(false);
                }
            }
            vid_all_refresh.setNoMoreData(false)
                    .setEnableLoadMore(true);
        } else { // 下一个或者上一个状态
            mEndPageAssist.setLastPage(bean.isLastPage).setPage(bean.pageNum);
            mLiveListAdapter.handlerData(mEndPageAssist.isFirstPage(), bean.list, isEndStatus);

            // Load-more is closed only when the end-status query reports its last page.
            vid_all_refresh.setNoMoreData(mEndPageAssist.isLastPage());
            hideDelayDialog();
        }
        vid_all_refresh.finishLoadMore();
        vid_all_refresh.finishRefresh();
        mLiveListAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_live_list;
    }
}
