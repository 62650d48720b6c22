/*
 * Binds and clears the FrameLayout and the ConvenientBanner of
 * MainModuleHolder.ExclusiveToShopsHolder. ButterKnife.bind in the holder constructor finds this
 * class by the holder's binary name plus _ViewBinding.
 */
package com.solririo.laiai.model.bean.main;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner;

public class MainModuleHolder$ExclusiveToShopsHolder_ViewBinding implements Unbinder {
  private MainModuleHolder.ExclusiveToShopsHolder target;

  public MainModuleHolder$ExclusiveToShopsHolder_ViewBinding(
      MainModuleHolder.ExclusiveToShopsHolder target, View source) {
    this.target = target;

    target.vidImvsVipFrame = Utils.findRequiredViewAsType(source, R.id.vid_imvs_vip_frame, "field 'vidImvsVipFrame'", FrameLayout.class);
    // The banner view must be exactly castable to the app's ConvenientBanner class; another type,
    // or a missing id, throws IllegalStateException naming vidImvsVipBanner.
    target.vidImvsVipBanner = Utils.findRequiredViewAsType(source, R.id.vid_imvs_vip_banner, "field 'vidImvsVipBanner'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    MainModuleHolder.ExclusiveToShopsHolder target = this.target;
    // unbind runs once; target is null afterwards, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImvsVipFrame = null;
    target.vidImvsVipBanner = null;
  }
}
