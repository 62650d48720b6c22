/*
 * Wires each view field of CouponNotUsedAdapter.ItemViewHolder to the matching view in an inflated
 * coupon row, and releases those references on unbind. ButterKnife.bind in the holder's
 * constructor creates this binding, and its constructor does every lookup at once. unbind may run
 * at most once, because the target reference it clears also marks the binding as already unbound.
 */
package com.solririo.laiai.ui.adapter.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NiceImageView;

import dev.widget.ui.round.RoundTextView;

public class CouponNotUsedAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null so that a second call can be
   * detected.
   */
  private CouponNotUsedAdapter.ItemViewHolder target;

  public CouponNotUsedAdapter$ItemViewHolder_ViewBinding(CouponNotUsedAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or if the view is not of the
    // requested class, and the message names the field. The row layout must therefore contain all
    // sixteen ids, each with a compatible view type.
    target.mShopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'mShopIv'", NiceImageView.class);
    target.mShopnameTv = Utils.findRequiredViewAsType(source, R.id.shopname_tv, "field 'mShopnameTv'", TextView.class);
    target.mCouponShopRl = Utils.findRequiredViewAsType(source, R.id.coupon_shop_rl, "field 'mCouponShopRl'", RelativeLayout.class);
    target.mCouponamountTv = Utils.findRequiredViewAsType(source, R.id.couponamount_tv, "field 'mCouponamountTv'", TextView.class);
    target.mCouponlimitTv = Utils.findRequiredViewAsType(source, R.id.couponlimit_tv, "field 'mCouponlimitTv'", TextView.class);
    target.mCoupondesTv = Utils.findRequiredViewAsType(source, R.id.coupondes_tv, "field 'mCoupondesTv'", TextView.class);
    target.mCouponresourceTv = Utils.findRequiredViewAsType(source, R.id.couponresource_tv, "field 'mCouponresourceTv'", TextView.class);
    target.mCoupontimeTv = Utils.findRequiredViewAsType(source, R.id.coupontime_tv, "field 'mCoupontimeTv'", TextView.class);
    target.mCouponuseTv = Utils.findRequiredViewAsType(source, R.id.couponuse_tv, "field 'mCouponuseTv'", TextView.class);
    target.mCouponsendRl = Utils.findRequiredViewAsType(source, R.id.couponsend_rl, "field 'mCouponsendRl'", RelativeLayout.class);
    target.expiration_igview = Utils.findRequiredViewAsType(source, R.id.expiration_igview, "field 'expiration_igview'", ImageView.class);
    target.mCouponlineIv = Utils.findRequiredViewAsType(source, R.id.couponline_iv, "field 'mCouponlineIv'", ImageView.class);
    target.mCompositionTv = Utils.findRequiredViewAsType(source, R.id.composition_tv, "field 'mCompositionTv'", TextView.class);
    target.mExpandIv = Utils.findRequiredViewAsType(source, R.id.expand_iv, "field 'mExpandIv'", ImageView.class);
    target.mCompositionRl = Utils.findRequiredViewAsType(source, R.id.composition_rl, "field 'mCompositionRl'", RelativeLayout.class);
    target.stacking_coupons_tv = Utils.findRequiredViewAsType(source, R.id.stacking_coupons_tv, "field 'stacking_coupons_tv'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    CouponNotUsedAdapter.ItemViewHolder target = this.target;
    // A repeated unbind fails fast rather than clearing a holder that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be garbage-collected even while the
    // holder object itself is still reachable.
    target.mShopIv = null;
    target.mShopnameTv = null;
    target.mCouponShopRl = null;
    target.mCouponamountTv = null;
    target.mCouponlimitTv = null;
    target.mCoupondesTv = null;
    target.mCouponresourceTv = null;
    target.mCoupontimeTv = null;
    target.mCouponuseTv = null;
    target.mCouponsendRl = null;
    target.expiration_igview = null;
    target.mCouponlineIv = null;
    target.mCompositionTv = null;
    target.mExpandIv = null;
    target.mCompositionRl = null;
    target.stacking_coupons_tv = null;
  }
}
