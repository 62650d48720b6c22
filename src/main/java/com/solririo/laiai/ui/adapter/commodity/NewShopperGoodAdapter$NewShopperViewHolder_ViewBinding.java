/*
 * Wires the item layout's child views into the fields of the new-shopper goods view holder, and
 * later releases them. The constructor looks up each child of the source view by resource id,
 * checks that it is the expected widget type, and stores it on the target holder; unbind() drops
 * the holder and nulls those same fields. The holder's constructor calls ButterKnife.bind, which
 * creates this binding, and unbind() may run only once per binding.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class NewShopperGoodAdapter$NewShopperViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder between construction and unbind(); null here marks that the bindings were
   * already cleared.
   */
  private NewShopperGoodAdapter.NewShopperViewHolder target;

  /**
   * Each lookup is required: if an id is missing from the layout, or the view there has another
   * type, findRequiredViewAsType throws, and the quoted field text names the field in that error.
   * Every one of these ids must therefore exist in the inflated item layout.
   */
  @UiThread
  public NewShopperGoodAdapter$NewShopperViewHolder_ViewBinding(
      NewShopperGoodAdapter.NewShopperViewHolder target, View source) {
    this.target = target;

    target.mGoodIv = Utils.findRequiredViewAsType(source, R.id.good_iv, "field 'mGoodIv'", ImageView.class);
    target.mGoodactivityIv = Utils.findRequiredViewAsType(source, R.id.goodactivity_iv, "field 'mGoodactivityIv'", ImageView.class);
    target.mGoodSellout = Utils.findRequiredViewAsType(source, R.id.good_sellout, "field 'mGoodSellout'", ImageView.class);
    target.mGoodnameTv = Utils.findRequiredViewAsType(source, R.id.goodname_tv, "field 'mGoodnameTv'", TextView.class);
    target.newcomers_tv = Utils.findRequiredViewAsType(source, R.id.newcomers_tv, "field 'newcomers_tv'", TextView.class);
    target.coupon_msg_linear = Utils.findRequiredViewAsType(source, R.id.coupon_msg_linear, "field 'coupon_msg_linear'", LinearLayout.class);
    target.coupon_msg_tv = Utils.findRequiredViewAsType(source, R.id.coupon_msg_tv, "field 'coupon_msg_tv'", TextView.class);
    target.mCountdownTv = Utils.findRequiredViewAsType(source, R.id.countdown_tv, "field 'mCountdownTv'", TextView.class);
    target.mBargainTv = Utils.findRequiredViewAsType(source, R.id.bargain_tv, "field 'mBargainTv'", TextView.class);
    target.mAssembleTv = Utils.findRequiredViewAsType(source, R.id.assemble_tv, "field 'mAssembleTv'", TextView.class);
    target.mFullTv = Utils.findRequiredViewAsType(source, R.id.full_tv, "field 'mFullTv'", TextView.class);
    target.mCouponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'mCouponTv'", TextView.class);
    target.mFullgiftTv = Utils.findRequiredViewAsType(source, R.id.fullgift_tv, "field 'mFullgiftTv'", TextView.class);
    target.mNyuanTv = Utils.findRequiredViewAsType(source, R.id.nyuan_tv, "field 'mNyuanTv'", TextView.class);
    target.mFulldiscountTv = Utils.findRequiredViewAsType(source, R.id.fulldiscount_tv, "field 'mFulldiscountTv'", TextView.class);
    target.mNewBuygiftTv = Utils.findRequiredViewAsType(source, R.id.new_buygift_tv, "field 'mNewBuygiftTv'", TextView.class);
    target.mBuygiftTv = Utils.findRequiredViewAsType(source, R.id.buygift_tv, "field 'mBuygiftTv'", TextView.class);
    target.mReduceTv = Utils.findRequiredViewAsType(source, R.id.reduce_tv, "field 'mReduceTv'", TextView.class);
    target.mCurrentpriceTv = Utils.findRequiredViewAsType(source, R.id.currentprice_tv, "field 'mCurrentpriceTv'", TextView.class);
    target.mOriginalpriceTv = Utils.findRequiredViewAsType(source, R.id.originalprice_tv, "field 'mOriginalpriceTv'", TextView.class);
    target.mBuyTv = Utils.findRequiredViewAsType(source, R.id.buy_tv, "field 'mBuyTv'", TextView.class);
    target.mGreentagTv = Utils.findRequiredViewAsType(source, R.id.greentag_tv, "field 'mGreentagTv'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewShopperGoodAdapter.NewShopperViewHolder target = this.target;
    // A second unbind() on the same binding fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so once this returns the holder is no longer
    // reachable from this binding.
    this.target = null;

    // Nulling each field stops the holder from pointing at the item views, so the layout can be
    // freed even if the holder object lingers.
    target.mGoodIv = null;
    target.mGoodactivityIv = null;
    target.mGoodSellout = null;
    target.mGoodnameTv = null;
    target.newcomers_tv = null;
    target.coupon_msg_linear = null;
    target.coupon_msg_tv = null;
    target.mCountdownTv = null;
    target.mBargainTv = null;
    target.mAssembleTv = null;
    target.mFullTv = null;
    target.mCouponTv = null;
    target.mFullgiftTv = null;
    target.mNyuanTv = null;
    target.mFulldiscountTv = null;
    target.mNewBuygiftTv = null;
    target.mBuygiftTv = null;
    target.mReduceTv = null;
    target.mCurrentpriceTv = null;
    target.mOriginalpriceTv = null;
    target.mBuyTv = null;
    target.mGreentagTv = null;
  }
}
