/*
 * Shows a paged list of expired coupons that pages forward through load-more only. lazyLoad
 * empties the list and asks the presenter for page 1 with type 10, and each load-more asks for the
 * current page with type 11. Results come back through getCouponExired, which appends rows,
 * advances page and settles the refresh footer. mList is shared with the adapter, so it is changed
 * in place and each change is followed by notifyDataSetChanged.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.content.Context;
import android.os.Bundle;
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
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.model.bean.MyCouponBean;
import com.solririo.laiai.mvp_architecture.coupon.CouponExpiredFMVP;
import com.solririo.laiai.ui.adapter.coupon.CouponExpiredAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponExpiredFramment extends BaseFragmentToLazyLoad implements CouponExpiredFMVP.View {
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.tv_empty_data)
    TextView mTvEmptyData;
    Unbinder unbinder;
    private Context mContext;
    /**
     * The presenter holds this fragment as its view, so a response can arrive after the views are
     * unbound; the mRefresh null checks below cover that.
     */
    private CouponExpiredFMVP.Presenter mPresenter = new CouponExpiredFMVP.Presenter(this);
    private CouponExpiredAdapter mAdapter;
    /**
     * Next page to request; it starts at 1 and grows only after a non-empty page arrives.
     */
    private int page = 1;
    /**
     * The adapter holds this same list, so it is never replaced, only cleared and appended to.
     */
    private List<CouponBean> mList = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come first because initView touches the bound views, and both run before
        // super.onViewCreated so the adapter exists when the base class continues.
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initView() {
        // Pull-to-refresh is off, so a reload happens only through lazyLoad, while the footer
        // drives paging.
        mRefresh.setEnableRefresh(false);
        mRefresh.setEnableOverScrollDrag(false);
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for whatever page the last success left, e.g. page 2 after page 1 arrived;
                // after a failure page is unchanged, so the same page is asked again.
                mPresenter.getCouponExipired(page, 11);
            }
        });
        mRecylerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CouponExpiredAdapter(mContext, mList);
        mRecylerview.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void lazyLoad() {
        // Resets paging and clears the no-more-data flag, so load-more works again even if an
        // earlier pass reached the last page.
        page = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mRefresh.setNoMoreData(false);
        mPresenter.getCouponExipired(page, 10);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_couponexpired;
    }

    @Override
    public void getCouponExired(boolean isSuccess, int type, MyCouponBean bean) {
        // mRefresh is null once unbind has run, so a response arriving after onDestroyView is
        // dropped.
        if (isSuccess && mRefresh != null) {
            if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
                // type 10 marks the first load. Only then does an empty result show the empty
                // text.
                if (type == 10) {
                    mTvEmptyData.setVisibility(View.VISIBLE);
                } else {
                    mTvEmptyData.setVisibility(View.GONE);
                }
            } else {
                mTvEmptyData.setVisibility(View.GONE);

                mList.addAll(bean.getList());
                mAdapter.notifyDataSetChanged();

                // Advances only when rows arrived: after page 1 loads, page becomes 2 for the next
                // load-more.
                page++;
            }

            // setNoMoreData(true) stops further load-more; otherwise the footer is just closed so
            // the user can load again.
            if (bean != null && bean.isLastPage()) {
                mRefresh.setNoMoreData(true);
            } else {
                mRefresh.finishLoadMore();
            }
        } else if (mRefresh != null) {
            // On failure only the footer is closed; list and page stay as they were.
            mRefresh.finishLoadMore();
        }
    }
}
