/*
 * Binds SingleBrandHolder's background image and nested RecyclerView from its item view, and
 * clears both on unbind.
 */
package com.solririo.laiai.model.bean.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class HomeModuleHolder$SingleBrandHolder_ViewBinding implements Unbinder {
  private HomeModuleHolder.SingleBrandHolder target;

  public HomeModuleHolder$SingleBrandHolder_ViewBinding(HomeModuleHolder.SingleBrandHolder target,
      View source) {
    this.target = target;

    // Same two ids as BrandShopGroupHolder's binding, which adds four tab images on top of these.
    target.vidBrandBgIv = Utils.findRequiredViewAsType(source, R.id.vid_brand_bg_iv, "field 'vidBrandBgIv'", ImageView.class);
    target.vidBrandRv = Utils.findRequiredViewAsType(source, R.id.vid_brand_rv, "field 'vidBrandRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeModuleHolder.SingleBrandHolder target = this.target;
    // Throws on a second unbind, after which the binding holds no holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidBrandBgIv = null;
    target.vidBrandRv = null;
  }
}
