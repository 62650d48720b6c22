/*
 * Shows the group-buy commodity list, page by page, with pull-up loading. initView builds the
 * adapter over mList, requests page 1 with type 10, then registers for SpellGroupActivityEvent
 * refreshes and for load-more. Every response goes through getGroupCommodityList, which stops the
 * load-more animation, replaces or appends rows, advances page, sets the no-more-data state from
 * the last-page flag and posts a SpellGroupEvent tagged 0. onLoadMore asks for the current page
 * with type 11 so that its rows are appended.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragmentToLazyLoad;
import com.solririo.laiai.model.bean.commodity.GroupBuyListBean;
import com.solririo.laiai.model.event.SpellGroupActivityEvent;
import com.solririo.laiai.model.event.SpellGroupEvent;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.mvp_architecture.commodity.GroupCommodityListFMVP;
import com.solririo.laiai.ui.adapter.commodity.GroupCommodityAdapter;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 优市拼团-拼团活动-拼团商品GroupCommodityAdapter
 */
public class GroupCommodityListFragment extends BaseFragmentToLazyLoad implements GroupCommodityListFMVP.View, OnLoadMoreListener {


    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.tv_empty_data)
    TextView mTvEmptyData;
    @BindView(R.id.vid_refresh)
    SmartRefreshLayout mVidRefresh;

    private GroupCommodityListFMVP.Presenter mPresenter = new GroupCommodityListFMVP.Presenter(this);
    private List<GroupBuyListBean.ListBean> mList = new ArrayList<>();
    private GroupCommodityAdapter mAdapter;
    private int page = 1;
    private boolean currentLastPage = false;

    Unbinder unbinder;

    @Override
    protected int setContentView() {
        return R.layout.fragment_groupcommoditylist;
    }

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this, view);
        mAdapter = new GroupCommodityAdapter(mActivity, mList, new TrackGet() {
            @Override
            public TrackItem getTrackInterface() {
                return TrackItem.CREATE.createItemCommodityReferrerName("优市拼团-拼团活动 Tab", "拼团商品");
            }
        });
        // Type 10 makes the response replace the list; the adapter it notifies has already been
        // created above.
        mPresenter.getGroupCommodityList(page, 10);
        mRecylerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecylerview.setAdapter(mAdapter);
        EventBus.getDefault().register(this);
        mVidRefresh.setOnLoadMoreListener(this);
    }

    /**
     * Only refresh events act, restarting from page 1 with type 10; any other event of this kind
     * is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SpellGroupActivityEvent event) {
        if (event != null) {
            if (event.isRef()) {
                page = 1;
                mPresenter.getGroupCommodityList(page, 10);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Tagged 0, where the preview tab uses 1, so listeners can tell the two tabs'
            // last-page states apart.
            EventBus.getDefault().post(new SpellGroupEvent(currentLastPage, 0));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackUtils.listPageShow("拼团商品");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }

    @Override
    public void getGroupCommodityList(GroupBuyListBean bean, int type) {

        // Stopped first so the load-more spinner also ends when bean is null.
        mVidRefresh.finishLoadMore();

        if (bean != null) {
            //清除之前的数据
            if (type == 10) {
                mList.clear();
                if (bean.getList() == null || bean.getList().size() <= 0) {
                    //显示空view
                    mTvEmptyData.setVisibility(View.VISIBLE);
                } else {
                    mTvEmptyData.setVisibility(View.GONE);
                }

            }
            // Appends for both types; page moves only when rows arrive, e.g. page 1 with 10 rows
            // makes page 2.
            if (bean.getList() != null && bean.getList().size() != 0) {
                mList.addAll(bean.getList());
                page++;
            }

            // On the last page the footer switches to no-more-data; otherwise the flag is reset so
            // load-more works again after a refresh.
            if (bean.isLastPage()) {
                mVidRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mVidRefresh.setNoMoreData(false);
            }
            currentLastPage = bean.isLastPage();
            EventBus.getDefault().post(new SpellGroupEvent(currentLastPage, 0));
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 上拉加载
     *
     * @param refreshLayout RefreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.getGroupCommodityList(page, 11);
    }


}
