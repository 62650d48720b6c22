/*
 * Looks up the activity's toolbar, company label and tracking-number input by id under a root view
 * and assigns them to its fields. Unbinding clears them again and may happen only once.
 */
package com.solririo.laiai.ui.activity.order.aftersale;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class OrderSelfExpressActivity_ViewBinding implements Unbinder {
  private OrderSelfExpressActivity target;

  public OrderSelfExpressActivity_ViewBinding(OrderSelfExpressActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSelfExpressActivity_ViewBinding(OrderSelfExpressActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type, and the field name string labels it in the
    // error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.aosx_company_tv = Utils.findRequiredViewAsType(source, R.id.aosx_company_tv, "field 'aosx_company_tv'", TextView.class);
    target.aosx_expresscode_edit = Utils.findRequiredViewAsType(source, R.id.aosx_expresscode_edit, "field 'aosx_expresscode_edit'", EditText.class);
  }

  @Override
  public void unbind() {
    OrderSelfExpressActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.aosx_company_tv = null;
    target.aosx_expresscode_edit = null;
  }
}
