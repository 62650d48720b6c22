/*
 * Looks up the three views of a hot-commodity row by id and stores them in a
 * HotCommodityAdapter.HotCommodityViewHolder. unbind sets them back to null and clears the target,
 * so a second unbind throws.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NiceImageView;

public class HotCommodityAdapter$HotCommodityViewHolder_ViewBinding implements Unbinder {
  private HotCommodityAdapter.HotCommodityViewHolder target;

  public HotCommodityAdapter$HotCommodityViewHolder_ViewBinding(
      HotCommodityAdapter.HotCommodityViewHolder target, View source) {
    this.target = target;

    // All three ids are required. If one is missing or has an unexpected view class, ButterKnife
    // throws an exception naming the field.
    target.mItemCommodityIv = Utils.findRequiredViewAsType(source, R.id.item_commodity_iv, "field 'mItemCommodityIv'", NiceImageView.class);
    target.mRmbTv = Utils.findRequiredViewAsType(source, R.id.rmb_tv, "field 'mRmbTv'", TextView.class);
    target.mItemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'mItemPriceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HotCommodityAdapter.HotCommodityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemCommodityIv = null;
    target.mRmbTv = null;
    target.mItemPriceTv = null;
  }
}
