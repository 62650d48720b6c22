/*
 * Finds the single image view of CardActivity5Holder by id when the holder is built and sets it
 * back to null on unbind, which throws if run a second time.
 */
package com.solririo.laiai.model.bean.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class HomeModuleHolder$CardActivity5Holder_ViewBinding implements Unbinder {
  private HomeModuleHolder.CardActivity5Holder target;

  public HomeModuleHolder$CardActivity5Holder_ViewBinding(HomeModuleHolder.CardActivity5Holder target,
      View source) {
    this.target = target;

    // Required lookup: a layout without vid_imca5_igview makes construction throw.
    target.vidImca5Igview = Utils.findRequiredViewAsType(source, R.id.vid_imca5_igview, "field 'vidImca5Igview'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeModuleHolder.CardActivity5Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImca5Igview = null;
  }
}
