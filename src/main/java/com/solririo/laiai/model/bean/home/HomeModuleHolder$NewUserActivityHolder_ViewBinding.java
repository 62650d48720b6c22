/*
 * Binds the one image view of NewUserActivityHolder from its item layout and clears it on unbind.
 */
package com.solririo.laiai.model.bean.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class HomeModuleHolder$NewUserActivityHolder_ViewBinding implements Unbinder {
  private HomeModuleHolder.NewUserActivityHolder target;

  public HomeModuleHolder$NewUserActivityHolder_ViewBinding(
      HomeModuleHolder.NewUserActivityHolder target, View source) {
    this.target = target;

    // Required ImageView lookup; construction of the holder fails if the id is absent.
    target.vidImnuaIgView = Utils.findRequiredViewAsType(source, R.id.vid_imnua_igview, "field 'vidImnuaIgView'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeModuleHolder.NewUserActivityHolder target = this.target;
    // Guards against unbinding twice, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImnuaIgView = null;
  }
}
