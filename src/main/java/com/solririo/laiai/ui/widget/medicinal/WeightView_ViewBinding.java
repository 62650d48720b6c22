/*
 * Binds a WeightView's weight label, weight input, notice text and select icon from an inflated
 * source view, and routes debounced clicks on the icon to the target's onViewClicked. The
 * constructor does every lookup, and each one fails if the id is absent or the view has the wrong
 * type. unbind reverses this by clearing the four fields and the icon's listener, and it can run
 * only once.
 */
package com.solririo.laiai.ui.widget.medicinal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solririo.laiai.R;

public class WeightView_ViewBinding implements Unbinder {
  private WeightView target;

  /**
   * Kept so unbind can still detach the click listener after the target reference is cleared.
   */
  private View view_iv_select;

  public WeightView_ViewBinding(final WeightView target, View source) {
    this.target = target;

    View view;
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mEtWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'mEtWeight'", EditText.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    // Fetched untyped first because the same view is both cast into the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'mIvSelect' and method 'onViewClicked'");
    target.mIvSelect = Utils.castView(view, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    view_iv_select = view;
    // A debouncing listener drops a second click that arrives before the first is handled, so one
    // tap cannot call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WeightView target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWeight = null;
    target.mEtWeight = null;
    target.mTvNotice = null;
    target.mIvSelect = null;

    view_iv_select.setOnClickListener(null);
    view_iv_select = null;
  }
}
