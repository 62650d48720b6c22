/*
 * Binds and clears the four NiceImageView fields of MainModuleHolder.CardActivity8Holder.
 * ButterKnife.bind in the holder constructor finds this class by the holder's binary name plus
 * _ViewBinding and passes the inflated item view.
 */
package com.solririo.laiai.model.bean.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NiceImageView;

public class MainModuleHolder$CardActivity8Holder_ViewBinding implements Unbinder {
  private MainModuleHolder.CardActivity8Holder target;

  public MainModuleHolder$CardActivity8Holder_ViewBinding(
      MainModuleHolder.CardActivity8Holder target, View source) {
    this.target = target;

    // The four images are looked up in order 1 to 4, each cast to NiceImageView. A missing id or
    // another view type throws IllegalStateException for the quoted field, and the remaining
    // lookups are skipped.
    target.vidImca8Igview1 = Utils.findRequiredViewAsType(source, R.id.vid_imca8_igview1, "field 'vidImca8Igview1'", NiceImageView.class);
    target.vidImca8Igview2 = Utils.findRequiredViewAsType(source, R.id.vid_imca8_igview2, "field 'vidImca8Igview2'", NiceImageView.class);
    target.vidImca8Igview3 = Utils.findRequiredViewAsType(source, R.id.vid_imca8_igview3, "field 'vidImca8Igview3'", NiceImageView.class);
    target.vidImca8Igview4 = Utils.findRequiredViewAsType(source, R.id.vid_imca8_igview4, "field 'vidImca8Igview4'", NiceImageView.class);
  }

  @Override
  public void unbind() {
    MainModuleHolder.CardActivity8Holder target = this.target;
    // A repeated unbind throws here, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImca8Igview1 = null;
    target.vidImca8Igview2 = null;
    target.vidImca8Igview3 = null;
    target.vidImca8Igview4 = null;
  }
}
