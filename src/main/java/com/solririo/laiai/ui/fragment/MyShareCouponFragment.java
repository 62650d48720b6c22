/*
 * Shows one status's share coupons in a paged list with pull-to-refresh and load-more. newInstance
 * stores the status in the arguments, and initView reads it back. initView then wires the refresh
 * layout, attaches the adapter and creates the presenter, which sends the first request. The
 * presenter answers through loadMyShareCouponList with the request code it was given. That
 * callback and the refresh listener share the page counter and the list behind the adapter.
 */
package com.solririo.laiai.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.solririo.laiai.base.BaseFragmentToLazyLoad;
import com.solririo.laiai.model.bean.user.MyShareCouponListBean;
import com.solririo.laiai.mvp_architecture.user.MyShareCouponFMVP;
import com.solririo.laiai.ui.adapter.user.MyShareCouponFragmentAdapter;

import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MyShareCouponFragment extends BaseFragmentToLazyLoad implements MyShareCouponFMVP.View {
    private Unbinder mUnbinder;
    private Context mContext;
    /**
     * initView reads the status back under the same "status" key, so the fragment is meant to be
     * created through this factory.
     */
    public static MyShareCouponFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        MyShareCouponFragment fragment = new MyShareCouponFragment();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound before initView runs because initView uses mRefresh and mRecylerview at
        // once.
        mUnbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        super.onViewCreated(view, savedInstanceState);
    }

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    private MyShareCouponFragmentAdapter mAdapter;
    /**
     * Next page to request. It starts at 1, refresh resets it to 1, and each non-null response
     * raises it by one. For example, the first load fetches page 1 and leaves page at 2; one
     * load-more then fetches page 2 and leaves it at 3.
     */
    private int page = 1;
    private List<MyShareCouponListBean.ListBean> mList = new ArrayList<>();
    private MyShareCouponFMVP.Presenter mPresenter;

    @Override
    protected void initView() {
        super.initView();
        int state = getArguments().getInt("status");

        // request code 10 = refresh / first load, 11 = load more
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mPresenter.loadMyShareCouponList(page, state, 11);
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting the page and clearing the no-more-data flag turn load-more back on
                // after an earlier last page.
                page = 1;
                mRefresh.setNoMoreData(false);
                mPresenter.loadMyShareCouponList(page, state, 10);
            }
        });
        mAdapter = new MyShareCouponFragmentAdapter(mContext, mList);
        mRecylerview.setLayoutManager(new LinearLayoutManager(mContext));
        mRecylerview.setAdapter(mAdapter);

        mPresenter = new MyShareCouponFMVP.Presenter(this);
        mPresenter.loadMyShareCouponList(page, state, 10);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
        mPresenter.destroyView();
    }

    @Override
    public void loadMyShareCouponList(MyShareCouponListBean response, int requestCode) {
        // unbind nulls mRefresh, so a response that arrives after onDestroy is dropped here.
        if (mRefresh != null) {
            // Both indicators are stopped, whichever request is answered.
            mRefresh.finishLoadMore().finishRefresh();
            if (response != null) {
                // Only a refresh or first load replaces the list, and the empty view is shown only
                // when that first page is empty. Load-more responses are appended.
                if (requestCode == 10) {
                    mList.clear();
                    ViewUtils.setVisibility(CollectionUtils.isEmpty(response.getList()), mLlEmpty);
                }
                mList.addAll(response.getList());
                mAdapter.notifyDataSetChanged();
                // A null response never reaches this line, so the next load-more asks for the same
                // page again.
                page++;
                // finishLoadMoreWithNoMoreData blocks further load-more until onRefresh clears the
                // flag.
                if (response.isIsLastPage()) {
                    mRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_my_sharecoupon;
    }
}
