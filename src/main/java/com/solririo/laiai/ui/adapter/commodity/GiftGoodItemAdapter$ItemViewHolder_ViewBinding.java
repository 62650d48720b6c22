/*
 * Looks up the eight views of a gift-goods sku row by id from the row's root view, stores them in
 * the holder, and nulls them on unbind. Every lookup happens in the constructor, so a missing id
 * or a view of another type fails as soon as the holder is built. The stored target also acts as a
 * one-time flag: unbind clears it first, and a second call throws IllegalStateException.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NiceImageView;

public class GiftGoodItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private GiftGoodItemAdapter.ItemViewHolder target;

  public GiftGoodItemAdapter$ItemViewHolder_ViewBinding(
      GiftGoodItemAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // This view is looked up as NiceImageView, the type the holder field declares. The other
    // fields are plain ImageView or TextView.
    target.mItem2Iv = Utils.findRequiredViewAsType(source, R.id.item2_iv, "field 'mItem2Iv'", NiceImageView.class);
    target.mItem2noIv = Utils.findRequiredViewAsType(source, R.id.item2no_iv, "field 'mItem2noIv'", ImageView.class);
    target.mItem2titleTv = Utils.findRequiredViewAsType(source, R.id.item2title_tv, "field 'mItem2titleTv'", TextView.class);
    target.mItem2specTv = Utils.findRequiredViewAsType(source, R.id.item2spec_tv, "field 'mItem2specTv'", TextView.class);
    target.mCurrentpriceTv = Utils.findRequiredViewAsType(source, R.id.currentprice_tv, "field 'mCurrentpriceTv'", TextView.class);
    target.mOriginalpriceTv = Utils.findRequiredViewAsType(source, R.id.originalprice_tv, "field 'mOriginalpriceTv'", TextView.class);
    target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'mAmountTv'", TextView.class);
    target.mItem2selloutIv = Utils.findRequiredViewAsType(source, R.id.item2sellout_iv, "field 'mItem2selloutIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    GiftGoodItemAdapter.ItemViewHolder target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItem2Iv = null;
    target.mItem2noIv = null;
    target.mItem2titleTv = null;
    target.mItem2specTv = null;
    target.mCurrentpriceTv = null;
    target.mOriginalpriceTv = null;
    target.mAmountTv = null;
    target.mItem2selloutIv = null;
  }
}
