/*
 * Binds NewPeopleGroupTipsDialog's text view and linear layout by id with a type check, and nulls
 * both in unbind. A second call to unbind throws.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class NewPeopleGroupTipsDialog_ViewBinding implements Unbinder {
  private NewPeopleGroupTipsDialog target;

  public NewPeopleGroupTipsDialog_ViewBinding(NewPeopleGroupTipsDialog target) {
    // Looks up views in the dialog window's decor view, so the content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewPeopleGroupTipsDialog_ViewBinding(NewPeopleGroupTipsDialog target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw IllegalStateException at bind
    // time.
    target.npgtd_tv = Utils.findRequiredViewAsType(source, R.id.npgtd_tv, "field 'npgtd_tv'", TextView.class);
    target.npgtd_linear = Utils.findRequiredViewAsType(source, R.id.npgtd_linear, "field 'npgtd_linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewPeopleGroupTipsDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.npgtd_tv = null;
    target.npgtd_linear = null;
  }
}
