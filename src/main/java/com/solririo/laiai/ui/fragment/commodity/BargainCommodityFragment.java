/*
 * Shows a paged list of bargain items with a banner image above it. initData requests page 1 with
 * code 10, and load-more requests the current page with code 11. Both answers return through
 * getBargainGoods, which appends rows to mList, which the adapter shares, and then advances page.
 * For a non-empty first page it also shows the banner and logs a poster impression.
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
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragment;
import com.solririo.laiai.model.bean.commodity.BargainGoods;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.mvp_architecture.commodity.BargainCommodityFMVP;
import com.solririo.laiai.ui.adapter.commodity.BargainCommodityFragmentAdapter;
import com.solririo.laiai.ui.widget.NiceImageView;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.DevUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc :  砍价商品
 */
public class BargainCommodityFragment extends BaseFragment implements BargainCommodityFMVP.View {
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.tv_empty_data)
    TextView mTvEmptyData;
    @BindView(R.id.title_iv)
    NiceImageView mTitleIv;

    Unbinder unbinder;

    /**
     * Built with this fragment as its view; getBargainGoods is the callback for its results.
     */
    private BargainCommodityFMVP.Presenter mPresenter = new BargainCommodityFMVP.Presenter(this);
    private int page = 1;
    private List<BargainGoods.ListBean> mList = new ArrayList<>();
    private BargainCommodityFragmentAdapter mAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_bargain;
    }

    @Override
    public void initView() {
        unbinder = ButterKnife.bind(this, mRoot);
        // Pull-down refresh is disabled, so loading is driven by initData and by load-more.
        mRefresh.setEnableRefresh(false);
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mPresenter.getBargainGoods(page, 11);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Resets the no-more-data footer so paging can start again from page 1.
                mRefresh.setNoMoreData(false);
                mPresenter.getBargainGoods(page, 10);
            }
        });

        mAdapter = new BargainCommodityFragmentAdapter(mActivity, mList, new TrackGet() {
            @Override
            public TrackItem getTrackInterface() {
                return TrackItem.CREATE.createItemCommodityReferrerName("好物砍价-砍价商品", "砍价商品");
            }
        });

        mRecylerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecylerview.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Runs after initView, so the adapter and listener are ready before the first response
        // arrives.
        mPresenter.getBargainGoods(page, 10);
    }

    @Override
    public void getBargainGoods(boolean isSuccess, int requestCode, BargainGoods entity) {
        // On failure only the load-more spinner is stopped; page stays the same, so the next
        // load-more retries the same page.
        if (!isSuccess || mRefresh == null) {
            if (mRefresh != null)
                mRefresh.finishLoadMore();
            return;
        }

        if (entity == null || entity.getList() == null || entity.getList().size() == 0) {
            // The empty hint is shown only for the first page; an empty appended page changes
            // nothing.
            if (requestCode == 10) {
                mTvEmptyData.setVisibility(View.VISIBLE);
            }
        } else {
            if (requestCode == 10) {
                // The banner is shown and its impression logged only for a non-empty first page.
                TrackUtils.posterPositionShow("砍价列表", "砍价列表", 0);
                mTitleIv.setVisibility(View.VISIBLE);
                GlideUtils.display(DevUtils.getContext(), entity.getBanner(), mTitleIv);
            }
            mList.addAll(entity.getList());
            // Example: first page succeeds with rows, page goes from 1 to 2, and the next
            // load-more requests page 2.
            page++;
        }
        mAdapter.notifyDataSetChanged();

        // A null entity falls to the else branch, so the footer can still load more.
        if (entity != null && entity.isLastPage()) {
            mRefresh.finishLoadMoreWithNoMoreData();
        } else {
            mRefresh.finishLoadMore();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackUtils.listPageShow("砍价商品");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }
}
