/*
 * Connects a BargainingHomeHolder to the views inside its item layout and later releases them. The
 * constructor looks up two required views by id and stores them in the holder's public fields.
 * unbind clears those fields and may run only once.
 */
package com.solririo.laiai.model.bean.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class HomeModuleHolder$BargainingHomeHolder_ViewBinding implements Unbinder {
  private HomeModuleHolder.BargainingHomeHolder target;

  public HomeModuleHolder$BargainingHomeHolder_ViewBinding(
      HomeModuleHolder.BargainingHomeHolder target, View source) {
    this.target = target;

    target.vidImbBarginRela = Utils.findRequiredViewAsType(source, R.id.vid_imb_bargin_rela, "field 'vidImbBarginRela'", RelativeLayout.class);
    target.vidImbBarginRecy = Utils.findRequiredViewAsType(source, R.id.vid_imb_bargin_recy, "field 'vidImbBarginRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeModuleHolder.BargainingHomeHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImbBarginRela = null;
    target.vidImbBarginRecy = null;
  }
}
