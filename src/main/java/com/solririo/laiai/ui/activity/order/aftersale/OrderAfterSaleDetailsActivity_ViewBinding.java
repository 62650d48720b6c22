/*
 * Binds OrderAfterSaleDetailsActivity's fields to views in its layout. The constructor looks up 24
 * views by id, checks each against its expected class and stores it directly in the activity's
 * field. No click listeners are attached here, so any click handling for these views has to be set
 * up by the activity itself. unbind reverses the binding by nulling every one of those fields and
 * may be called only once per binding object.
 */
package com.solririo.laiai.ui.activity.order.aftersale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class OrderAfterSaleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind nulls it, which is how a repeated call is detected.
   */
  private OrderAfterSaleDetailsActivity target;

  /**
   * Searches the whole window's decor view, so the activity's layout must be set before this
   * constructor runs; otherwise the first lookup throws.
   */
  public OrderAfterSaleDetailsActivity_ViewBinding(OrderAfterSaleDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains all 24 ids, not only the decor view used by the
   * one-argument constructor.
   */
  public OrderAfterSaleDetailsActivity_ViewBinding(OrderAfterSaleDetailsActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws an IllegalStateException naming the quoted field if
    // the id is missing or the view has another class. A layout that drops or retypes any of these
    // views therefore fails at bind time instead of leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.aoasd_tips_tv = Utils.findRequiredViewAsType(source, R.id.aoasd_tips_tv, "field 'aoasd_tips_tv'", TextView.class);
    target.aoasd_data_rela = Utils.findRequiredViewAsType(source, R.id.aoasd_data_rela, "field 'aoasd_data_rela'", RelativeLayout.class);
    target.aoasd_fail_linear = Utils.findRequiredViewAsType(source, R.id.aoasd_fail_linear, "field 'aoasd_fail_linear'", LinearLayout.class);
    target.aoasd_operate_btn = Utils.findRequiredViewAsType(source, R.id.aoasd_operate_btn, "field 'aoasd_operate_btn'", TextView.class);
    target.aoasd_refused_btn = Utils.findRequiredViewAsType(source, R.id.aoasd_refused_btn, "field 'aoasd_refused_btn'", TextView.class);
    target.aoasd_allow_btn = Utils.findRequiredViewAsType(source, R.id.aoasd_allow_btn, "field 'aoasd_allow_btn'", TextView.class);
    target.aoasd_change_type_tv = Utils.findRequiredViewAsType(source, R.id.aoasd_change_type_tv, "field 'aoasd_change_type_tv'", TextView.class);
    target.aoasd_revoke_tv = Utils.findRequiredViewAsType(source, R.id.aoasd_revoke_tv, "field 'aoasd_revoke_tv'", TextView.class);
    target.aoasd_adapter_linear = Utils.findRequiredViewAsType(source, R.id.aoasd_adapter_linear, "field 'aoasd_adapter_linear'", LinearLayout.class);
    target.aoasd_recy = Utils.findRequiredViewAsType(source, R.id.aoasd_recy, "field 'aoasd_recy'", RecyclerView.class);
    // The vid_ views include four TextView and ProgressBar pairs that share an id stem, an extra
    // ProgressBar, vid_submit_aftersales_view, with no TextView partner, and the address row. All
    // are bound the same way as the aoasd_ views.
    target.vid_platform_audit_tv = Utils.findRequiredViewAsType(source, R.id.vid_platform_audit_tv, "field 'vid_platform_audit_tv'", TextView.class);
    target.vid_return_merchandise_tv = Utils.findRequiredViewAsType(source, R.id.vid_return_merchandise_tv, "field 'vid_return_merchandise_tv'", TextView.class);
    target.vid_platform_audit_tv2 = Utils.findRequiredViewAsType(source, R.id.vid_platform_audit_tv2, "field 'vid_platform_audit_tv2'", TextView.class);
    target.vid_aftersales_end_tv = Utils.findRequiredViewAsType(source, R.id.vid_aftersales_end_tv, "field 'vid_aftersales_end_tv'", TextView.class);
    target.vid_submit_aftersales_view = Utils.findRequiredViewAsType(source, R.id.vid_submit_aftersales_view, "field 'vid_submit_aftersales_view'", ProgressBar.class);
    target.vid_platform_audit_view = Utils.findRequiredViewAsType(source, R.id.vid_platform_audit_view, "field 'vid_platform_audit_view'", ProgressBar.class);
    target.vid_return_merchandise_view = Utils.findRequiredViewAsType(source, R.id.vid_return_merchandise_view, "field 'vid_return_merchandise_view'", ProgressBar.class);
    target.vid_platform_audit_view2 = Utils.findRequiredViewAsType(source, R.id.vid_platform_audit_view2, "field 'vid_platform_audit_view2'", ProgressBar.class);
    target.vid_aftersales_end_view = Utils.findRequiredViewAsType(source, R.id.vid_aftersales_end_view, "field 'vid_aftersales_end_view'", ProgressBar.class);
    target.vid_return_merchandise_linear = Utils.findRequiredViewAsType(source, R.id.vid_return_merchandise_linear, "field 'vid_return_merchandise_linear'", LinearLayout.class);
    target.vid_platform_audit_linear2 = Utils.findRequiredViewAsType(source, R.id.vid_platform_audit_linear2, "field 'vid_platform_audit_linear2'", LinearLayout.class);
    target.vid_address_linear = Utils.findRequiredViewAsType(source, R.id.vid_address_linear, "field 'vid_address_linear'", LinearLayout.class);
    target.vid_address_tv = Utils.findRequiredViewAsType(source, R.id.vid_address_tv, "field 'vid_address_tv'", TextView.class);
  }

  /**
   * After unbind returns, every bound field on the activity is null, so any later access to them
   * must handle null.
   */
  @Override
  public void unbind() {
    OrderAfterSaleDetailsActivity target = this.target;
    // The first call nulls target, so a second call throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views; the order of these
    // assignments does not matter.
    target.toolbar = null;
    target.aoasd_tips_tv = null;
    target.aoasd_data_rela = null;
    target.aoasd_fail_linear = null;
    target.aoasd_operate_btn = null;
    target.aoasd_refused_btn = null;
    target.aoasd_allow_btn = null;
    target.aoasd_change_type_tv = null;
    target.aoasd_revoke_tv = null;
    target.aoasd_adapter_linear = null;
    target.aoasd_recy = null;
    target.vid_platform_audit_tv = null;
    target.vid_return_merchandise_tv = null;
    target.vid_platform_audit_tv2 = null;
    target.vid_aftersales_end_tv = null;
    target.vid_submit_aftersales_view = null;
    target.vid_platform_audit_view = null;
    target.vid_return_merchandise_view = null;
    target.vid_platform_audit_view2 = null;
    target.vid_aftersales_end_view = null;
    target.vid_return_merchandise_linear = null;
    target.vid_platform_audit_linear2 = null;
    target.vid_address_linear = null;
    target.vid_address_tv = null;
  }
}
