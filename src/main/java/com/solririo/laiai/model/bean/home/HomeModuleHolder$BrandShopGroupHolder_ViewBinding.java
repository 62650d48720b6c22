/*
 * Binds a BrandShopGroupHolder to its layout. Four tab images, a background image and a nested
 * RecyclerView are found by id when the holder is built, and unbind sets the same six fields back
 * to null.
 */
package com.solririo.laiai.model.bean.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class HomeModuleHolder$BrandShopGroupHolder_ViewBinding implements Unbinder {
  private HomeModuleHolder.BrandShopGroupHolder target;

  public HomeModuleHolder$BrandShopGroupHolder_ViewBinding(
      HomeModuleHolder.BrandShopGroupHolder target, View source) {
    this.target = target;

    target.vidBrandTabIv1 = Utils.findRequiredViewAsType(source, R.id.vid_brand_tab_iv1, "field 'vidBrandTabIv1'", ImageView.class);
    target.vidBrandTabIv2 = Utils.findRequiredViewAsType(source, R.id.vid_brand_tab_iv2, "field 'vidBrandTabIv2'", ImageView.class);
    target.vidBrandTabIv3 = Utils.findRequiredViewAsType(source, R.id.vid_brand_tab_iv3, "field 'vidBrandTabIv3'", ImageView.class);
    target.vidBrandTabIv4 = Utils.findRequiredViewAsType(source, R.id.vid_brand_tab_iv4, "field 'vidBrandTabIv4'", ImageView.class);
    // vid_brand_bg_iv and vid_brand_rv are also bound by SingleBrandHolder's binding, so both item
    // layouts must define these ids.
    target.vidBrandBgIv = Utils.findRequiredViewAsType(source, R.id.vid_brand_bg_iv, "field 'vidBrandBgIv'", ImageView.class);
    target.vidBrandRv = Utils.findRequiredViewAsType(source, R.id.vid_brand_rv, "field 'vidBrandRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeModuleHolder.BrandShopGroupHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first lets the state check above reject a repeat call.
    this.target = null;

    // Clearing the fields means the holder object no longer keeps these views reachable through
    // them.
    target.vidBrandTabIv1 = null;
    target.vidBrandTabIv2 = null;
    target.vidBrandTabIv3 = null;
    target.vidBrandTabIv4 = null;
    target.vidBrandBgIv = null;
    target.vidBrandRv = null;
  }
}
