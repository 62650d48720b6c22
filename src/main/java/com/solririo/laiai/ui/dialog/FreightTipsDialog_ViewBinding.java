/*
 * Fills the three view fields of a FreightTipsDialog by id from the dialog's decor view or a given
 * root, and throws if a view is absent or of another type. unbind clears them and throws on a
 * second call. The dialog sets its own click listeners, so no views are kept here for detaching.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class FreightTipsDialog_ViewBinding implements Unbinder {
  private FreightTipsDialog target;

  public FreightTipsDialog_ViewBinding(FreightTipsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreightTipsDialog_ViewBinding(FreightTipsDialog target, View source) {
    this.target = target;

    target.vid_dft_linear = Utils.findRequiredViewAsType(source, R.id.vid_dft_linear, "field 'vid_dft_linear'", LinearLayout.class);
    target.vid_dft_tips_tv = Utils.findRequiredViewAsType(source, R.id.vid_dft_tips_tv, "field 'vid_dft_tips_tv'", TextView.class);
    target.vid_dft_sure_tv = Utils.findRequiredViewAsType(source, R.id.vid_dft_sure_tv, "field 'vid_dft_sure_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    FreightTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_dft_linear = null;
    target.vid_dft_tips_tv = null;
    target.vid_dft_sure_tv = null;
  }
}
