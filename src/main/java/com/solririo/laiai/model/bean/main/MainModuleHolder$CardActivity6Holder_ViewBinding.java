/*
 * Binds and clears the two NiceImageView fields of MainModuleHolder.CardActivity6Holder;
 * ButterKnife.bind in the holder constructor finds this class by the holder's binary name plus
 * _ViewBinding.
 */
package com.solririo.laiai.model.bean.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NiceImageView;

public class MainModuleHolder$CardActivity6Holder_ViewBinding implements Unbinder {
  private MainModuleHolder.CardActivity6Holder target;

  public MainModuleHolder$CardActivity6Holder_ViewBinding(
      MainModuleHolder.CardActivity6Holder target, View source) {
    this.target = target;

    // Both ids must exist in the item view as NiceImageView; if the first lookup throws
    // IllegalStateException, the second never runs.
    target.vidImca6Igview1 = Utils.findRequiredViewAsType(source, R.id.vid_imca6_igview1, "field 'vidImca6Igview1'", NiceImageView.class);
    target.vidImca6Igview2 = Utils.findRequiredViewAsType(source, R.id.vid_imca6_igview2, "field 'vidImca6Igview2'", NiceImageView.class);
  }

  @Override
  public void unbind() {
    MainModuleHolder.CardActivity6Holder target = this.target;
    // target is null only after an earlier unbind, so repeats throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImca6Igview1 = null;
    target.vidImca6Igview2 = null;
  }
}
