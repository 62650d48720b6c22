/*
 * Binds the views of one commodity list row to the fields of a
 * CommodityAdapter.CommodityViewholder, and later releases them. The constructor looks up each
 * view by its resource id inside the row's root view and assigns it to the matching holder field.
 * unbind then nulls those same fields and drops the holder reference. A binding can be unbound
 * only once, and the holder's fields are usable only between construction and unbind.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CommodityAdapter$CommodityViewholder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and cleared by unbind, so a null value marks
   * this binding as already released.
   */
  private CommodityAdapter.CommodityViewholder target;

  /**
   * Each lookup searches source, the inflated row, for the id and casts the result to the given
   * class. A missing view, or a view of another type, makes the lookup fail with an error naming
   * the quoted field, so the row layout must contain every id listed here. Adding a field to the
   * holder means adding a line both here and in unbind.
   */
  public CommodityAdapter$CommodityViewholder_ViewBinding(CommodityAdapter.CommodityViewholder target,
      View source) {
    this.target = target;

    target.mCommodityIv = Utils.findRequiredViewAsType(source, R.id.commodity_iv, "field 'mCommodityIv'", ImageView.class);
    target.mCommodityactivityIv = Utils.findRequiredViewAsType(source, R.id.commodityactivity_iv, "field 'mCommodityactivityIv'", ImageView.class);
    target.mCommoditySellout = Utils.findRequiredViewAsType(source, R.id.commodity_sellout, "field 'mCommoditySellout'", ImageView.class);
    target.mPresellIv = Utils.findRequiredViewAsType(source, R.id.presell_iv, "field 'mPresellIv'", ImageView.class);
    target.mCommodityNameTv = Utils.findRequiredViewAsType(source, R.id.commodity_name_tv, "field 'mCommodityNameTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.spec_tv, "field 'mSpecTv'", TextView.class);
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
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mEarn = Utils.findRequiredViewAsType(source, R.id.earn, "field 'mEarn'", TextView.class);
    target.mProfitTv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'mProfitTv'", TextView.class);
    target.mGreentagTv = Utils.findRequiredViewAsType(source, R.id.greentag_tv, "field 'mGreentagTv'", TextView.class);
    target.mBandIv = Utils.findRequiredViewAsType(source, R.id.band_iv, "field 'mBandIv'", ImageView.class);
    target.mSellTv = Utils.findRequiredViewAsType(source, R.id.sell_tv, "field 'mSellTv'", TextView.class);
    target.mIvAddCar = Utils.findRequiredViewAsType(source, R.id.iv_addcar, "field 'mIvAddCar'", ImageView.class);
    target.mTvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'mTvSell'", TextView.class);
    target.iv_addcar_new = Utils.findRequiredViewAsType(source, R.id.iv_addcar_new, "field 'iv_addcar_new'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local and the field is cleared before the views are nulled, so a
    // second call finds null and throws instead of running again.
    CommodityAdapter.CommodityViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views, in the same order the
    // constructor assigned them.
    target.mCommodityIv = null;
    target.mCommodityactivityIv = null;
    target.mCommoditySellout = null;
    target.mPresellIv = null;
    target.mCommodityNameTv = null;
    target.mSpecTv = null;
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
    target.mPriceTv = null;
    target.mEarn = null;
    target.mProfitTv = null;
    target.mGreentagTv = null;
    target.mBandIv = null;
    target.mSellTv = null;
    target.mIvAddCar = null;
    target.mTvSell = null;
    target.iv_addcar_new = null;
  }
}
