/*
 * Connects a CollectOrderViewHolder to its item views by resource id and disconnects it again. The
 * constructor looks up each of nine views in the source view, checks its type and stores it in the
 * matching holder field. unbind clears the holder reference and every field so the holder stops
 * holding the views. Each binding may be unbound only once.
 */
package com.solririo.laiai.ui.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NiceImageView;

public class CollectOrderFragmentAdapter$CollectOrderViewHolder_ViewBinding implements Unbinder {
  private CollectOrderFragmentAdapter.CollectOrderViewHolder target;

  public CollectOrderFragmentAdapter$CollectOrderViewHolder_ViewBinding(
      CollectOrderFragmentAdapter.CollectOrderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type.
    // The layout must therefore contain all nine views with these types.
    target.mIvCommodityPic = Utils.findRequiredViewAsType(source, R.id.iv_commodity_pic, "field 'mIvCommodityPic'", NiceImageView.class);
    target.mIvCommodityActivity = Utils.findRequiredViewAsType(source, R.id.iv_commodity_activity, "field 'mIvCommodityActivity'", NiceImageView.class);
    target.mIvCommoditySellout = Utils.findRequiredViewAsType(source, R.id.iv_commodity_sellout, "field 'mIvCommoditySellout'", NiceImageView.class);
    target.mTvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'mTvCommodityName'", TextView.class);
    target.mTvCommoditySpec = Utils.findRequiredViewAsType(source, R.id.tv_commodity_spec, "field 'mTvCommoditySpec'", TextView.class);
    target.mTvCommodityRmb = Utils.findRequiredViewAsType(source, R.id.tv_commodity_rmb, "field 'mTvCommodityRmb'", TextView.class);
    target.mTvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'mTvCommodityPrice'", TextView.class);
    target.mTvCommodityProfit = Utils.findRequiredViewAsType(source, R.id.tv_commodity_profit, "field 'mTvCommodityProfit'", TextView.class);
    target.mIvCommodityAdd = Utils.findRequiredViewAsType(source, R.id.iv_commodity_add, "field 'mIvCommodityAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    CollectOrderFragmentAdapter.CollectOrderViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, and the fields are then nulled through the local copy.
    this.target = null;

    target.mIvCommodityPic = null;
    target.mIvCommodityActivity = null;
    target.mIvCommoditySellout = null;
    target.mTvCommodityName = null;
    target.mTvCommoditySpec = null;
    target.mTvCommodityRmb = null;
    target.mTvCommodityPrice = null;
    target.mTvCommodityProfit = null;
    target.mIvCommodityAdd = null;
  }
}
