/*
 * Connects the four text fields of EquityCouponListDialogAdapter.CouPonListViewHolder to their
 * views in an inflated row, and clears them on unbind. The constructor fails if any of the four
 * ids is missing or is not a TextView. unbind may run only once, because the nulled target marks
 * the binding as cleared.
 */
package com.solririo.laiai.ui.adapter.coupon;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class EquityCouponListDialogAdapter$CouPonListViewHolder_ViewBinding implements Unbinder {
  private EquityCouponListDialogAdapter.CouPonListViewHolder target;

  public EquityCouponListDialogAdapter$CouPonListViewHolder_ViewBinding(
      EquityCouponListDialogAdapter.CouPonListViewHolder target, View source) {
    this.target = target;

    target.mCouponamountTv = Utils.findRequiredViewAsType(source, R.id.couponamount_tv, "field 'mCouponamountTv'", TextView.class);
    target.mCouponlimitTv = Utils.findRequiredViewAsType(source, R.id.couponlimit_tv, "field 'mCouponlimitTv'", TextView.class);
    target.mCoupondesTv = Utils.findRequiredViewAsType(source, R.id.coupondes_tv, "field 'mCoupondesTv'", TextView.class);
    target.mCoupontimeTv = Utils.findRequiredViewAsType(source, R.id.coupontime_tv, "field 'mCoupontimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EquityCouponListDialogAdapter.CouPonListViewHolder target = this.target;
    // A second unbind throws rather than repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponamountTv = null;
    target.mCouponlimitTv = null;
    target.mCoupondesTv = null;
    target.mCoupontimeTv = null;
  }
}
