/*
 * Fills CardActivity9Holder's four numbered images plus a background image from its layout, and
 * empties the five fields on unbind. Unlike CardActivity8's binding, it also needs the
 * vid_imca9_bg id.
 */
package com.solririo.laiai.model.bean.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class HomeModuleHolder$CardActivity9Holder_ViewBinding implements Unbinder {
  private HomeModuleHolder.CardActivity9Holder target;

  public HomeModuleHolder$CardActivity9Holder_ViewBinding(HomeModuleHolder.CardActivity9Holder target,
      View source) {
    this.target = target;

    target.vidImca9Igview1 = Utils.findRequiredViewAsType(source, R.id.vid_imca9_igview1, "field 'vidImca9Igview1'", ImageView.class);
    target.vidImca9Igview2 = Utils.findRequiredViewAsType(source, R.id.vid_imca9_igview2, "field 'vidImca9Igview2'", ImageView.class);
    target.vidImca9Igview3 = Utils.findRequiredViewAsType(source, R.id.vid_imca9_igview3, "field 'vidImca9Igview3'", ImageView.class);
    target.vidImca9Igview4 = Utils.findRequiredViewAsType(source, R.id.vid_imca9_igview4, "field 'vidImca9Igview4'", ImageView.class);
    // The background is an ImageView too, so the same type check applies to it as to the four
    // images.
    target.vidImca9Bg = Utils.findRequiredViewAsType(source, R.id.vid_imca9_bg, "field 'vidImca9Bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeModuleHolder.CardActivity9Holder target = this.target;
    // A binding can be released once; the second call throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImca9Igview1 = null;
    target.vidImca9Igview2 = null;
    target.vidImca9Igview3 = null;
    target.vidImca9Igview4 = null;
    // Last field cleared; the holder still keeps its own item view as a ViewHolder.
    target.vidImca9Bg = null;
  }
}
