/*
 * Binds both TextViews of the refund dialog into its fields and routes clicks on either one to
 * onViewClicked, which tells them apart by id. Each view is also kept here, so unbind can remove
 * the listeners and clear both the dialog's fields and its own references. unbind may run only
 * once.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class ShopperRefundDialog_ViewBinding implements Unbinder {
  private ShopperRefundDialog target;

  private View cancleTvView;

  private View sureTvView;

  public ShopperRefundDialog_ViewBinding(ShopperRefundDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is missing and castView throws if the view is not a TextView;
   * the message strings name the field and the method for that error.
   */
  public ShopperRefundDialog_ViewBinding(final ShopperRefundDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancle_tv, "field 'mCancleTv' and method 'onViewClicked'");
    target.mCancleTv = Utils.castView(view, R.id.cancle_tv, "field 'mCancleTv'", TextView.class);
    cancleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'mSureTv' and method 'onViewClicked'");
    target.mSureTv = Utils.castView(view, R.id.sure_tv, "field 'mSureTv'", TextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the dialog reachable, so its fields can still be cleared after
    // this.target is nulled.
    ShopperRefundDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancleTv = null;
    target.mSureTv = null;

    // Removing the listeners drops the views' references back to the dialog.
    cancleTvView.setOnClickListener(null);
    cancleTvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
