/*
 * Connects ActivityDiscountDialog to its layout. The constructor assigns the six row and text
 * fields from the dialog's views and routes clicks on the close view to the dialog's onClick.
 * unbind reverses all of it.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class ActivityDiscountDialog_ViewBinding implements Unbinder {
  private ActivityDiscountDialog target;

  /**
   * Holds the close view so that unbind can remove its click listener.
   */
  private View view7f0a0354;

  public ActivityDiscountDialog_ViewBinding(ActivityDiscountDialog target) {
    // With no source view given, lookups search the dialog window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityDiscountDialog_ViewBinding(final ActivityDiscountDialog target, View source) {
    this.target = target;

    View view;
    target.add_full_subtract_amount_rela = Utils.findRequiredViewAsType(source, R.id.add_full_subtract_amount_rela, "field 'add_full_subtract_amount_rela'", RelativeLayout.class);
    target.add_full_subtract_amount_tv = Utils.findRequiredViewAsType(source, R.id.add_full_subtract_amount_tv, "field 'add_full_subtract_amount_tv'", TextView.class);
    target.add_full_discount_rela = Utils.findRequiredViewAsType(source, R.id.add_full_discount_rela, "field 'add_full_discount_rela'", RelativeLayout.class);
    target.add_full_discount_tv = Utils.findRequiredViewAsType(source, R.id.add_full_discount_tv, "field 'add_full_discount_tv'", TextView.class);
    target.add_nyuan_discount_amount_rela = Utils.findRequiredViewAsType(source, R.id.add_nyuan_discount_amount_rela, "field 'add_nyuan_discount_amount_rela'", RelativeLayout.class);
    target.add_nyuan_discount_amount_tv = Utils.findRequiredViewAsType(source, R.id.add_nyuan_discount_amount_tv, "field 'add_nyuan_discount_amount_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.do_right_tv, "method 'onClick'");
    view7f0a0354 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick, on top of the
    // dialog's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityDiscountDialog target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_full_subtract_amount_rela = null;
    target.add_full_subtract_amount_tv = null;
    target.add_full_discount_rela = null;
    target.add_full_discount_tv = null;
    target.add_nyuan_discount_amount_rela = null;
    target.add_nyuan_discount_amount_tv = null;

    // Removing the listener stops later clicks from calling onClick on a dialog whose fields are
    // already null.
    view7f0a0354.setOnClickListener(null);
    view7f0a0354 = null;
  }
}
