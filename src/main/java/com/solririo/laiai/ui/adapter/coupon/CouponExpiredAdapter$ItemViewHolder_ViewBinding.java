/*
 * Fills the view fields of CouponExpiredAdapter.ItemViewHolder from a row's views, and later
 * clears them. The constructor looks up each id under the given root view with Butter Knife's
 * Utils.findRequiredViewAsType. That call throws if a view is missing or has another type, so a
 * layout without one of these ids fails at binding time. unbind nulls every field it set and drops
 * its own reference to the holder, so a binding can be cleared once only.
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

/**
 * @desc  : CouponExpiredAdapter.ItemViewHolder 自动生成类
 */
public class CouponExpiredAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and a null here is how a repeated unbind call
   * is detected.
   */
  private CouponExpiredAdapter.ItemViewHolder target;

  public CouponExpiredAdapter$ItemViewHolder_ViewBinding(CouponExpiredAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The quoted string only names the field in the exception message when the lookup or the cast
    // fails.
    target.mShopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'mShopIv'", NiceImageView.class);
    target.mShopnameTv = Utils.findRequiredViewAsType(source, R.id.shopname_tv, "field 'mShopnameTv'", TextView.class);
    target.mCouponShopRl = Utils.findRequiredViewAsType(source, R.id.coupon_shop_rl, "field 'mCouponShopRl'", RelativeLayout.class);
    target.mCouponamountTv = Utils.findRequiredViewAsType(source, R.id.couponamount_tv, "field 'mCouponamountTv'", TextView.class);
    target.mCouponlimitTv = Utils.findRequiredViewAsType(source, R.id.couponlimit_tv, "field 'mCouponlimitTv'", TextView.class);
    target.mCoupondesTv = Utils.findRequiredViewAsType(source, R.id.coupondes_tv, "field 'mCoupondesTv'", TextView.class);
    target.mCouponresourceTv = Utils.findRequiredViewAsType(source, R.id.couponresource_tv, "field 'mCouponresourceTv'", TextView.class);
    target.coupon_remark_tv = Utils.findRequiredViewAsType(source, R.id.coupon_remark_tv, "field 'coupon_remark_tv'", TextView.class);
    target.mCoupontimeTv = Utils.findRequiredViewAsType(source, R.id.coupontime_tv, "field 'mCoupontimeTv'", TextView.class);
    target.mCouponuseTv = Utils.findRequiredViewAsType(source, R.id.couponuse_tv, "field 'mCouponuseTv'", TextView.class);
    target.mCouponlineIv = Utils.findRequiredViewAsType(source, R.id.couponline_iv, "field 'mCouponlineIv'", ImageView.class);
    target.mCompositionTv = Utils.findRequiredViewAsType(source, R.id.composition_tv, "field 'mCompositionTv'", TextView.class);
    target.mExpandIv = Utils.findRequiredViewAsType(source, R.id.expand_iv, "field 'mExpandIv'", ImageView.class);
    target.mCompositionRl = Utils.findRequiredViewAsType(source, R.id.composition_rl, "field 'mCompositionRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CouponExpiredAdapter.ItemViewHolder target = this.target;
    // A second unbind call fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding counts as cleared
    // from this point on.
    this.target = null;

    // Clears the same fourteen fields the constructor set, so the holder no longer keeps the row's
    // views reachable.
    target.mShopIv = null;
    target.mShopnameTv = null;
    target.mCouponShopRl = null;
    target.mCouponamountTv = null;
    target.mCouponlimitTv = null;
    target.mCoupondesTv = null;
    target.mCouponresourceTv = null;
    target.coupon_remark_tv = null;
    target.mCoupontimeTv = null;
    target.mCouponuseTv = null;
    target.mCouponlineIv = null;
    target.mCompositionTv = null;
    target.mExpandIv = null;
    target.mCompositionRl = null;
  }
}
