/*
 * Binds OrderAfterSaleExpressActivity's toolbar, courier label and tracking-number field to views
 * from its layout. unbind nulls those three fields again and may run only once.
 */
package com.solririo.laiai.ui.activity.order.aftersale;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class OrderAfterSaleExpressActivity_ViewBinding implements Unbinder {
  private OrderAfterSaleExpressActivity target;

  public OrderAfterSaleExpressActivity_ViewBinding(OrderAfterSaleExpressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderAfterSaleExpressActivity_ViewBinding(OrderAfterSaleExpressActivity target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if an id is missing or its view has another
    // class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.aoase_company_tv = Utils.findRequiredViewAsType(source, R.id.aoase_company_tv, "field 'aoase_company_tv'", TextView.class);
    target.aoase_expresscode_edit = Utils.findRequiredViewAsType(source, R.id.aoase_expresscode_edit, "field 'aoase_expresscode_edit'", EditText.class);
  }

  @Override
  public void unbind() {
    OrderAfterSaleExpressActivity target = this.target;
    // target is nulled just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.aoase_company_tv = null;
    target.aoase_expresscode_edit = null;
  }
}
