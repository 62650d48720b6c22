/*
 * Binds and clears the single NiceImageView of MainModuleHolder.CardActivity5Holder;
 * ButterKnife.bind in the holder constructor finds this class by the holder's binary name plus
 * _ViewBinding.
 */
package com.solririo.laiai.model.bean.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NiceImageView;

public class MainModuleHolder$CardActivity5Holder_ViewBinding implements Unbinder {
  private MainModuleHolder.CardActivity5Holder target;

  public MainModuleHolder$CardActivity5Holder_ViewBinding(
      MainModuleHolder.CardActivity5Holder target, View source) {
    this.target = target;

    // The view at vid_imca5_igview must be a NiceImageView; a missing id or another type throws
    // IllegalStateException naming the field.
    target.vidImca5Igview = Utils.findRequiredViewAsType(source, R.id.vid_imca5_igview, "field 'vidImca5Igview'", NiceImageView.class);
  }

  @Override
  public void unbind() {
    MainModuleHolder.CardActivity5Holder target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImca5Igview = null;
  }
}
