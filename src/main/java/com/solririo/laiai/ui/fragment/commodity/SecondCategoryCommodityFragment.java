/*
 * Shows the commodities of one second-level category, given in the arguments, as one page in a
 * series of sibling category pages. The presenter loads the list page by page and returns it
 * through onCommodityList. A SortChangeEvent carrying this page's module id reloads the list with
 * the new sort. The refresh layout also moves between siblings: pulling down posts a NextPageEvent
 * for the previous index, and pulling up after the last page posts one for the next index, as does
 * the "next" text button. The fragment registers with EventBus in initView and unregisters in
 * onDestroyView.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragmentToLazyLoad;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityListBean;
import com.solririo.laiai.model.event.NextPageEvent;
import com.solririo.laiai.model.event.SortChangeEvent;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.mvp_architecture.commodity.SecondCategoryCommodityMVP;
import com.solririo.laiai.ui.activity.commodity.SecondCategoryCommodityActivity;
import com.solririo.laiai.ui.adapter.commodity.CommodityAdapter;
import com.solririo.laiai.ui.widget.ShopCartFloating;
import com.solririo.laiai.utils.analytics.TrackConvert;
import com.solririo.laiai.utils.analytics.TrackItem;

import dev.utils.app.ClickUtils;
import dev.utils.app.ListViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.logger.DevLogger;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * detail: 二级分类 商品界面
 */
public class SecondCategoryCommodityFragment extends BaseFragmentToLazyLoad
        implements SecondCategoryCommodityMVP.View {

    private SecondCategoryCommodityMVP.Presenter mPresenter = new SecondCategoryCommodityMVP.Presenter(SecondCategoryCommodityFragment.this);

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;
    @BindView(R.id.vid_fscc_scrollview)
    NestedScrollView vid_fscc_scrollview;

    @Override
    protected int setContentView() {
        return R.layout.fragment_second_category_commodity;
    }

    public SecondCategoryCommodityFragment() {
    }

    private CommodityAdapter mCommodityAdapter;

    /**
     * Category id and name taken from the arguments; the name also feeds tracking and the text of
     * the "next" button.
     */
    private int mKingId;
    private String mKingName;
    /**
     * mCommodityBeans is the list handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<CommodityBean> mCommodityBeans = new ArrayList<>();
    /**
     * page is the next page to request; it is set to 1 before each full reload and raised by one
     * after each non-null result.
     */
    private int page = 1;
    /**
     * mSortType is the current sort; a result for a different sort is ignored in onCommodityList.
     */
    private int mSortType = 0;

    /**
     * 模块ID
     */
    private int mHashCode;

    @BindView(R.id.vid_fscc_next_tv)
    TextView vid_fscc_next_tv;

    /**
     * 是否传入页码
     */
    private int mPageIndex = -1;
    /**
     * 一级分类数量
     */
    private int mCount = 0;

    /**
     * 是否存在下一页
     */
    private boolean existPage = false;

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(SecondCategoryCommodityFragment.this);
        // 二级分类id
        mKingId = getArguments().getInt("kindId");
        // 二级分类name
        mKingName = getArguments().getString("kindName");
        // 模块ID
        mHashCode = getArguments().getInt("hashCode");
        // 页码
        mPageIndex = getArguments().getInt("pageIndex", -1);
        // 一级分类数量
        this.mCount = getArguments().getInt("count", 0);

        // 设置刷新布局
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When existPage is set, this list has reached its end and a next sibling may be
                // shown, so the pull-up posts the next index and ends the load-more at once
                // instead of requesting more rows.
                if (existPage) {
                    EventBus.getDefault().post(new NextPageEvent(mPageIndex + 1));
                    mRefresh.finishLoadMore(0, true, false);
                } else {
                    mPresenter.getCommodityList(mKingId, page, mSortType, 11);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pulling down from any page after the first posts the previous index; the refresh
                // is ended after 100 ms and no reload happens unless the list is empty.
                if (mPageIndex > 0) {
                    EventBus.getDefault().post(new NextPageEvent(mPageIndex - 1));
                    mRefresh.finishRefresh(100);
                }

                // 没数据需要请求
                if (mCommodityBeans.size() == 0) {
                    // An empty list is reloaded from page 1 with the no-more-data flag cleared,
                    // using request code 10, which makes onCommodityList clear the list first.
                    page = 1;
                    mRefresh.setNoMoreData(false);
                    mPresenter.getCommodityList(mKingId, page, mSortType, 10);
                }
            }
        });

        mCommodityAdapter = new CommodityAdapter(mActivity, mCommodityBeans, new TrackGet() {
            @Override
            public TrackItem getTrackInterface() {
                return TrackItem.CREATE.createItemCommodityReferrerName("二级分类页面", mKingName);
            }
        }).setShopCartFloating(getShopCartFloating());
        mRecylerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecylerview.setAdapter(mCommodityAdapter);
        mCommodityAdapter.setOnItemClickListener(commodityBean -> {
            if (commodityBean != null) {
                TrackConvert.kindCommodityClick(getTrackItem(), String.valueOf(commodityBean.commodityId), commodityBean.commodityName);
            }
        });

        // The first request for page 1 with code 10 is sent as soon as the view is set up.
        mPresenter.getCommodityList(mKingId, page, mSortType, 10);

        QuickHelper.get(vid_fscc_next_tv)
                .setText("点击可浏览 " + StringUtils.checkValue("下一级分类", mKingName))
                .setOnClick(v -> {
                    // Clicks closer together than 200 ms are ignored, so one tap cannot post two
                    // NextPageEvents and skip a category.
                    if (!ClickUtils.isFastDoubleClick(-2, 200L)) {
                        EventBus.getDefault().post(new NextPageEvent(mPageIndex + 1));
                    }
                });

        // 判断是否允许
        mRefresh.setEnableRefresh(mPageIndex > 0);

        // 获取刷新头对象
        View refreshView = mRefresh.getRefreshHeader().getView();
        // The refresh header is made fully transparent, so the pull-down acts as a gesture to go
        // back a page without showing a refresh indicator.
        ViewUtils.setAlpha(refreshView, 0.0F);
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible it is scrolled back to the top, so returning to a sibling
        // page starts at its first item.
        if (isVisibleToUser) ListViewUtils.scrollToTop(vid_fscc_scrollview);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(SecondCategoryCommodityFragment.this);
    }

    /**
     * Results whose sort type no longer matches mSortType are dropped, so a reply for the old sort
     * that arrives after a sort change cannot mix into the new list.
     */
    @Override
    public void onCommodityList(CommodityListBean commodityListBean, int type, int refreshType) {
        // 防止出现问题
        if (mRefresh == null || type != mSortType) return;

        mRefresh.finishRefresh().finishLoadMore();

        // Request code 10 marks a full reload, so the old items are cleared before the new page is
        // added; code 11 appends.
        if (refreshType == 10) {
            mCommodityBeans.clear();
        }

        if (commodityListBean != null) {
            mCommodityBeans.addAll(commodityListBean.getList());
            mCommodityAdapter.notifyDataSetChanged();
            page++;

            // 判断是否允许
            existPage = commodityListBean.isLastPage()
                    && !TextUtils.isEmpty(mKingName)
                    && mPageIndex >= 0;

            // 判断当前是否为最后一个一级分类
            if (mPageIndex + 1 == mCount) {
                // Example: with mCount 5 and mPageIndex 4 this is the last category, so load-more
                // is turned off once its last page arrives, because there is no next sibling to
                // move to.
                this.mRefresh.setEnableLoadMore(!commodityListBean.isLastPage());
            }
        }

        // 设置显示和隐藏
        ViewHelper.get().reverseVisibilitys(CollectionUtils.isNotEmpty(mCommodityBeans), vid_fscc_scrollview, mEmptyTv);

        // 设置是否允许加载更多
        mRefresh.setEnableAutoLoadMore(!existPage);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SortChangeEvent sortChangeEvent) {
        // 判断事件不为空, Model ID 是否相同, 以及排序类型是否不同
        if (sortChangeEvent != null
                && sortChangeEvent.getModelId() == mHashCode
                && sortChangeEvent.getType() != mSortType) {
            mSortType = sortChangeEvent.getType();
            DevLogger.dTag("BaseFragmentToLazyLoad", "mSortType : " + mSortType);
            // Without bound views the new sort is only stored; otherwise the list reloads from
            // page 1 with code 10.
            if (mRefresh != null) {
                page = 1;
                mRefresh.setNoMoreData(false);
                mPresenter.getCommodityList(mKingId, page, mSortType, 10);
            }
        }
    }

    /**
     * Returns the cart floating view only when the host is SecondCategoryCommodityActivity, and
     * null under any other host, so the adapter is given null there.
     */
    public ShopCartFloating getShopCartFloating() {
        FragmentActivity activity = getActivity();

        if (activity instanceof SecondCategoryCommodityActivity) {
            return ((SecondCategoryCommodityActivity) activity).getShopCartFloating();
        }

        return null;
    }
}
