/*
 * Shows a paged list of healthy-life entries for one kind id, with pull-to-refresh and load-more.
 * Both gestures go through requestHealthyList, which asks the presenter for page mPageIndex of
 * mKindId. The presenter's two callbacks both reach operateData, which appends to mLists and
 * refreshes the adapter, the empty view and the load-more footer. getHealthyLifeFragment is the
 * only place here that sets the class bean passed to the adapter.
 */
package com.solririo.laiai.ui.fragment.medicinal;

import android.os.Bundle;
import android.view.View;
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
import com.solririo.laiai.model.bean.medicinal.HealthyLifeClassBean;
import com.solririo.laiai.model.bean.medicinal.HealthyLifeListBean;
import com.solririo.laiai.mvp_architecture.medicinal.HealthyLifeListMVP;
import com.solririo.laiai.ui.adapter.medicinal.HealthyLifeAdapter;

import java.util.ArrayList;
import java.util.List;

public class HealthyLifeFragment extends BaseFragment implements OnRefreshLoadMoreListener, HealthyLifeListMVP.View {
    @BindView(R.id.fhl_rv)
    RecyclerView mFhlRv;
    @BindView(R.id.fhl_empty_tv)
    TextView mFhlEmptyTv;
    @BindView(R.id.fhl_srl)
    SmartRefreshLayout mFhlSrl;

    /**
     * Page to request next: 1 after a refresh, and up by one per load-more.
     */
    private int mPageIndex = 1;
    private int mKindId;
    private HealthyLifeAdapter mAdapter;
    private List<HealthyLifeListBean.ListBean> mLists = new ArrayList<>();
    private HealthyLifeListMVP.Presenter mPresenter = new HealthyLifeListMVP.Presenter(this);
    private HealthyLifeClassBean healthyLifeClassBean;

    /**
     * The kind id lives in a field and in the arguments, so a fragment recreated by the system gets
     * it back. The class bean lives only in a field, so such a fragment starts with a null one.
     */
    public static HealthyLifeFragment getHealthyLifeFragment(int kindId, HealthyLifeClassBean result) {
        HealthyLifeFragment fragment = new HealthyLifeFragment();
        fragment.mKindId = kindId;
        fragment.healthyLifeClassBean = result;
        Bundle args = new Bundle();
        args.putInt("mKindId", kindId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_healthy_life;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, mRoot);
        // The argument takes precedence; the field is only the fallback when the key is absent.
        if (getArguments() != null) mKindId = getArguments().getInt("mKindId", mKindId);

        mFhlSrl.setOnLoadMoreListener(this);
        mFhlSrl.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        requestHealthyList(true);
    }

    private void requestHealthyList(boolean isRefresh) {
        // Refresh passes 10 and load-more passes 11 to the presenter, along with the page and kind
        // id.
        int type = isRefresh ? 10 : 11;
        mPresenter.loadHealthyLifeList(type, mPageIndex, mKindId);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; onLoadMoreHealthyLifeList undoes it on failure.
        mPageIndex++;
        requestHealthyList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPageIndex = 1;
        // Clearing and notifying first removes old rows from view while page 1 loads.
        mLists.clear();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        requestHealthyList(true);
    }

    @Override
    public void onRefreshHealthyLifeList(boolean isSuccess, HealthyLifeListBean bean) {
        operateData(isSuccess, bean);
    }

    @Override
    public void onLoadMoreHealthyLifeList(boolean isSuccess, HealthyLifeListBean bean) {
        operateData(isSuccess, bean);
        // A failed load-more steps back, e.g. from 2 to 1, so the next attempt asks for page 2
        // again.
        if (!isSuccess) mPageIndex--;
    }

    private void operateData(boolean isSuccess, HealthyLifeListBean bean) {
        if (isSuccess && bean != null) {
            mLists.addAll(bean.list);
            setMedicinalServiceList();
        }
        operateEmpty(mPageIndex);
        // Without a bean there is no lastPage flag, so the footer stays as operateEmpty left it.
        if (bean == null) return;
        mFhlSrl.finishRefresh();
        // lastPage true shows the no-more-data footer; false keeps load-more enabled.
        if (bean.lastPage) mFhlSrl.finishLoadMoreWithNoMoreData();
        else mFhlSrl.setEnableLoadMore(true);
    }

    private void setMedicinalServiceList() {
        // The adapter is built once, with mLists and the class bean; later results only notify it
        // of changes.
        if (mAdapter == null) {
            mAdapter = new HealthyLifeAdapter(getActivity(), mLists, healthyLifeClassBean);
            mFhlRv.setLayoutManager(new LinearLayoutManager(mActivity));
            mFhlRv.setAdapter(mAdapter);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void operateEmpty(int mPageIndex) {
        if (mFhlSrl != null) {
            mFhlSrl.finishRefresh();
            mFhlSrl.finishLoadMore();
        }
        // Only page 1 decides between empty and non-empty, because later pages add to a list
        // already shown.
        if (mPageIndex == 1) {
            setEmptyView();
        }
    }

    private void setEmptyView() {
        // Counts through the adapter's list, so with no adapter yet the empty text shows.
        if (mAdapter != null && mAdapter.getList().size() > 0) {
            mFhlRv.setVisibility(View.VISIBLE);
            mFhlEmptyTv.setVisibility(View.GONE);
        } else {
            mFhlRv.setVisibility(View.GONE);
            mFhlEmptyTv.setVisibility(View.VISIBLE);
        }
    }
}
