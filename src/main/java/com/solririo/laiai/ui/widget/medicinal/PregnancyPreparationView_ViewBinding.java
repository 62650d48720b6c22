/*
 * Binds PregnancyPreparationView to its layout. It fills the description, yes and no fields by id,
 * and gives the yes and no views debounced click listeners that pass the clicked view to
 * onViewClicked. The two clickable views are kept here so unbind can remove their listeners after
 * it nulls the target's fields.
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

public class PregnancyPreparationView_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the null check there relies on this.
   */
  private PregnancyPreparationView target;

  /**
   * Kept so unbind can still reach these views after the target's fields are cleared.
   */
  private View tvYesView;
  private View tvNoView;

  @UiThread
  public PregnancyPreparationView_ViewBinding(PregnancyPreparationView target) {
    this(target, target);
  }

  @UiThread
  public PregnancyPreparationView_ViewBinding(final PregnancyPreparationView target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not a TextView, and the quoted text
    // names the field in that error.
    target.mTvDescripe = Utils.findRequiredViewAsType(source, R.id.tv_descripe, "field 'mTvDescripe'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'mTvYes' and method 'onViewClicked'");
    target.mTvYes = Utils.castView(view, R.id.tv_yes, "field 'mTvYes'", TextView.class);
    tvYesView = view;
    // Both options share one handler, which tells them apart by view id. The debouncing listener
    // drops rapid repeat taps.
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
    PregnancyPreparationView target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDescripe = null;
    target.mTvYes = null;
    target.mTvNo = null;

    // Removing the listeners keeps a late click from reaching a target whose fields are null.
    tvYesView.setOnClickListener(null);
    tvYesView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;
  }
}
