/*
 * Shows the crowdfunding project list in three sections, filled from getIng, getStart and getEnd.
 * initView binds views, sets the title and status bar, and asks the presenter for the list.
 * getCrowdFundingList gives each section whose list is non-empty its own adapter, tagged 1, 2 or
 * 3. A null result hides all sections and the banner and shows the empty text. The back icon
 * finishes the activity, and the about icon opens the crowdfunding description page in the web
 * activity.
 */
package com.solririo.laiai.ui.activity.crowdfunding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.commodity.CrowdFundingListBean;
import com.solririo.laiai.mvp_architecture.commodity.CrowdfundingListMVP;
import com.solririo.laiai.ui.adapter.crowdfunding.CrowdFundingListAdapter;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;

import ys.core.project.http.HttpH5Apis;

public class CrowdfundingListActivity extends BaseActivity implements CrowdfundingListMVP.View {

    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.about_cf_iv)
    ImageView mAboutCfIv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.banner_iv)
    ImageView mBannerIv;
    @BindView(R.id.crowdfunding_tv1)
    TextView mCrowdfundingTv1;
    @BindView(R.id.crowfunding_rv1)
    RecyclerView mCrowfundingRv1;
    @BindView(R.id.cf_rl1)
    RelativeLayout mCfRl1;
    @BindView(R.id.crowdfunding_tv2)
    TextView mCrowdfundingTv2;
    @BindView(R.id.crowfunding_rv2)
    RecyclerView mCrowfundingRv2;
    @BindView(R.id.cf_rl2)
    RelativeLayout mCfRl2;
    @BindView(R.id.crowdfunding_tv3)
    TextView mCrowdfundingTv3;
    @BindView(R.id.crowfunding_rv3)
    RecyclerView mCrowfundingRv3;
    @BindView(R.id.cf_rl3)
    RelativeLayout mCfRl3;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;

    /**
     * Created with this activity as its view and released in onDestroy.
     */
    private CrowdfundingListMVP.Presenter mPresenter = new CrowdfundingListMVP.Presenter(this);

    @Override
    public int getLayoutRes() {
        return R.layout.activity_crowdfunding;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mTitleTv.setText("众筹");
        // initStatusBar receives the status-bar placeholder view's id rather than the view itself.
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        // The fetch starts here in initView, not in initData as on the detail screen.
        mPresenter.getCrowdFundingList();
    }

    @OnClick({R.id.back_iv, R.id.about_cf_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.about_cf_iv:
                // Passes an empty title together with the description page URL.
                SkipUtil.skipToWebActivity(this,"", HttpH5Apis.CROWDFUNDING_DEACRIPTION.url());
                break;
        }
    }

    @Override
    public void getCrowdFundingList(CrowdFundingListBean fundingListBean) {
        // A non-null result only ever makes sections visible. A section with a null or empty list
        // keeps the visibility it had, and the empty text is left untouched.
        if (fundingListBean != null) {
            if (fundingListBean.getIng() != null && fundingListBean.getIng().size() > 0) {
                mCfRl1.setVisibility(View.VISIBLE);
                // Each filled section gets a fresh layout manager and adapter, so a repeated
                // callback replaces the section's list rather than appending to it.
                mCrowfundingRv1.setLayoutManager(new LinearLayoutManager(this));
                // The last argument passes the section index to the adapter: 1 here, 2 and 3
                // below.
                CrowdFundingListAdapter adapter = new CrowdFundingListAdapter(this, fundingListBean.getIng(), 1);
                mCrowfundingRv1.setAdapter(adapter);
            }

            if (fundingListBean.getStart() != null && fundingListBean.getStart().size() > 0) {
                mCfRl2.setVisibility(View.VISIBLE);
                mCrowfundingRv2.setLayoutManager(new LinearLayoutManager(this));
                CrowdFundingListAdapter adapter = new CrowdFundingListAdapter(this, fundingListBean.getStart(), 2);
                mCrowfundingRv2.setAdapter(adapter);
            }

            if (fundingListBean.getEnd() != null && fundingListBean.getEnd().size() > 0) {
                mCfRl3.setVisibility(View.VISIBLE);
                mCrowfundingRv3.setLayoutManager(new LinearLayoutManager(this));
                CrowdFundingListAdapter adapter = new CrowdFundingListAdapter(this, fundingListBean.getEnd(), 3);
                mCrowfundingRv3.setAdapter(adapter);
            }

        } else {
            // Only a null result reaches this branch and switches the screen to its empty state.
            mCfRl1.setVisibility(View.GONE);
            mCfRl2.setVisibility(View.GONE);
            mCfRl3.setVisibility(View.GONE);
            mBannerIv.setVisibility(View.GONE);
            mEmptyTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's link to this view after the base teardown.
        if (mPresenter != null)
            mPresenter.destroyView();
    }
}
