/*
 * Binds the thirteen view fields of a CouponCentreAdapter.CouponCentreViewHolder to views in an
 * item view, and clears them on unbind. The constructor looks up each id in the source view with
 * Utils.findRequiredViewAsType, casting to each field's declared type, including RoundTextView for
 * stacking_coupons_tv. unbind nulls the stored holder before clearing its fields, so it can run
 * only once per binding and throws IllegalStateException on a second call.
 */
package com.solririo.laiai.ui.adapter.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundTextView;

public class CouponCentreAdapter$CouponCentreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; non-null while bound, and null once unbind has run.
   */
  private CouponCentreAdapter.CouponCentreViewHolder target;

  public CouponCentreAdapter$CouponCentreViewHolder_ViewBinding(
      CouponCentreAdapter.CouponCentreViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw; the quoted text names the
    // field in that error. Every id below must therefore exist in the item_couponcentre row.
    target.mCouponamountTv = Utils.findRequiredViewAsType(source, R.id.couponamount_tv, "field 'mCouponamountTv'", TextView.class);
    target.mCouponlimitTv = Utils.findRequiredViewAsType(source, R.id.couponlimit_tv, "field 'mCouponlimitTv'", TextView.class);
    target.mCoupondesTv = Utils.findRequiredViewAsType(source, R.id.coupondes_tv, "field 'mCoupondesTv'", TextView.class);
    target.mCoupontimeTv = Utils.findRequiredViewAsType(source, R.id.coupontime_tv, "field 'mCoupontimeTv'", TextView.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
    target.mProgressbartext = Utils.findRequiredViewAsType(source, R.id.progressbartext, "field 'mProgressbartext'", TextView.class);
    target.mCouponuseTv = Utils.findRequiredViewAsType(source, R.id.couponuse_tv, "field 'mCouponuseTv'", TextView.class);
    target.mReceivedIv = Utils.findRequiredViewAsType(source, R.id.received_iv, "field 'mReceivedIv'", ImageView.class);
    target.mCouponlineIv = Utils.findRequiredViewAsType(source, R.id.couponline_iv, "field 'mCouponlineIv'", ImageView.class);
    target.mCompositionTv = Utils.findRequiredViewAsType(source, R.id.composition_tv, "field 'mCompositionTv'", TextView.class);
    target.mExpandIv = Utils.findRequiredViewAsType(source, R.id.expand_iv, "field 'mExpandIv'", ImageView.class);
    target.mCompositionRl = Utils.findRequiredViewAsType(source, R.id.composition_rl, "field 'mCompositionRl'", RelativeLayout.class);
    // The only field here cast to a library widget type rather than a platform one, so that id's
    // view in the layout must be a RoundTextView.
    target.stacking_coupons_tv = Utils.findRequiredViewAsType(source, R.id.stacking_coupons_tv, "field 'stacking_coupons_tv'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be nulled before the views are cleared, so a repeated call
    // fails at the null check.
    CouponCentreAdapter.CouponCentreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the row's views after unbinding.
    target.mCouponamountTv = null;
    target.mCouponlimitTv = null;
    target.mCoupondesTv = null;
    target.mCoupontimeTv = null;
    target.mProgressbar = null;
    target.mProgressbartext = null;
    target.mCouponuseTv = null;
    target.mReceivedIv = null;
    target.mCouponlineIv = null;
    target.mCompositionTv = null;
    target.mExpandIv = null;
    target.mCompositionRl = null;
    target.stacking_coupons_tv = null;
  }
}
