/*
 * Binds CardActivity6Holder's two images from its item view and releases them on unbind; a second
 * unbind throws IllegalStateException.
 */
package com.solririo.laiai.model.bean.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class HomeModuleHolder$CardActivity6Holder_ViewBinding implements Unbinder {
  private HomeModuleHolder.CardActivity6Holder target;

  public HomeModuleHolder$CardActivity6Holder_ViewBinding(HomeModuleHolder.CardActivity6Holder target,
      View source) {
    this.target = target;

    // Both images are required; the first missing id ends construction with an exception.
    target.vidImca6Igview1 = Utils.findRequiredViewAsType(source, R.id.vid_imca6_igview1, "field 'vidImca6Igview1'", ImageView.class);
    target.vidImca6Igview2 = Utils.findRequiredViewAsType(source, R.id.vid_imca6_igview2, "field 'vidImca6Igview2'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeModuleHolder.CardActivity6Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields go back to null, so reading them after unbind yields null rather than a stale
    // view.
    target.vidImca6Igview1 = null;
    target.vidImca6Igview2 = null;
  }
}
