/*
 * Binds the nine view fields of a CouponCenterNormalAdapter.ShopperViewHolder to views in an item
 * view, and clears them again on unbind. The constructor finds each field's id in the given source
 * view with Utils.findRequiredViewAsType and casts the result to the field's type. unbind works
 * only once per binding: it drops the holder reference first, so a second call finds null and
 * throws.
 */
package com.solririo.laiai.ui.adapter.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CouponCenterNormalAdapter$ShopperViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it stays set until unbind, and null afterwards marks the
   * bindings as already cleared.
   */
  private CouponCenterNormalAdapter.ShopperViewHolder target;

  public CouponCenterNormalAdapter$ShopperViewHolder_ViewBinding(
      CouponCenterNormalAdapter.ShopperViewHolder target, View source) {
    this.target = target;

    // Every id must exist in the source view with a matching widget type; the quoted field
    // description names the field in the error thrown when a lookup fails.
    target.mTvReceived = Utils.findRequiredViewAsType(source, R.id.tv_received, "field 'mTvReceived'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
    target.mProgressbartext = Utils.findRequiredViewAsType(source, R.id.progressbartext, "field 'mProgressbartext'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mRlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'mRlStatus'", RelativeLayout.class);
    target.mRlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'mRlBg'", LinearLayout.class);
    target.mTvNeed = Utils.findRequiredViewAsType(source, R.id.tv_need, "field 'mTvNeed'", TextView.class);
    target.mRlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'mRlProgress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local and the field is nulled before the views are cleared, so a
    // repeated unbind hits the null check instead of clearing twice.
    CouponCenterNormalAdapter.ShopperViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field means the holder no longer holds references to the item's views
    // after unbinding.
    target.mTvReceived = null;
    target.mTvAmount = null;
    target.mProgressbar = null;
    target.mProgressbartext = null;
    target.mTvStatus = null;
    target.mRlStatus = null;
    target.mRlBg = null;
    target.mTvNeed = null;
    target.mRlProgress = null;
  }
}
