/*
 * Binds the activity's views: each id is looked up in the window's decor view, or in a given root
 * view, cast to the field's declared type and stored in the matching OrderSelfRefundActivity
 * field. unbind clears those fields again.
 */
package com.solririo.laiai.ui.activity.order.aftersale;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class OrderSelfRefundActivity_ViewBinding implements Unbinder {
  private OrderSelfRefundActivity target;

  public OrderSelfRefundActivity_ViewBinding(OrderSelfRefundActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSelfRefundActivity_ViewBinding(OrderSelfRefundActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view has another type, and the
    // field name in the message points to the failing binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.aosr_price_tv = Utils.findRequiredViewAsType(source, R.id.aosr_price_tv, "field 'aosr_price_tv'", TextView.class);
    target.aosr_edit_number_edit = Utils.findRequiredViewAsType(source, R.id.aosr_edit_number_edit, "field 'aosr_edit_number_edit'", EditText.class);
    target.aosr_edit_reduce_igview = Utils.findRequiredViewAsType(source, R.id.aosr_edit_reduce_igview, "field 'aosr_edit_reduce_igview'", ImageView.class);
    target.aosr_edit_add_igview = Utils.findRequiredViewAsType(source, R.id.aosr_edit_add_igview, "field 'aosr_edit_add_igview'", ImageView.class);
    target.aosr_refund_amount_edit = Utils.findRequiredViewAsType(source, R.id.aosr_refund_amount_edit, "field 'aosr_refund_amount_edit'", EditText.class);
    target.aosr_repair_freight_edit = Utils.findRequiredViewAsType(source, R.id.aosr_repair_freight_edit, "field 'aosr_repair_freight_edit'", EditText.class);
    target.aosr_remark_edit = Utils.findRequiredViewAsType(source, R.id.aosr_remark_edit, "field 'aosr_remark_edit'", EditText.class);
    target.aosr_number_tips_tv = Utils.findRequiredViewAsType(source, R.id.aosr_number_tips_tv, "field 'aosr_number_tips_tv'", TextView.class);
    target.aosr_submit_btn = Utils.findRequiredViewAsType(source, R.id.aosr_submit_btn, "field 'aosr_submit_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderSelfRefundActivity target = this.target;
    // A second unbind fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks this binder as used before the fields are nulled.
    this.target = null;

    target.toolbar = null;
    target.aosr_price_tv = null;
    target.aosr_edit_number_edit = null;
    target.aosr_edit_reduce_igview = null;
    target.aosr_edit_add_igview = null;
    target.aosr_refund_amount_edit = null;
    target.aosr_repair_freight_edit = null;
    target.aosr_remark_edit = null;
    target.aosr_number_tips_tv = null;
    target.aosr_submit_btn = null;
  }
}
