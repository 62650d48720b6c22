/*
 * Connects the coupon row's views to the holder's fields by id, and clears all of them again on
 * unbind.
 */
package com.solririo.laiai.ui.adapter.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CouponCenterGoldAdapter$GoldViewHolder_ViewBinding implements Unbinder {
  private CouponCenterGoldAdapter.GoldViewHolder target;

  @UiThread
  public CouponCenterGoldAdapter$GoldViewHolder_ViewBinding(CouponCenterGoldAdapter.GoldViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws at construction,
    // naming the field. The row layout must therefore contain all nine ids.
    target.mTvReceived = Utils.findRequiredViewAsType(source, R.id.tv_received, "field 'mTvReceived'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvNeed = Utils.findRequiredViewAsType(source, R.id.tv_need, "field 'mTvNeed'", TextView.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
    target.mProgressbartext = Utils.findRequiredViewAsType(source, R.id.progressbartext, "field 'mProgressbartext'", TextView.class);
    target.mRlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'mRlProgress'", RelativeLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mRlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'mRlStatus'", RelativeLayout.class);
    // rl_bg is cast to LinearLayout, so the layout must declare it as one.
    target.mRlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'mRlBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponCenterGoldAdapter.GoldViewHolder target = this.target;
    // This check makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReceived = null;
    target.mTvAmount = null;
    target.mTvNeed = null;
    target.mProgressbar = null;
    target.mProgressbartext = null;
    target.mRlProgress = null;
    target.mTvStatus = null;
    target.mRlStatus = null;
    target.mRlBg = null;
  }
}
