/*
 * Binds the views of ReducePriceCommodityListActivity's layout to the activity's fields. It also
 * routes clicks on the back, colligation and classify views to the activity's onViewClicked
 * method. The constructor does every lookup once and keeps the three clickable views so that
 * unbind can detach their listeners. unbind then clears every field it set, and it may run only
 * once per binding.
 */
package com.solririo.laiai.ui.activity;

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

public class ReducePriceCommodityListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. A null value means the bindings were already
   * cleared.
   */
  private ReducePriceCommodityListActivity target;

  /**
   * Keeps this clickable view, and the two below, outside the activity so unbind can still remove
   * their listeners after the activity's fields are nulled.
   */
  private View mBackIvView;

  private View mColligationTvView;

  private View mClassifyTvView;

  /**
   * Searches the window's decor view, so the ids are looked up across the whole activity window.
   * The activity's content must already be set, or the required lookups fail.
   */
  public ReducePriceCommodityListActivity_ViewBinding(ReducePriceCommodityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order, and a required view that is missing or of the wrong type throws
   * an exception naming the field. Fields bound before that failure keep their values.
   */
  public ReducePriceCommodityListActivity_ViewBinding(final ReducePriceCommodityListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // Fetches the view untyped first so the same instance can be cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    mBackIvView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick. It
    // passes the clicked view, so the single onViewClicked handler serves all three clickable
    // views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    // This follows the same pattern as the back view: one lookup is shared by the field cast and
    // the listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.colligation_tv, "field 'mColligationTv' and method 'onViewClicked'");
    target.mColligationTv = Utils.castView(view, R.id.colligation_tv, "field 'mColligationTv'", TextView.class);
    mColligationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mClassifyIv = Utils.findRequiredViewAsType(source, R.id.classify_iv, "field 'mClassifyIv'", ImageView.class);
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'mTitleLl'", LinearLayout.class);
    target.mTitleIv = Utils.findRequiredViewAsType(source, R.id.title_iv, "field 'mTitleIv'", ImageView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    // The list, refresh layout and empty-data text are bound together here.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mCommodityEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'mCommodityEmptyTv'", TextView.class);
    // The field names here do not always repeat the layout id, for example mActivityStatusIv is
    // bound to activity_iv. Follow the id, not the name, when you edit the layout.
    target.mActivityStatusRl = Utils.findRequiredViewAsType(source, R.id.activitystatu_rl, "field 'mActivityStatusRl'", RelativeLayout.class);
    target.mActivityStatusIv = Utils.findRequiredViewAsType(source, R.id.activity_iv, "field 'mActivityStatusIv'", ImageView.class);
    target.mCollapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'mCollapsing'", CollapsingToolbarLayout.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mCoordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'mCoordinator'", CoordinatorLayout.class);
    target.mRlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'mRlTime'", RelativeLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  /**
   * Clears target before nulling fields. A second call therefore sees null and throws
   * IllegalStateException instead of running twice.
   */
  @Override
  public void unbind() {
    ReducePriceCommodityListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor so the activity stops referencing its views
    // once unbound.
    target.mTitleTv = null;
    target.mBackIv = null;
    target.mRightTv = null;
    target.mTitleRl = null;
    target.mColligationTv = null;
    target.mSortIv = null;
    target.mPriceTv = null;
    target.mPriceIv = null;
    target.mClassifyTv = null;
    target.mClassifyIv = null;
    target.mTitleLl = null;
    target.mTitleIv = null;
    target.mTimeTv = null;
    target.mRecylerview = null;
    target.mRefresh = null;
    target.mCommodityEmptyTv = null;
    target.mActivityStatusRl = null;
    target.mActivityStatusIv = null;
    target.mCollapsing = null;
    target.mAppbar = null;
    target.mCoordinator = null;
    target.mRlTime = null;
    target.mTvStatus = null;

    // Removes the listeners because each anonymous listener captured target. Leaving them attached
    // would keep the activity reachable from its views.
    mBackIvView.setOnClickListener(null);
    mBackIvView = null;
    mColligationTvView.setOnClickListener(null);
    mColligationTvView = null;
    mClassifyTvView.setOnClickListener(null);
    mClassifyTvView = null;
  }
}
