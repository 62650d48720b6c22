/*
 * Binds and clears the single ImageView of MainModuleHolder.NewUserActivityHolder;
 * ButterKnife.bind in the holder constructor finds this class by the holder's binary name plus
 * _ViewBinding.
 */
package com.solririo.laiai.model.bean.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MainModuleHolder$NewUserActivityHolder_ViewBinding implements Unbinder {
  private MainModuleHolder.NewUserActivityHolder target;

  public MainModuleHolder$NewUserActivityHolder_ViewBinding(
      MainModuleHolder.NewUserActivityHolder target, View source) {
    this.target = target;

    // The field name has a capital V that the id lacks; only the id decides which view is found,
    // and it must be an ImageView or IllegalStateException follows.
    target.vidImnuaIgView = Utils.findRequiredViewAsType(source, R.id.vid_imnua_igview, "field 'vidImnuaIgView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainModuleHolder.NewUserActivityHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImnuaIgView = null;
  }
}
