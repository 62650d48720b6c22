/*
 * Binds and releases the two views of MainModuleHolder.BargainingHomeHolder.
 * ButterKnife.bind(holder, itemView) in the holder constructor finds this class by the holder's
 * binary name plus _ViewBinding and runs the constructor, which looks both ids up in the item
 * view; unbind nulls them again and works only once.
 */
package com.solririo.laiai.model.bean.main;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MainModuleHolder$BargainingHomeHolder_ViewBinding implements Unbinder {
  private MainModuleHolder.BargainingHomeHolder target;

  public MainModuleHolder$BargainingHomeHolder_ViewBinding(
      MainModuleHolder.BargainingHomeHolder target, View source) {
    this.target = target;

    target.vidImbBarginRela = Utils.findRequiredViewAsType(source, R.id.vid_imb_bargin_rela, "field 'vidImbBarginRela'", RelativeLayout.class);
    target.vidImbBarginRecy = Utils.findRequiredViewAsType(source, R.id.vid_imb_bargin_recy, "field 'vidImbBarginRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainModuleHolder.BargainingHomeHolder target = this.target;
    // A second unbind sees the reference already cleared below and throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImbBarginRela = null;
    target.vidImbBarginRecy = null;
  }
}
