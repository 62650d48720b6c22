/*
 * Assigns the tips dialog's root layout field and nothing more, since the dialog sets its own
 * click listener. unbind clears that field and may run only once.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class TaxationTipsDialog_ViewBinding implements Unbinder {
  private TaxationTipsDialog target;

  public TaxationTipsDialog_ViewBinding(TaxationTipsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaxationTipsDialog_ViewBinding(TaxationTipsDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a LinearLayout.
    target.ttd_linear = Utils.findRequiredViewAsType(source, R.id.ttd_linear, "field 'ttd_linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaxationTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttd_linear = null;
  }
}
