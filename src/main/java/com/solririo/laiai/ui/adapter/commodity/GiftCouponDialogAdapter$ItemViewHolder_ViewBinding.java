/*
 * Looks up the ten views of a coupon row by id in the row's root view, stores them in the holder's
 * fields, and clears them again on unbind. The constructor does every lookup at once, so a layout
 * that lacks one of these ids, or has a view of another type there, fails when the holder is built
 * rather than at first use. unbind works only once per instance: it clears the stored holder
 * first, so a second call throws IllegalStateException.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class GiftCouponDialogAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder. It becomes null after unbind, and that null is what
   * rejects a second unbind.
   */
  private GiftCouponDialogAdapter.ItemViewHolder target;

  public GiftCouponDialogAdapter$ItemViewHolder_ViewBinding(
      GiftCouponDialogAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup passes a description that names the field. Butter Knife's Utils uses that text
    // in the error it raises when the id is missing or the view has the wrong type.
    target.mItemrequireTv = Utils.findRequiredViewAsType(source, R.id.itemrequire_tv, "field 'mItemrequireTv'", TextView.class);
    target.mCouponamountTv = Utils.findRequiredViewAsType(source, R.id.couponamount_tv, "field 'mCouponamountTv'", TextView.class);
    target.mCouponlimitTv = Utils.findRequiredViewAsType(source, R.id.couponlimit_tv, "field 'mCouponlimitTv'", TextView.class);
    target.mCoupondesTv = Utils.findRequiredViewAsType(source, R.id.coupondes_tv, "field 'mCoupondesTv'", TextView.class);
    target.mCouponcountTv = Utils.findRequiredViewAsType(source, R.id.couponcount_tv, "field 'mCouponcountTv'", TextView.class);
    target.mReceivedIv = Utils.findRequiredViewAsType(source, R.id.received_iv, "field 'mReceivedIv'", ImageView.class);
    target.mCouponlineIv = Utils.findRequiredViewAsType(source, R.id.couponline_iv, "field 'mCouponlineIv'", ImageView.class);
    target.mCompositionTv = Utils.findRequiredViewAsType(source, R.id.composition_tv, "field 'mCompositionTv'", TextView.class);
    target.mExpandIv = Utils.findRequiredViewAsType(source, R.id.expand_iv, "field 'mExpandIv'", ImageView.class);
    target.mCompositionRl = Utils.findRequiredViewAsType(source, R.id.composition_rl, "field 'mCompositionRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GiftCouponDialogAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeat call hits the null check above
    // instead of touching the holder again.
    this.target = null;

    target.mItemrequireTv = null;
    target.mCouponamountTv = null;
    target.mCouponlimitTv = null;
    target.mCoupondesTv = null;
    target.mCouponcountTv = null;
    target.mReceivedIv = null;
    target.mCouponlineIv = null;
    target.mCompositionTv = null;
    target.mExpandIv = null;
    target.mCompositionRl = null;
  }
}
