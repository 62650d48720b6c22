/*
 * Binds and clears the single FrameLayout of MainModuleHolder.NewPeopleCouponHolder;
 * ButterKnife.bind in the holder constructor finds this class by the holder's binary name plus
 * _ViewBinding.
 */
package com.solririo.laiai.model.bean.main;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MainModuleHolder$NewPeopleCouponHolder_ViewBinding implements Unbinder {
  private MainModuleHolder.NewPeopleCouponHolder target;

  public MainModuleHolder$NewPeopleCouponHolder_ViewBinding(
      MainModuleHolder.NewPeopleCouponHolder target, View source) {
    this.target = target;

    // vid_imrg_gift_frame must be a FrameLayout; a missing id or another type throws
    // IllegalStateException naming the field.
    target.vidImrgGiftFrame = Utils.findRequiredViewAsType(source, R.id.vid_imrg_gift_frame, "field 'vidImrgGiftFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainModuleHolder.NewPeopleCouponHolder target = this.target;
    // Only one unbind per binding; afterwards target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImrgGiftFrame = null;
  }
}
