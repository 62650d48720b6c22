/*
 * Fills the coupon row holder's view fields from an inflated row and clears them again later. The
 * constructor runs when ButterKnife.bind is called in the holder's constructor. It looks up each
 * view by id and stores it in the matching holder field. unbind drops the holder reference and
 * nulls every field, and it can succeed only once per binding.
 */
package com.solririo.laiai.ui.adapter.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundTextView;

public class CouponListDialogAdapter$CouPonListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which marks this binding as
   * cleared.
   */
  private CouponListDialogAdapter.CouPonListViewHolder target;

  public CouponListDialogAdapter$CouPonListViewHolder_ViewBinding(
      CouponListDialogAdapter.CouPonListViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent from the row or
    // the view has another type, so the layout must contain all eleven views.
    target.mCouponamountTv = Utils.findRequiredViewAsType(source, R.id.couponamount_tv, "field 'mCouponamountTv'", TextView.class);
    target.mCouponlimitTv = Utils.findRequiredViewAsType(source, R.id.couponlimit_tv, "field 'mCouponlimitTv'", TextView.class);
    target.mCoupondesTv = Utils.findRequiredViewAsType(source, R.id.coupondes_tv, "field 'mCoupondesTv'", TextView.class);
    target.mCoupontimeTv = Utils.findRequiredViewAsType(source, R.id.coupontime_tv, "field 'mCoupontimeTv'", TextView.class);
    target.mCouponuseTv = Utils.findRequiredViewAsType(source, R.id.couponuse_tv, "field 'mCouponuseTv'", TextView.class);
    target.mReceivedIv = Utils.findRequiredViewAsType(source, R.id.received_iv, "field 'mReceivedIv'", ImageView.class);
    target.mCouponlineIv = Utils.findRequiredViewAsType(source, R.id.couponline_iv, "field 'mCouponlineIv'", ImageView.class);
    target.mCompositionTv = Utils.findRequiredViewAsType(source, R.id.composition_tv, "field 'mCompositionTv'", TextView.class);
    target.mExpandIv = Utils.findRequiredViewAsType(source, R.id.expand_iv, "field 'mExpandIv'", ImageView.class);
    target.mCompositionRl = Utils.findRequiredViewAsType(source, R.id.composition_rl, "field 'mCompositionRl'", RelativeLayout.class);
    target.stacking_coupons_tv = Utils.findRequiredViewAsType(source, R.id.stacking_coupons_tv, "field 'stacking_coupons_tv'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    CouponListDialogAdapter.CouPonListViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponamountTv = null;
    target.mCouponlimitTv = null;
    target.mCoupondesTv = null;
    target.mCoupontimeTv = null;
    target.mCouponuseTv = null;
    target.mReceivedIv = null;
    target.mCouponlineIv = null;
    target.mCompositionTv = null;
    target.mExpandIv = null;
    target.mCompositionRl = null;
    target.stacking_coupons_tv = null;
  }
}
