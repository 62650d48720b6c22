/*
 * Binds HasPregnantView's back control to its field and its click handler, and releases both on
 * unbind. The binding must be unbound once; a second unbind throws.
 */
package com.solririo.laiai.ui.widget.medicinal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class HasPregnantView_ViewBinding implements Unbinder {
  private HasPregnantView target;

  private View ivBackView;

  public HasPregnantView_ViewBinding(HasPregnantView target) {
    // With no separate root given, the view itself is searched for its children.
    this(target, target);
  }

  public HasPregnantView_ViewBinding(final HasPregnantView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", TextView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps, so the whole test screen is closed only
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HasPregnantView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes any later unbind fail the null check above.
    this.target = null;

    target.mIvBack = null;

    // The listener holds the target, so it is removed here to drop that reference.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
