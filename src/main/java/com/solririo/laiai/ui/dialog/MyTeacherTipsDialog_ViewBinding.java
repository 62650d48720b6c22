/*
 * Binds MyTeacherTipsDialog's three view fields by id, checking each one's type, and clears them
 * in unbind. It attaches no listeners, since the dialog sets its own click listener.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundImageView;

public class MyTeacherTipsDialog_ViewBinding implements Unbinder {
  private MyTeacherTipsDialog target;

  public MyTeacherTipsDialog_ViewBinding(MyTeacherTipsDialog target) {
    // Looks up views in the dialog window's decor view, so the content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyTeacherTipsDialog_ViewBinding(MyTeacherTipsDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has the wrong
    // type.
    target.dmtt_title_tv = Utils.findRequiredViewAsType(source, R.id.dmtt_title_tv, "field 'dmtt_title_tv'", TextView.class);
    target.dmtt_head_igview = Utils.findRequiredViewAsType(source, R.id.dmtt_head_igview, "field 'dmtt_head_igview'", RoundImageView.class);
    target.dmtt_igview = Utils.findRequiredViewAsType(source, R.id.dmtt_igview, "field 'dmtt_igview'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyTeacherTipsDialog target = this.target;
    // Calling unbind twice throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.dmtt_title_tv = null;
    target.dmtt_head_igview = null;
    target.dmtt_igview = null;
  }
}
