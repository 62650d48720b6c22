/*
 * Finds each view of a bargain item row by id and stores it in the matching field of a
 * BargainCommodityFragmentAdapter.Item2ViewHolder, then clears those fields again on unbind. The
 * constructor fills all seven fields at once, and unbind can succeed only once per binding.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class BargainCommodityFragmentAdapter$Item2ViewHolder_ViewBinding implements Unbinder {
  private BargainCommodityFragmentAdapter.Item2ViewHolder target;

  public BargainCommodityFragmentAdapter$Item2ViewHolder_ViewBinding(
      BargainCommodityFragmentAdapter.Item2ViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails at once if the id is missing from the row or the
    // view has another type; the quoted field name goes into that error message.
    target.mCommoditypicIv = Utils.findRequiredViewAsType(source, R.id.commoditypic_iv, "field 'mCommoditypicIv'", ImageView.class);
    target.mCommoditynameTv = Utils.findRequiredViewAsType(source, R.id.commodityname_tv, "field 'mCommoditynameTv'", TextView.class);
    target.mGreentagTv = Utils.findRequiredViewAsType(source, R.id.greentag_tv, "field 'mGreentagTv'", TextView.class);
    target.mBargainpriceTv = Utils.findRequiredViewAsType(source, R.id.bargainprice_tv, "field 'mBargainpriceTv'", TextView.class);
    target.mInventoryTv = Utils.findRequiredViewAsType(source, R.id.inventory_tv, "field 'mInventoryTv'", TextView.class);
    target.mOriginalpriceTv = Utils.findRequiredViewAsType(source, R.id.originalprice_tv, "field 'mOriginalpriceTv'", TextView.class);
    target.mBargainTv = Utils.findRequiredViewAsType(source, R.id.bargain_tv, "field 'mBargainTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BargainCommodityFragmentAdapter.Item2ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before nulling the holder's fields, so afterwards it
    // holds nothing from the row.
    this.target = null;

    target.mCommoditypicIv = null;
    target.mCommoditynameTv = null;
    target.mGreentagTv = null;
    target.mBargainpriceTv = null;
    target.mInventoryTv = null;
    target.mOriginalpriceTv = null;
    target.mBargainTv = null;
  }
}
