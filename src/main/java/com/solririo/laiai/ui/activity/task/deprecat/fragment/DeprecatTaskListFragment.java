/*
 * Shows a paged list of task entries with pull-to-refresh and load-more. initData reads the "type"
 * argument as a status and requests page 1, and the presenter answers through onRefreshTaskList or
 * onLoadMoreTaskList. Both answers go through operateData, which appends the items, pushes them to
 * the adapter, stops the refresh indicators and turns load-more on or off from hasNextPage.
 * mPageIndex and mLists are shared state: a refresh resets both, and a load-more raises the page
 * before its request and lowers it again if no data comes back. onDestroyView detaches the
 * presenter so later responses are dropped.
 */
package com.solririo.laiai.ui.activity.task.deprecat.fragment;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragment;
import com.solririo.laiai.ui.activity.task.deprecat.adapter.DeprecatTaskListAdapter;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatTaskListBean;
import com.solririo.laiai.ui.activity.task.deprecat.mvp.DeprecatTaskListMVP;

import java.util.ArrayList;
import java.util.List;

public class DeprecatTaskListFragment extends BaseFragment
    implements OnRefreshLoadMoreListener, DeprecatTaskListMVP.View {

  @BindView(R.id.fntl_rv)
  RecyclerView mFntlRv;
  @BindView(R.id.fntl_empty_tv)
  TextView mFntlEmptyTv;
  @BindView(R.id.fntl_srl)
  SmartRefreshLayout mFntlSrl;
  @BindView(R.id.fntl_empty_ll)
  LinearLayout mFntlEmptyLl;
  @BindView(R.id.fntl_fl)
  FrameLayout mFntlFl;

  /**
   * Status taken from the "type" argument; it is sent to the server as the list filter and also
   * passed to the adapter. It stays 0 when no arguments are set.
   */
  private int mType;
  /**
   * One-based page number of the most recently requested page.
   */
  private int mPageIndex = 1;
  /**
   * Holds the items of every page loaded since the last refresh; each response is appended here.
   */
  private List<DeprecatTaskListBean.ListBean> mLists = new ArrayList<>();
  private DeprecatTaskListAdapter mAdapter;
  private DeprecatTaskListMVP.Presenter mPresenter = new DeprecatTaskListMVP.Presenter(this);

  @Override public void initView() {
    // Binding must come before the listener calls, because the view fields are null until it runs.
    ButterKnife.bind(this, mRoot);
    mFntlSrl.setOnLoadMoreListener(this);
    mFntlSrl.setOnRefreshListener(this);
  }

  @Override public int getLayoutRes() {
    return R.layout.deprecat_fragment_task_list;
  }

  @Override public void initData() {
    super.initData();
    if (getArguments() != null) {
      mType = getArguments().getInt("type");
    }
    requestTaskList(true);
  }

  @Override public void onLoadMore(RefreshLayout refreshLayout) {
    // The page is raised before the request, so the request asks for the next page, e.g. 2 → 3.
    mPageIndex++;
    requestTaskList(false);
  }

  private void requestTaskList(boolean isRefresh) {
    // The presenter uses this code only to pick the view callback: 10 goes to onRefreshTaskList
    // and 11 to onLoadMoreTaskList.
    int type = isRefresh ? 10 : 11;
    mPresenter.loadTaskList(type, mPageIndex, mType);
  }

  @Override public void onRefresh(RefreshLayout refreshLayout) {
    mPageIndex = 1;
    // The list is emptied before the request so that page 1 replaces the old items instead of
    // being appended after them.
    mLists.clear();
    requestTaskList(true);
  }

  @Override public void onRefreshTaskList(boolean success, DeprecatTaskListBean data) {
    if (data == null) {
      operateEmpty(mPageIndex);
      return;
    }
    operateData(success, data);
  }

  @Override public void onLoadMoreTaskList(boolean success, DeprecatTaskListBean data) {
    if (data == null) {
      operateEmpty(mPageIndex);
      // This undoes the increment from onLoadMore, so the same page is asked for again next time.
      // For example, a failed load of page 3 sets the index back to 2. The floor of 1 keeps the
      // index from going below the first page.
      if (mPageIndex > 1) mPageIndex--;
      return;
    }
    operateData(success, data);
  }

  private void operateData(boolean success, DeprecatTaskListBean data) {
    if (success) {
      mLists.addAll(data.list);
      setTaskList();
    }
    // The empty view is only re-evaluated on page 1; a later page that brings no items leaves the
    // current view unchanged.
    operateEmpty(mPageIndex);
    if (data == null) return;
    mFntlSrl.finishRefresh();
    // When hasNextPage is false, the footer shows no more data and further load-more calls stop
    // until a refresh.
    if (data.hasNextPage) {
      mFntlSrl.setEnableLoadMore(true);
    } else {
      mFntlSrl.finishLoadMoreWithNoMoreData();
    }
  }

  private void setTaskList() {
    // The adapter and layout manager are created once, on the first successful result; later calls
    // only replace the data.
    if (mAdapter == null) {
      mAdapter = new DeprecatTaskListAdapter(getActivity(), mType);
      mFntlRv.setLayoutManager(new LinearLayoutManager(mActivity));
      mFntlRv.setAdapter(mAdapter);
    }
    mAdapter.setNewData(mLists);
  }

  private void operateEmpty(int pageIndex) {
    // This null check lets the indicators be stopped safely even when the refresh layout is not
    // bound.
    if (mFntlSrl != null) {
      mFntlSrl.finishRefresh();
      mFntlSrl.finishLoadMore();
    }
    if (pageIndex == 1) setEmptyView();
  }

  private void setEmptyView() {
    // The empty layout shows when there is no adapter yet or its data is empty; otherwise the list
    // frame shows.
    if (mAdapter == null || mAdapter.getData().size() <= 0) {
      mFntlFl.setVisibility(android.view.View.GONE);
      mFntlEmptyLl.setVisibility(android.view.View.VISIBLE);
    } else {
      mFntlFl.setVisibility(android.view.View.VISIBLE);
      mFntlEmptyLl.setVisibility(android.view.View.GONE);
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    mPresenter.destroyView();
  }
}
