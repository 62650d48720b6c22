/*
 * Shows the progress entries of a crowdfunding item in a vertical list, or shows an empty-state
 * text when there are none. The bean arrives as a serializable argument under
 * "crowdfunding_detail". The fragment reads it once when its view is built and hands its progress
 * list to CommoditySpeedAdapter.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragmentToLazyLoad;
import com.solririo.laiai.model.bean.commodity.CrowdfundingDetailBean;
import com.solririo.laiai.ui.adapter.commodity.CommoditySpeedAdapter;

public class CommoditySpeedFragment extends BaseFragmentToLazyLoad {

    Unbinder unbinder;
    @BindView(R.id.speedempty_tv)
    TextView mSpeedemptyTv;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    private CrowdfundingDetailBean mDetailBean;

    @Override
    protected int setContentView() {
        return R.layout.fragment_commodityspeed;
    }

    /**
     * Nothing is deferred here, because all loading happens in initView.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this, view);
        // A null bean, a null progress list and an empty progress list all take the empty branch.
        // In that branch the RecyclerView gets no layout manager and no adapter.
        mDetailBean = (CrowdfundingDetailBean) getArguments().getSerializable("crowdfunding_detail");
        if (mDetailBean == null || mDetailBean.getProgress() == null || mDetailBean.getProgress().size() == 0) {
            mSpeedemptyTv.setVisibility(View.VISIBLE);
        } else {
            mRecylerview.setLayoutManager(new LinearLayoutManager(mActivity));
            CommoditySpeedAdapter adapter = new CommoditySpeedAdapter(mActivity, mDetailBean.getProgress());
            mRecylerview.setAdapter(adapter);
        }
    }

    /**
     * Releases the ButterKnife binding that initView created, which nulls mSpeedemptyTv and
     * mRecylerview on this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
