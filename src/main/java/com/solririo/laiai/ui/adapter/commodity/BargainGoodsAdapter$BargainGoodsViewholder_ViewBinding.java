/*
 * Finds the picture, free tag and two price views of a bargain goods tile by id and stores them in
 * a BargainGoodsAdapter.BargainGoodsViewholder, then clears them on unbind.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class BargainGoodsAdapter$BargainGoodsViewholder_ViewBinding implements Unbinder {
  private BargainGoodsAdapter.BargainGoodsViewholder target;

  public BargainGoodsAdapter$BargainGoodsViewholder_ViewBinding(
      BargainGoodsAdapter.BargainGoodsViewholder target, View source) {
    this.target = target;

    // All four lookups are required: a missing id or a view of another type makes creating the
    // binding fail. mFreeTv is bound even though BargainGoodsAdapter never writes to it.
    target.mBargainIv = Utils.findRequiredViewAsType(source, R.id.bargain_iv, "field 'mBargainIv'", ImageView.class);
    target.mFreeTv = Utils.findRequiredViewAsType(source, R.id.free_tv, "field 'mFreeTv'", TextView.class);
    target.mBargainpriceTv = Utils.findRequiredViewAsType(source, R.id.bargainprice_tv, "field 'mBargainpriceTv'", TextView.class);
    target.mOriginalpriceTv = Utils.findRequiredViewAsType(source, R.id.originalprice_tv, "field 'mOriginalpriceTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BargainGoodsAdapter.BargainGoodsViewholder target = this.target;
    // unbind works once only; the nulled target makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBargainIv = null;
    target.mFreeTv = null;
    target.mBargainpriceTv = null;
    target.mOriginalpriceTv = null;
  }
}
