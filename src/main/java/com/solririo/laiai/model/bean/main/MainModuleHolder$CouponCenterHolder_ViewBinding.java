/*
 * Binds and clears the one ImageView of MainModuleHolder.CouponCenterHolder; ButterKnife.bind in
 * the holder constructor finds this class by the holder's binary name plus _ViewBinding.
 */
package com.solririo.laiai.model.bean.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MainModuleHolder$CouponCenterHolder_ViewBinding implements Unbinder {
  private MainModuleHolder.CouponCenterHolder target;

  public MainModuleHolder$CouponCenterHolder_ViewBinding(MainModuleHolder.CouponCenterHolder target,
      View source) {
    this.target = target;

    // Although the id contains frame, the lookup casts to ImageView, so the layout view must be an
    // ImageView or this throws IllegalStateException.
    target.vidImcCouponFrame = Utils.findRequiredViewAsType(source, R.id.vid_imc_coupon_frame, "field 'vidImcCouponFrame'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainModuleHolder.CouponCenterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImcCouponFrame = null;
  }
}
