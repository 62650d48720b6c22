/*
 * Shows a list of ongoing crowdfunding projects. initView binds the views and asks a presenter for
 * the list, and the presenter answers through getCrowdFundingList. The section is visible only
 * when the list has entries. Vertical scrolling of the outer NestedScrollView is forwarded to the
 * hosting CrowdfundingDetailActivity.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragmentToLazyLoad;
import com.solririo.laiai.model.bean.commodity.CrowdFundingListBean;
import com.solririo.laiai.mvp_architecture.commodity.CrowdFundingEmptyFMVP;
import com.solririo.laiai.ui.activity.crowdfunding.CrowdfundingDetailActivity;
import com.solririo.laiai.ui.adapter.crowdfunding.CrowdFundingListAdapter;

public class CrowdfundingEmptyFragment extends BaseFragmentToLazyLoad implements CrowdFundingEmptyFMVP.View {

    @BindView(R.id.empty_tv)
    TextView mEmptyTv;
    @BindView(R.id.crowdfunding)
    RelativeLayout mCrowdfunding;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollview;
    /**
     * Set in initView and used once in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    protected int setContentView() {
        return R.layout.fragment_crowdfundingempty;
    }

    /**
     * Does nothing on lazy load, because the list request is already sent from initView.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this, view);

        // Turning off nested scrolling lets the list scroll together with the enclosing
        // NestedScrollView, so scrollY below covers the whole page.
        mRecylerview.setNestedScrollingEnabled(false);

        // The presenter is not kept after this call. Its result arrives through
        // getCrowdFundingList on this view.
        new CrowdFundingEmptyFMVP.Presenter(this).getCrowdFundingList();

        mScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                ((CrowdfundingDetailActivity) mActivity).onScrollChange(scrollY);
            }
        });
    }

    @Override
    public void getCrowdFundingList(CrowdFundingListBean listBean) {
        // A null bean, a null list or an empty list all hide the whole section.
        if (listBean != null && listBean.getIng() != null && listBean.getIng().size() > 0) {

            mCrowdfunding.setVisibility(View.VISIBLE);

            CrowdFundingListAdapter crowdFundingListAdapter = new CrowdFundingListAdapter(mActivity, listBean.getIng(), 4);

            mRecylerview.setLayoutManager(new LinearLayoutManager(mActivity));

            mRecylerview.setAdapter(crowdFundingListAdapter);
        } else {
            mCrowdfunding.setVisibility(View.GONE);
        }
    }

}
