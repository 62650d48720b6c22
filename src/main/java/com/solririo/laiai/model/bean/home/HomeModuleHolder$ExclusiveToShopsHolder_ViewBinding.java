/*
 * Binds ExclusiveToShopsHolder to a FrameLayout and a ConvenientBanner found under its item view,
 * and releases both on unbind.
 */
package com.solririo.laiai.model.bean.home;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner;

public class HomeModuleHolder$ExclusiveToShopsHolder_ViewBinding implements Unbinder {
  private HomeModuleHolder.ExclusiveToShopsHolder target;

  public HomeModuleHolder$ExclusiveToShopsHolder_ViewBinding(
      HomeModuleHolder.ExclusiveToShopsHolder target, View source) {
    this.target = target;

    target.vidImvsVipFrame = Utils.findRequiredViewAsType(source, R.id.vid_imvs_vip_frame, "field 'vidImvsVipFrame'", FrameLayout.class);
    // The banner lookup checks against the project's own ConvenientBanner class, so the layout
    // must declare that widget, or a subclass of it, at this id.
    target.vidImvsVipBanner = Utils.findRequiredViewAsType(source, R.id.vid_imvs_vip_banner, "field 'vidImvsVipBanner'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    HomeModuleHolder.ExclusiveToShopsHolder target = this.target;
    // Only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImvsVipFrame = null;
    target.vidImvsVipBanner = null;
  }
}
