/*
 * Shows a paged list of share coupons with pull-to-refresh and load-more, asking
 * ShareCouponMVP.Presenter for each page and receiving results through loadShareConponList. The
 * page field holds the next page to request. It starts at 1, goes back to 1 on refresh, and rises
 * by one after each non-null response of either kind. mList is the list handed to the adapter; it
 * is cleared or appended in place, then the adapter is told to redraw. The presenter is built in
 * initView, which issues the first request, and is released with destroyView in onDestroy.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.solririo.laiai.model.bean.user.ShareCouponListBean;
import com.solririo.laiai.mvp_architecture.user.ShareCouponMVP;
import com.solririo.laiai.ui.adapter.user.ShareCouponAdapter;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackConvert;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareCouponActivity extends BaseActivity implements ShareCouponMVP.View {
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
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;

    private ShareCouponAdapter mAdapter;
    /**
     * Next page number to request. For example, after the first response arrives, the next
     * load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Mutated in place and never reassigned, because this instance is the one the adapter was
     * built with.
     */
    private List<ShareCouponListBean.ListBean> mList = new ArrayList<>();
    private ShareCouponMVP.Presenter mPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_sharecoupon;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(mViewStatusBar);
        mRightTv.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        mTitleTv.setText("分享领券");
        mRightTv.setText("我的分享券");
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses the current page value and does not advance it. Only a response
                // advances it, so a null response leaves the same page to be asked for again.
                mPresenter.loadShareCouponList(page, 11);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and clears the no-more-data state that a last-page
                // response set, so load-more works again afterwards.
                page = 1;
                mRefresh.setNoMoreData(false);
                mPresenter.loadShareCouponList(page, 10);
            }
        });
        mRecylerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ShareCouponAdapter(mContext, mList, null);
        mRecylerview.setAdapter(mAdapter);
        mPresenter = new ShareCouponMVP.Presenter(this);
        // The first load uses the refresh type, so its response clears the list and sets the
        // empty-text visibility.
        mPresenter.loadShareCouponList(page, 10);
        TrackConvert.shareCouponPageShow(getTrackItem());
    }

    @OnClick({R.id.back_iv, R.id.right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.right_tv:
                SkipUtil.skipToMyShareCouponActivity(mContext);
                break;
        }
    }

    // loadType: 10 = refresh, 11 = load more
    @Override
    public void loadShareConponList(ShareCouponListBean shareCouponBean, int loadType) {
        // Both indicators are stopped whatever the type or outcome, so a null response still ends
        // the spinner.
        mRefresh.finishLoadMore();
        mRefresh.finishRefresh();
        if (shareCouponBean != null) {
            if (loadType == 10) {
                mList.clear();
                // The empty text is shown only when a refresh-type page has no items; load-more
                // responses leave its visibility unchanged.
                ViewUtils.setVisibility(CollectionUtils.isEmpty(shareCouponBean.getList()), mEmptyTv);
            }
            mList.addAll(shareCouponBean.getList());
            page++;
            mAdapter.notifyDataSetChanged();
            // On the last page the footer switches to no-more-data, which blocks further load-more
            // until the next refresh resets it.
            if (shareCouponBean.isIsLastPage()) {
                mRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroyView();
    }
}
