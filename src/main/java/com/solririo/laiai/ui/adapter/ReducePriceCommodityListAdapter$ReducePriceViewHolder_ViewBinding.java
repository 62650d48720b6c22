/*
 * Connects the ten views of a reduced-price commodity row to the holder's fields: three images,
 * six text views and one relative layout. The constructor assigns them all from the row view, and
 * unbind clears the same ten fields, so the two lists must name the same fields. After unbind the
 * stored holder is null, and a second unbind throws IllegalStateException.
 */
package com.solririo.laiai.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class ReducePriceCommodityListAdapter$ReducePriceViewHolder_ViewBinding implements Unbinder {
  private ReducePriceCommodityListAdapter.ReducePriceViewHolder target;

  public ReducePriceCommodityListAdapter$ReducePriceViewHolder_ViewBinding(
      ReducePriceCommodityListAdapter.ReducePriceViewHolder target, View source) {
    this.target = target;

    // The quoted text only names the field in the failure message; each lookup fails if the id is
    // missing or the view is not of the given class.
    target.mComodtityIv = Utils.findRequiredViewAsType(source, R.id.comodtity_iv, "field 'mComodtityIv'", ImageView.class);
    target.mActivityIv = Utils.findRequiredViewAsType(source, R.id.activity_iv, "field 'mActivityIv'", ImageView.class);
    target.mSelloutIv = Utils.findRequiredViewAsType(source, R.id.sellout_iv, "field 'mSelloutIv'", ImageView.class);
    target.mReducepriceTv = Utils.findRequiredViewAsType(source, R.id.reduceprice_tv, "field 'mReducepriceTv'", TextView.class);
    target.mCurrentpriceTv = Utils.findRequiredViewAsType(source, R.id.currentprice_tv, "field 'mCurrentpriceTv'", TextView.class);
    target.mOriginalpriceTv = Utils.findRequiredViewAsType(source, R.id.originalprice_tv, "field 'mOriginalpriceTv'", TextView.class);
    target.mGreentagTv = Utils.findRequiredViewAsType(source, R.id.greentag_tv, "field 'mGreentagTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mCommodityNameTv = Utils.findRequiredViewAsType(source, R.id.commodityname_tv, "field 'mCommodityNameTv'", TextView.class);
    target.mReducePriceRl = Utils.findRequiredViewAsType(source, R.id.reduceprice_rl, "field 'mReducePriceRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReducePriceCommodityListAdapter.ReducePriceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are nulled, so the check above catches any
    // repeat call.
    this.target = null;

    target.mComodtityIv = null;
    target.mActivityIv = null;
    target.mSelloutIv = null;
    target.mReducepriceTv = null;
    target.mCurrentpriceTv = null;
    target.mOriginalpriceTv = null;
    target.mGreentagTv = null;
    target.mStatusTv = null;
    target.mCommodityNameTv = null;
    target.mReducePriceRl = null;
  }
}
