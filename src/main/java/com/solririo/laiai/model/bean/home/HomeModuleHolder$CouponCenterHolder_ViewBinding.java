/*
 * Finds the coupon image of CouponCenterHolder by id when the holder is built and clears it on
 * unbind. The view must be an ImageView, or construction throws.
 */
package com.solririo.laiai.model.bean.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class HomeModuleHolder$CouponCenterHolder_ViewBinding implements Unbinder {
  private HomeModuleHolder.CouponCenterHolder target;

  public HomeModuleHolder$CouponCenterHolder_ViewBinding(HomeModuleHolder.CouponCenterHolder target,
      View source) {
    this.target = target;

    target.vidImcCouponFrame = Utils.findRequiredViewAsType(source, R.id.vid_imc_coupon_frame, "field 'vidImcCouponFrame'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeModuleHolder.CouponCenterHolder target = this.target;
    // A second unbind throws, as target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImcCouponFrame = null;
  }
}
