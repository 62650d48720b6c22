/*
 * Connects a RoleSymptomViewHolder to its row views: the constructor puts the two views found by
 * id in source into the holder's fields, and unbind clears them again. unbind belongs after the
 * constructor and works once per binding.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class RoleSymptomActivityAdapter$RoleSymptomViewHolder_ViewBinding implements Unbinder {
  private RoleSymptomActivityAdapter.RoleSymptomViewHolder target;

  @UiThread
  public RoleSymptomActivityAdapter$RoleSymptomViewHolder_ViewBinding(
      RoleSymptomActivityAdapter.RoleSymptomViewHolder target, View source) {
    this.target = target;

    target.mIvSelset = Utils.findRequiredViewAsType(source, R.id.iv_selset, "field 'mIvSelset'", ImageView.class);
    target.mTvSymptom = Utils.findRequiredViewAsType(source, R.id.tv_symptom, "field 'mTvSymptom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleSymptomActivityAdapter.RoleSymptomViewHolder target = this.target;
    // A second unbind call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSelset = null;
    target.mTvSymptom = null;
  }
}
