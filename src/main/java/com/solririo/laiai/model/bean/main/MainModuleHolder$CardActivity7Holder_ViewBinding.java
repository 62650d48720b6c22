/*
 * Binds and clears the three NiceImageView fields of MainModuleHolder.CardActivity7Holder.
 * ButterKnife.bind in the holder constructor finds this class by the holder's binary name plus
 * _ViewBinding.
 */
package com.solririo.laiai.model.bean.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NiceImageView;

public class MainModuleHolder$CardActivity7Holder_ViewBinding implements Unbinder {
  private MainModuleHolder.CardActivity7Holder target;

  public MainModuleHolder$CardActivity7Holder_ViewBinding(
      MainModuleHolder.CardActivity7Holder target, View source) {
    this.target = target;

    // The three images are looked up in order 1, 2, 3, and each must be a NiceImageView. A missing
    // id or another type throws IllegalStateException naming that field, and the holder is not
    // created.
    target.vidImca7Igview1 = Utils.findRequiredViewAsType(source, R.id.vid_imca7_igview1, "field 'vidImca7Igview1'", NiceImageView.class);
    target.vidImca7Igview2 = Utils.findRequiredViewAsType(source, R.id.vid_imca7_igview2, "field 'vidImca7Igview2'", NiceImageView.class);
    target.vidImca7Igview3 = Utils.findRequiredViewAsType(source, R.id.vid_imca7_igview3, "field 'vidImca7Igview3'", NiceImageView.class);
  }

  @Override
  public void unbind() {
    MainModuleHolder.CardActivity7Holder target = this.target;
    // unbind works once; later calls see a null target and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImca7Igview1 = null;
    target.vidImca7Igview2 = null;
    target.vidImca7Igview3 = null;
  }
}
