/*
 * Binds PregnantView's description, yes and no fields by id. The yes and no views get debounced
 * listeners that forward the clicked view to onViewClicked. Those two views are kept here so
 * unbind can remove the listeners after it nulls the target's fields.
 */
package com.solririo.laiai.ui.widget.medicinal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class PregnantView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private PregnantView target;

  /**
   * Held only so unbind can detach the click listeners.
   */
  private View tvYesView;
  private View tvNoView;

  @UiThread
  public PregnantView_ViewBinding(PregnantView target) {
    this(target, target);
  }

  @UiThread
  public PregnantView_ViewBinding(final PregnantView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field in
    // the message.
    target.mTvDescripe = Utils.findRequiredViewAsType(source, R.id.tv_descripe, "field 'mTvDescripe'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'mTvYes' and method 'onViewClicked'");
    target.mTvYes = Utils.castView(view, R.id.tv_yes, "field 'mTvYes'", TextView.class);
    tvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'mTvNo' and method 'onViewClicked'");
    target.mTvNo = Utils.castView(view, R.id.tv_no, "field 'mTvNo'", TextView.class);
    tvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a second unbind throw rather than clear twice.
    PregnantView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDescripe = null;
    target.mTvYes = null;
    target.mTvNo = null;

    // Detaching the listeners prevents clicks from reaching a target with cleared fields.
    tvYesView.setOnClickListener(null);
    tvYesView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;
  }
}
