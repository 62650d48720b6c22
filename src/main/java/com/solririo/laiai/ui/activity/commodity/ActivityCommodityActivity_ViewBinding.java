/*
 * Connects ActivityCommodityActivity's view fields to views in its layout and sends clicks on four
 * of them to the activity's onViewClicked. The constructor looks up each view by resource id under
 * a root view and stores it in the activity's field. For the back, colligation, classify and check
 * views, it also keeps its own reference and installs a debouncing listener. unbind reverses this:
 * it clears the activity's fields and detaches the four listeners. It can run only once per
 * binding, since the first call nulls the target.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public class ActivityCommodityActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; it is non-null from construction until unbind, which uses
   * null to mean already cleared.
   */
  private ActivityCommodityActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other three View fields below serve the
   * same purpose for their views.
   */
  private View backIvView;

  private View colligationTvView;

  private View classifyTvView;

  private View checkTvView;

  @UiThread
  public ActivityCommodityActivity_ViewBinding(ActivityCommodityActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window content; the window must already hold the layout when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCommodityActivity_ViewBinding(final ActivityCommodityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the given description, when the id is
    // absent under source, so every view here must exist in the layout or binding stops partway.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    // Clickable views are fetched untyped first so the same View can be cast into the field,
    // remembered for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops a click that follows too closely on an earlier one, then
    // forwards the clicked view to the activity's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.colligation_tv, "field 'mColligationTv' and method 'onViewClicked'");
    target.mColligationTv = Utils.castView(view, R.id.colligation_tv, "field 'mColligationTv'", TextView.class);
    colligationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mPriceIv = Utils.findRequiredViewAsType(source, R.id.price_iv, "field 'mPriceIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.classify_tv, "field 'mClassifyTv' and method 'onViewClicked'");
    target.mClassifyTv = Utils.castView(view, R.id.classify_tv, "field 'mClassifyTv'", TextView.class);
    classifyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClassifyIv = Utils.findRequiredViewAsType(source, R.id.classify_iv, "field 'mClassifyIv'", ImageView.class);
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'mTitleLl'", LinearLayout.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mTvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'mTvEmptyData'", TextView.class);
    target.mActivityIv = Utils.findRequiredViewAsType(source, R.id.activity_iv, "field 'mActivityIv'", ImageView.class);
    target.mActivityRl = Utils.findRequiredViewAsType(source, R.id.activity_rl, "field 'mActivityRl'", RelativeLayout.class);
    target.mActivityDesTv = Utils.findRequiredViewAsType(source, R.id.activity_des_tv, "field 'mActivityDesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_tv, "field 'mCheckTv' and method 'onViewClicked'");
    target.mCheckTv = Utils.castView(view, R.id.check_tv, "field 'mCheckTv'", TextView.class);
    checkTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActivitystatuRl = Utils.findRequiredViewAsType(source, R.id.activitystatu_rl, "field 'mActivitystatuRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCommodityActivity target = this.target;
    // A second call fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mBackIv = null;
    target.mTitleTv = null;
    target.mTitleRl = null;
    target.mColligationTv = null;
    target.mPriceTv = null;
    target.mPriceIv = null;
    target.mClassifyTv = null;
    target.mClassifyIv = null;
    target.mTitleLl = null;
    target.mRecylerview = null;
    target.mRefresh = null;
    target.mTvEmptyData = null;
    target.mActivityIv = null;
    target.mActivityRl = null;
    target.mActivityDesTv = null;
    target.mCheckTv = null;
    target.mActivitystatuRl = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so the views no
    // longer keep it reachable through a click handler.
    backIvView.setOnClickListener(null);
    backIvView = null;
    colligationTvView.setOnClickListener(null);
    colligationTvView = null;
    classifyTvView.setOnClickListener(null);
    classifyTvView = null;
    checkTvView.setOnClickListener(null);
    checkTvView = null;
  }
}
