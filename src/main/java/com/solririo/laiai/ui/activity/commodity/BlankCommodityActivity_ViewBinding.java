/*
 * Connects BlankCommodityActivity's view fields to the views of its inflated layout and sends
 * clicks on three views to its onViewClicked(View) handler, following ButterKnife's Unbinder
 * contract. The constructor looks up each id under the source view and assigns the result to the
 * matching field, and ButterKnife throws if a required view is missing or has the wrong type.
 * Views that carry listeners are also kept here so that unbind, which may run only once, can
 * detach those listeners after nulling every field.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public class BlankCommodityActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private BlankCommodityActivity target;

  /**
   * The back, colligation and classify views are held here only so unbind can remove their
   * listeners, because the activity fields are already null by that point.
   */
  private View mBackIvView;

  private View mColligationTvView;

  private View mClassifyTvView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public BlankCommodityActivity_ViewBinding(BlankCommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlankCommodityActivity_ViewBinding(final BlankCommodityActivity target, View source) {
    this.target = target;

    // Each quoted description names the field, and the method where one is bound, for the
    // exception thrown when the id is absent.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // The back view is first found as a plain View so the same instance can be cast for the field,
    // stored for unbind and given a listener.
    View view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    mBackIvView = view;
    // The debouncing listener drops taps that follow each other too quickly. The clicked view is
    // passed on so the one onViewClicked(View) handler can tell the back, colligation and classify
    // views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    target.mCollapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'mCollapsing'", CollapsingToolbarLayout.class);
    // Reuses the local view variable; the colligation view follows the same steps as the back view
    // and goes to the same handler.
    view = Utils.findRequiredView(source, R.id.colligation_tv, "field 'mColligationTv' and method 'onViewClicked'");
    target.mColligationTv = Utils.castView(view, R.id.colligation_tv, "field 'mColligationTv'", TextView.class);
    mColligationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSortIv = Utils.findRequiredViewAsType(source, R.id.sort_iv, "field 'mSortIv'", ImageView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mPriceIv = Utils.findRequiredViewAsType(source, R.id.price_iv, "field 'mPriceIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.classify_tv, "field 'mClassifyTv' and method 'onViewClicked'");
    target.mClassifyTv = Utils.castView(view, R.id.classify_tv, "field 'mClassifyTv'", TextView.class);
    mClassifyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClassifyIv = Utils.findRequiredViewAsType(source, R.id.classify_iv, "field 'mClassifyIv'", ImageView.class);
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'mTitleLl'", LinearLayout.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mTvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'mTvEmptyData'", TextView.class);
    target.mActivityIv = Utils.findRequiredViewAsType(source, R.id.activity_iv, "field 'mActivityIv'", ImageView.class);
    target.mIvNewShopper = Utils.findRequiredViewAsType(source, R.id.iv_new_shopper, "field 'mIvNewShopper'", ImageView.class);
    target.mActivitystatuRl = Utils.findRequiredViewAsType(source, R.id.activitystatu_rl, "field 'mActivitystatuRl'", RelativeLayout.class);
    target.mCoordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'mCoordinator'", CoordinatorLayout.class);
    target.mRvHotCommodity = Utils.findRequiredViewAsType(source, R.id.rv_hot_commodity, "field 'mRvHotCommodity'", RecyclerView.class);
  }

  /**
   * Clears target before anything else, so a repeated call fails at the null check. It then nulls
   * every bound field so the activity no longer holds its views.
   */
  @Override
  public void unbind() {
    BlankCommodityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mTitleTv = null;
    target.mBackIv = null;
    target.mRightTv = null;
    target.mTitleRl = null;
    target.mIvBanner = null;
    target.mCollapsing = null;
    target.mColligationTv = null;
    target.mSortIv = null;
    target.mPriceTv = null;
    target.mPriceIv = null;
    target.mClassifyTv = null;
    target.mClassifyIv = null;
    target.mTitleLl = null;
    target.mAppbar = null;
    target.mRecylerview = null;
    target.mRefresh = null;
    target.mTvEmptyData = null;
    target.mActivityIv = null;
    target.mIvNewShopper = null;
    target.mActivitystatuRl = null;
    target.mCoordinator = null;
    target.mRvHotCommodity = null;

    // Each anonymous listener captures the activity, so removing the listeners stops the views
    // from keeping the activity reachable.
    mBackIvView.setOnClickListener(null);
    mBackIvView = null;
    mColligationTvView.setOnClickListener(null);
    mColligationTvView = null;
    mClassifyTvView.setOnClickListener(null);
    mClassifyTvView = null;
  }
}
