/*
 * ButterKnife binding for FoodDetailViewHolder: the constructor looks up iv_pic in the row view
 * and stores it as mIvPic, and unbind clears that field.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NiceImageView;

public class FooddetailFadapter$FoodDetailViewHolder_ViewBinding implements Unbinder {
  private FooddetailFadapter.FoodDetailViewHolder target;

  public FooddetailFadapter$FoodDetailViewHolder_ViewBinding(
      FooddetailFadapter.FoodDetailViewHolder target, View source) {
    this.target = target;

    // Required lookup: a missing view, or one that is not a NiceImageView, fails here at binding
    // time.
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", NiceImageView.class);
  }

  @Override
  public void unbind() {
    FooddetailFadapter.FoodDetailViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
  }
}
