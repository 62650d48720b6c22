/*
 * Finds each view field of CrowdfundingDatailFragment in the given root view by id, checks its
 * type, and stores it on the fragment. It also attaches click listeners to the tier row and the
 * person row, and both listeners forward to onViewClicked. unbind reverses all of this by nulling
 * the fragment's view fields and detaching the two listeners. A second unbind throws
 * IllegalStateException.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NoScrollViewPager;
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner;
import com.solririo.laiai.ui.widget.tablayout.SlidingTabLayout;

import dev.widget.ui.round.RoundImageView;

public class CrowdfundingDatailFragment_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind, and that null is what detects a repeated unbind.
   */
  private CrowdfundingDatailFragment target;

  /**
   * These two clickable views are kept so unbind can remove the listeners attached to them.
   */
  private View rankRlView;
  private View personRlView;

  public CrowdfundingDatailFragment_ViewBinding(final CrowdfundingDatailFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or has a different
    // type. The quoted text names the field in that error.
    target.mBanner = Utils
        .findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ConvenientBanner.class);
    target.mCommodityNameTv = Utils
        .findRequiredViewAsType(source, R.id.commodity_name_tv, "field 'mCommodityNameTv'",
            TextView.class);
    target.mCommodityDesTv = Utils
        .findRequiredViewAsType(source, R.id.commodity_des_tv, "field 'mCommodityDesTv'",
            TextView.class);
    target.mPresenterAmountTv = Utils
        .findRequiredViewAsType(source, R.id.presenter_amount_tv, "field 'mPresenterAmountTv'",
            TextView.class);
    target.mProgress = Utils
        .findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mProgressTv = Utils
        .findRequiredViewAsType(source, R.id.progress_tv, "field 'mProgressTv'", TextView.class);
    target.mProgressRl = Utils
        .findRequiredViewAsType(source, R.id.progress_rl, "field 'mProgressRl'",
            RelativeLayout.class);
    target.mAmountTv = Utils
        .findRequiredViewAsType(source, R.id.amount_tv, "field 'mAmountTv'", TextView.class);
    target.mPersonTv = Utils
        .findRequiredViewAsType(source, R.id.person_tv, "field 'mPersonTv'", TextView.class);
    target.mTimeTv = Utils
        .findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mCommodityRl = Utils
        .findRequiredViewAsType(source, R.id.commodity_rl, "field 'mCommodityRl'",
            RelativeLayout.class);
    target.mRankTv = Utils
        .findRequiredViewAsType(source, R.id.rank_tv, "field 'mRankTv'", TextView.class);
    target.mRankamountTv = Utils
        .findRequiredViewAsType(source, R.id.rankamount_tv, "field 'mRankamountTv'",
            TextView.class);
    // The view is looked up untyped first, because it is needed both as the cast field and as the
    // listener owner.
    view = Utils.findRequiredView(source, R.id.rank_rl, "field 'mRankRl' and method 'onViewClicked'");
    target.mRankRl = Utils.castView(view, R.id.rank_rl, "field 'mRankRl'", RelativeLayout.class);
    rankRlView = view;
    // The debouncing listener drops a click that arrives before the previous click's reset has
    // run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the switch in onViewClicked can choose by its id.
        target.onViewClicked(p0);
      }
    });
    target.mHeadIv = Utils
        .findRequiredViewAsType(source, R.id.head_iv, "field 'mHeadIv'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.person_rl, "field 'mPersonRl' and method 'onViewClicked'");
    target.mPersonRl = Utils
        .castView(view, R.id.person_rl, "field 'mPersonRl'", RelativeLayout.class);
    personRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCollapsing = Utils
        .findRequiredViewAsType(source, R.id.collapsing, "field 'mCollapsing'",
            CollapsingToolbarLayout.class);
    target.mTablayout = Utils
        .findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'",
            SlidingTabLayout.class);
    target.mAppbar = Utils
        .findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mViewpager = Utils
        .findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'",
            NoScrollViewPager.class);
    target.mCoordinatorlayout = Utils
        .findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'mCoordinatorlayout'",
            CoordinatorLayout.class);
    target.mAlreadyamountTv = Utils
        .findRequiredViewAsType(source, R.id.alreadyamount_tv, "field 'mAlreadyamountTv'",
            TextView.class);
    target.mNameTv = Utils
        .findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mTimedesTv = Utils
        .findRequiredViewAsType(source, R.id.timedes_tv, "field 'mTimedesTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CrowdfundingDatailFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding no longer holds the fragment.
    this.target = null;

    target.mBanner = null;
    target.mCommodityNameTv = null;
    target.mCommodityDesTv = null;
    target.mPresenterAmountTv = null;
    target.mProgress = null;
    target.mProgressTv = null;
    target.mProgressRl = null;
    target.mAmountTv = null;
    target.mPersonTv = null;
    target.mTimeTv = null;
    target.mCommodityRl = null;
    target.mRankTv = null;
    target.mRankamountTv = null;
    target.mRankRl = null;
    target.mHeadIv = null;
    target.mPersonRl = null;
    target.mCollapsing = null;
    target.mTablayout = null;
    target.mAppbar = null;
    target.mViewpager = null;
    target.mCoordinatorlayout = null;
    target.mAlreadyamountTv = null;
    target.mNameTv = null;
    target.mTimedesTv = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, which capture
    // target, alive.
    rankRlView.setOnClickListener(null);
    rankRlView = null;
    personRlView.setOnClickListener(null);
    personRlView = null;
  }
}
