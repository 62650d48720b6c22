/*
 * Assigns CardActivity7Holder's three image fields from views found by id under the item root, and
 * clears them in unbind, which may run only once per binding.
 */
package com.solririo.laiai.model.bean.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class HomeModuleHolder$CardActivity7Holder_ViewBinding implements Unbinder {
  private HomeModuleHolder.CardActivity7Holder target;

  public HomeModuleHolder$CardActivity7Holder_ViewBinding(HomeModuleHolder.CardActivity7Holder target,
      View source) {
    this.target = target;

    // Ids are numbered one to three to match the holder's field names; each must exist and be an
    // ImageView.
    target.vidImca7Igview1 = Utils.findRequiredViewAsType(source, R.id.vid_imca7_igview1, "field 'vidImca7Igview1'", ImageView.class);
    target.vidImca7Igview2 = Utils.findRequiredViewAsType(source, R.id.vid_imca7_igview2, "field 'vidImca7Igview2'", ImageView.class);
    target.vidImca7Igview3 = Utils.findRequiredViewAsType(source, R.id.vid_imca7_igview3, "field 'vidImca7Igview3'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeModuleHolder.CardActivity7Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three references are dropped together.
    target.vidImca7Igview1 = null;
    target.vidImca7Igview2 = null;
    target.vidImca7Igview3 = null;
  }
}
