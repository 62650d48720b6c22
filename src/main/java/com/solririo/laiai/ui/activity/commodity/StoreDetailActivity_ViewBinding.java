/*
 * Connects StoreDetailActivity's annotated fields to views found by id under a root view and
 * routes clicks on four of them to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that root. unbind reverses everything once: it nulls the activity's view
 * fields, detaches the four click listeners and drops its own references, and a second call
 * throws.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class StoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind uses null here to detect that the bindings were already cleared.
   */
  private StoreDetailActivity target;

  /**
   * Clickable views are kept separately from the activity fields so unbind can remove their
   * listeners after those fields are nulled.
   */
  private View viewBackIv;

  private View viewRlCredentials;

  private View viewTvCallPhone;

  private View viewTvDistance;

  @UiThread
  public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDetailActivity_ViewBinding(final StoreDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTvStorename = Utils.findRequiredViewAsType(source, R.id.tv_shorename, "field 'mTvStorename'", TextView.class);
    // Clickable views are looked up once, cast to the field type, stored for unbind, then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    viewBackIv = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_credentials, "field 'mRlCredentials' and method 'onViewClicked'");
    target.mRlCredentials = Utils.castView(view, R.id.rl_credentials, "field 'mRlCredentials'", RelativeLayout.class);
    viewRlCredentials = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvBusinessTime = Utils.findRequiredViewAsType(source, R.id.tv_business_time, "field 'mTvBusinessTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'mTvCallPhone' and method 'onViewClicked'");
    target.mTvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'mTvCallPhone'", TextView.class);
    viewTvCallPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlBusiness = Utils.findRequiredViewAsType(source, R.id.rl_business, "field 'mRlBusiness'", RelativeLayout.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'mTvDistance' and method 'onViewClicked'");
    target.mTvDistance = Utils.castView(view, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    viewTvDistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields on an activity already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so any later unbind call hits the check above.
    this.target = null;

    target.mViewStatusBar = null;
    target.mTitleTv = null;
    target.mTvStorename = null;
    target.mBackIv = null;
    target.mRightTv = null;
    target.mTitleRl = null;
    target.mRecylerview = null;
    target.mRlCredentials = null;
    target.mTvTime = null;
    target.mTvBusinessTime = null;
    target.mTvCallPhone = null;
    target.mRlBusiness = null;
    target.mTvAddress = null;
    target.mTvDistance = null;
    target.mRlAddress = null;

    // Removing listeners drops the anonymous classes that capture the activity, so the views no
    // longer keep it reachable.
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewRlCredentials.setOnClickListener(null);
    viewRlCredentials = null;
    viewTvCallPhone.setOnClickListener(null);
    viewTvCallPhone = null;
    viewTvDistance.setOnClickListener(null);
    viewTvDistance = null;
  }
}
