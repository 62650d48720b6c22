/*
 * Links CloseSRpaymentDialog's two text fields and its click handler to the cancel and confirm
 * views, and undoes that link on unbind. Each view is looked up once, cast into its field and
 * given a debouncing listener that forwards to onViewClicked. The views are also kept here so
 * unbind can detach those listeners.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CloseSRpaymentDialog_ViewBinding implements Unbinder {
  private CloseSRpaymentDialog target;

  private View view157a;

  private View view18ab;

  public CloseSRpaymentDialog_ViewBinding(CloseSRpaymentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloseSRpaymentDialog_ViewBinding(final CloseSRpaymentDialog target, View source) {
    this.target = target;

    View view;
    // A missing view, or one that is not a TextView, makes binding fail at once rather than
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.cancle_tv, "field 'mCancleTv' and method 'onViewClicked'");
    target.mCancleTv = Utils.castView(view, R.id.cancle_tv, "field 'mCancleTv'", TextView.class);
    view157a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'mSureTv' and method 'onViewClicked'");
    target.mSureTv = Utils.castView(view, R.id.sure_tv, "field 'mSureTv'", TextView.class);
    view18ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloseSRpaymentDialog target = this.target;
    // Unbinding twice throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancleTv = null;
    target.mSureTv = null;

    view157a.setOnClickListener(null);
    view157a = null;
    view18ab.setOnClickListener(null);
    view18ab = null;
  }
}
