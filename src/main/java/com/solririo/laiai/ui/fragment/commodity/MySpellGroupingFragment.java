/*
 * Lists the user's group-buy orders for one order state, given in the "state" argument, in a
 * pull-to-refresh list. A refresh resets the page to 1 and clears the list, and a load-more moves
 * to the next page. Both go through requestMySpellGroupList to the presenter's
 * loadMySpellGroupList. The presenter answers through onRefreshMySpellGroupList or
 * onLoadMoreMySpellGroupList, and both hand the result to operateData. operateData appends the
 * rows to the shared mList, creates the adapter on the first success, and sets the empty view and
 * the footer state.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPFragment;
import com.solririo.laiai.databinding.FragmentMySpellGroupingBinding;
import com.solririo.laiai.model.bean.commodity.GroupBuyListMyBean;
import com.solririo.laiai.mvp_architecture.commodity.MySpellGroupMVP;
import com.solririo.laiai.ui.adapter.commodity.MyGroupCommodityListAdapter;

import dev.utils.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * detail: 我的拼团
 */
public class MySpellGroupingFragment
        extends BaseViewBindingMVPFragment<FragmentMySpellGroupingBinding, MySpellGroupMVP.Presenter>
        implements MySpellGroupMVP.View, OnLoadMoreListener, OnRefreshListener {

    public static MySpellGroupingFragment newInstance(final int groupOrderState) {
        Bundle bundle = new Bundle();
        MySpellGroupingFragment fragment = new MySpellGroupingFragment();
        bundle.putInt("state", groupOrderState);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 当前页码
     */
    private int mPageIndex = 1;

    /**
     * 拼团状态
     */
    private int mGroupOrderState;

    /**
     * 我的拼团集合
     */
    private List<GroupBuyListMyBean.ListBean> mList = new ArrayList<>();

    /**
     * 适配器
     */
    private MyGroupCommodityListAdapter mAdapter;

    /**
     * P层
     */
    private MySpellGroupMVP.Presenter mPresenter = new MySpellGroupMVP.Presenter(this);

    @Override
    public MySpellGroupMVP.Presenter createPresenter() {
        return new MySpellGroupMVP.Presenter(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_spell_grouping;
    }

    @Override
    public void initView() {
        super.initView();
        //设置上下拉监听事件
        binding.refresh.setOnLoadMoreListener(MySpellGroupingFragment.this);
        binding.refresh.setOnRefreshListener(MySpellGroupingFragment.this);
    }

    @Override
    public void initData() {
        super.initData();
        // The first load is a refresh at page 1 for the state from the arguments.
        mGroupOrderState = getArguments().getInt("state");
        //请求我的拼团集合
        requestMySpellGroupList(true, mGroupOrderState);
    }

    @Override
    public void onRefreshMySpellGroupList(boolean success, GroupBuyListMyBean result) {
        //处理数据
        operateData(success, result);
    }

    @Override
    public void onLoadMoreMySpellGroupList(boolean success, GroupBuyListMyBean result) {
        // The presenter also calls this after a failed refresh; the refresh emptied the list, so
        // page 0 makes the next load-more ask for page 1 again.
        if (!success) {
            // Example: after pages 1 and 2 load, a pull-up moves mPageIndex to 3; if that request
            // fails it drops back to 2, so the next pull-up asks for page 3 again.
            mPageIndex--;
        }
        //处理数据
        operateData(success, result);
    }


    /**
     * 具体数据操作
     *
     * @param success 是否请求成功
     * @param result  我的拼团集合数据实体类
     */
    private void operateData(boolean success, GroupBuyListMyBean result) {
        if (success) {
            // A successful response with no body changes nothing, not even the spinners, because
            // the method returns here.
            if (result == null) return;
            mList.addAll(result.getList());
            // The adapter and layout manager are set up only on the first successful response;
            // later pages are added to mList and the existing adapter is only notified.
            if (mAdapter == null) {
                binding.recylerview.setLayoutManager(new LinearLayoutManager(mActivity));
                mAdapter = new MyGroupCommodityListAdapter(mActivity, mList);
                binding.recylerview.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }

        // The empty text and the list are switched in opposite ways, and this happens after
        // failures too, so a failed first load shows the empty text.
        binding.tvEmptyData.setVisibility(CollectionUtils.isEmpty(mList) ? View.VISIBLE : View.GONE);
        binding.recylerview.setVisibility(CollectionUtils.isEmpty(mList) ? View.GONE : View.VISIBLE);

        if (binding.refresh != null) {
            binding.refresh.finishRefresh();
            binding.refresh.finishLoadMore();
        }

        // On the last page the footer is switched to its no-more-data state; in every other case,
        // including a failure with no result, load-more is enabled again so the user can retry.
        if (null != result
                && result.isLastPage()) {
            //没有更多数据
            binding.refresh.finishLoadMoreWithNoMoreData();
        } else {
            binding.refresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request; a failed load-more lowers it again in
        // onLoadMoreMySpellGroupList.
        mPageIndex++;
        //请求我的拼团集合
        requestMySpellGroupList(false, mGroupOrderState);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPageIndex = 1;
        // The list is cleared and the adapter notified before the request, so old rows are not
        // shown while the first page is reloading.
        mList.clear();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        //请求我的拼团集合
        requestMySpellGroupList(true, mGroupOrderState);
    }

    /**
     * 请求我的拼团集合数据
     *
     * @param isRefresh 是否是刷新  true：刷新  false：加载更多
     */
    private void requestMySpellGroupList(boolean isRefresh, int groupOrderState) {
        //请求拼团列表
        mPresenter.loadMySpellGroupList(isRefresh ?
                        10 :
                        11,
                mPageIndex,
                groupOrderState);
    }


}
