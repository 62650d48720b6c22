/*
 * Shows a paged list of recommended customers in one of two modes, chosen by the boolean intent
 * extra "type": friend recommendations when true, direct ones when false. The mode sets the title,
 * the adapter's friend flag, and the value 2 or 1 sent with every request. Pull-to-refresh resets
 * to page 1 and clears mLists, while load-more moves to the next page. The presenter's refresh and
 * load callbacks both feed operateData, which appends the page and updates the adapter, the empty
 * view and the load-more state.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.MyCustomerListBean;
import com.solririo.laiai.mvp_architecture.customer.CustomerRecommendMVP;
import com.solririo.laiai.ui.adapter.MyCustomerAdapter;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerRecommendActivity extends BaseActivity implements CustomerRecommendMVP.View, OnRefreshLoadMoreListener {
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;

    private MyCustomerAdapter mAdapter;

    @BindView(R.id.acr_rv)
    RecyclerView mAcrRv;

    @BindView(R.id.acr_empty_fl)
    FrameLayout mAcrEmptyFl;

    @BindView(R.id.acr_srl)
    SmartRefreshLayout mAcrSrl;
    /**
     * Page of the latest request; onRefresh resets it to 1, onLoadMore raises it, and a failed
     * load-more lowers it again.
     */
    private int mPageIndex = 1;
    private CustomerRecommendMVP.Presenter mPresenter = new CustomerRecommendMVP.Presenter(this);
    /**
     * Given to the adapter once when it is created, and mapped to 2 or 1 in every request.
     */
    private boolean mIsFriend; //是否好友推荐、直接推荐
    /**
     * Grows with each page and is cleared on refresh; the adapter receives this list after each
     * page.
     */
    private List<MyCustomerListBean.ListBean> mLists = new ArrayList<>();

    /**
     * 页面布局
     *
     * @return 布局layoutId
     */
    @Override
    public int getLayoutRes() {
        return R.layout.activity_customer_recommend;
    }

    /**
     * 初始化界面
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar); //沉浸式状态栏

        // Read before setTitleInfo below, since the title depends on it.
        mIsFriend = getIntent().getBooleanExtra("type", false);
        setTitleInfo();
        // This activity handles both gestures, through onRefresh and onLoadMore.
        mAcrSrl.setOnLoadMoreListener(this);
        mAcrSrl.setOnRefreshListener(this);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();
        // The first request uses code 10 at page 1.
        requestCustomerList(true);
    }

    @OnClick({R.id.back_iv})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
        }
    }

    /**
     * 处理反馈的数据
     *
     * @param isSuccess  是否将数据追加到列表
     * @param data       列表数据集合
     */
    private void operateData(boolean isSuccess, final MyCustomerListBean data) {
        // When isSuccess is true, data must be non-null, since data.list is read without a check.
        // The indicators are stopped even when the request failed.
        if (isSuccess) {
            mLists.addAll(data.list);
            setMyCustomerList();
        }
        operateEmpty(mPageIndex);
        if (data == null)
            return;
        mAcrSrl.finishRefresh();
        if (data.hasNextPage) {
            mAcrSrl.setEnableLoadMore(true);
        } else {
            mAcrSrl.finishLoadMoreWithNoMoreData();
        }

    }

    private void setMyCustomerList() {
        if (mAdapter == null) {
            mAdapter = new MyCustomerAdapter(this);
            // The friend flag is set only at creation; mIsFriend does not change after initView.
            mAdapter.setFriend(mIsFriend);
            mAcrRv.setLayoutManager(new LinearLayoutManager(this));
            mAcrRv.setAdapter(mAdapter);
            mAdapter.setNewData(mLists);
        } else {
            mAdapter.setNewData(mLists);
        }
    }

    private void operateEmpty(int pageIndex) {
        if (mAcrSrl != null) {
            mAcrSrl.finishRefresh();
            mAcrSrl.finishLoadMore();
        }
        // Only page 1, whether the first load or a refresh, decides again between the list and the
        // empty view.
        if (pageIndex == 1) {
            setEmptyView();
        }
    }

    /**
     * Counts as empty when there is no adapter yet or the adapter holds no items.
     */
    private void setEmptyView() {
        //列表显示空布局
        if (mAdapter != null && mAdapter.getData().size() > 0) {
            mAcrRv.setVisibility(View.VISIBLE);
            mAcrEmptyFl.setVisibility(View.GONE);
        } else {
            mAcrRv.setVisibility(View.GONE);
            mAcrEmptyFl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置标题
     */
    private void setTitleInfo() {
        // Sets both the window title and the visible title text from the same mode.
        setTitle(mIsFriend ? "好友推荐" : "直接推荐");
        mTitleTv.setText(mIsFriend ? "好友推荐" : "直接推荐");
    }

    private void requestCustomerList(boolean isRefresh) {

        // Friend mode sends 2 and direct mode sends 1, with 10 for a refresh and 11 for load-more.
        mPresenter.loadCustomerRecommendList(isRefresh ? 10 : 11, mPageIndex, mIsFriend ? 2 : 1);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ++mPageIndex;
        requestCustomerList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging and drops the old rows before asking for page 1 again, so the refreshed
        // page is not appended after stale items.
        mPageIndex = 1;
        mLists.clear();
        requestCustomerList(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }


    /**
     * 刷新客户推荐列表
     *
     * @param isSuccess 是否成功
     * @param sourceBean      数据主体内容
     */
    @Override
    public void onRefreshCustomerRecommendList(boolean isSuccess, MyCustomerListBean sourceBean) {
        operateData(isSuccess, sourceBean);
    }

    /**
     * 加载客户推荐列表
     *
     * @param isSuccess 是否成功
     * @param sourceBean      数据主体内容
     */
    @Override
    public void onLoadCustomerRecommendList(boolean isSuccess, MyCustomerListBean sourceBean) {
        operateData(isSuccess, sourceBean);
        // Rolls back a failed load-more, judged by a null bean rather than by isSuccess, so the
        // next pull-up retries the same page: a failure at page 2 returns to 1, and the next
        // onLoadMore asks for 2 again.
        if (sourceBean == null && mPageIndex > 1) {
            --mPageIndex;
        }
    }
}
