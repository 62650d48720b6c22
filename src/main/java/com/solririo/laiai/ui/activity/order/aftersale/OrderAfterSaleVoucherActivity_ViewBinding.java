/*
 * Finds the four views that the activity marks with @BindView, in the activity's decor view or in
 * a given root, and assigns each one to its field. unbind sets those fields to null, and it may
 * run only once.
 */
package com.solririo.laiai.ui.activity.order.aftersale;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class OrderAfterSaleVoucherActivity_ViewBinding implements Unbinder {
  private OrderAfterSaleVoucherActivity target;

  public OrderAfterSaleVoucherActivity_ViewBinding(OrderAfterSaleVoucherActivity target) {
    // With no root given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OrderAfterSaleVoucherActivity_ViewBinding(OrderAfterSaleVoucherActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails, with the field name
    // in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.aoasv_remark_edit = Utils.findRequiredViewAsType(source, R.id.aoasv_remark_edit, "field 'aoasv_remark_edit'", EditText.class);
    target.aoasv_number_tips_tv = Utils.findRequiredViewAsType(source, R.id.aoasv_number_tips_tv, "field 'aoasv_number_tips_tv'", TextView.class);
    target.aoasv_recy = Utils.findRequiredViewAsType(source, R.id.aoasv_recy, "field 'aoasv_recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderAfterSaleVoucherActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.aoasv_remark_edit = null;
    target.aoasv_number_tips_tv = null;
    target.aoasv_recy = null;
  }
}
