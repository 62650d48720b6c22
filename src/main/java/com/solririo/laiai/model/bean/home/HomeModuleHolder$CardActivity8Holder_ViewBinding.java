/*
 * Binds CardActivity8Holder's four images, numbered one to four, from its item layout and clears
 * them again on unbind.
 */
package com.solririo.laiai.model.bean.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class HomeModuleHolder$CardActivity8Holder_ViewBinding implements Unbinder {
  private HomeModuleHolder.CardActivity8Holder target;

  /**
   * Runs when the holder's own constructor binds itself, so the four fields are set before that
   * constructor returns.
   */
  public HomeModuleHolder$CardActivity8Holder_ViewBinding(HomeModuleHolder.CardActivity8Holder target,
      View source) {
    this.target = target;

    // Each lookup checks both that the view exists and that it is an ImageView; either failure
    // throws.
    target.vidImca8Igview1 = Utils.findRequiredViewAsType(source, R.id.vid_imca8_igview1, "field 'vidImca8Igview1'", ImageView.class);
    target.vidImca8Igview2 = Utils.findRequiredViewAsType(source, R.id.vid_imca8_igview2, "field 'vidImca8Igview2'", ImageView.class);
    target.vidImca8Igview3 = Utils.findRequiredViewAsType(source, R.id.vid_imca8_igview3, "field 'vidImca8Igview3'", ImageView.class);
    target.vidImca8Igview4 = Utils.findRequiredViewAsType(source, R.id.vid_imca8_igview4, "field 'vidImca8Igview4'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeModuleHolder.CardActivity8Holder target = this.target;
    // Rejects a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImca8Igview1 = null;
    target.vidImca8Igview2 = null;
    target.vidImca8Igview3 = null;
    target.vidImca8Igview4 = null;
  }
}
