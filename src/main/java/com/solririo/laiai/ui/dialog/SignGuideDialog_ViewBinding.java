/*
 * Routes clicks on the sign guide's text view to the dialog's onClick, with repeat taps debounced.
 * The view is kept only so unbind can remove its listener; unbind may run only once.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class SignGuideDialog_ViewBinding implements Unbinder {
  private SignGuideDialog target;

  private View tvView;

  public SignGuideDialog_ViewBinding(SignGuideDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignGuideDialog_ViewBinding(final SignGuideDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.vid_dsg_tv, "method 'onClick'");
    tvView = view;
    // The debouncing listener lets a fast double tap reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignGuideDialog target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvView.setOnClickListener(null);
    tvView = null;
  }
}
