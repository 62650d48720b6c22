/*
 * Finds the FrameLayout of NewPeopleCouponHolder by id when the holder is built, and sets the
 * field back to null on unbind, which can run once.
 */
package com.solririo.laiai.model.bean.home;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class HomeModuleHolder$NewPeopleCouponHolder_ViewBinding implements Unbinder {
  private HomeModuleHolder.NewPeopleCouponHolder target;

  public HomeModuleHolder$NewPeopleCouponHolder_ViewBinding(
      HomeModuleHolder.NewPeopleCouponHolder target, View source) {
    this.target = target;

    // Required: a missing id, or a view that is not a FrameLayout, makes construction throw.
    target.vidImrgGiftFrame = Utils.findRequiredViewAsType(source, R.id.vid_imrg_gift_frame, "field 'vidImrgGiftFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeModuleHolder.NewPeopleCouponHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImrgGiftFrame = null;
  }
}
