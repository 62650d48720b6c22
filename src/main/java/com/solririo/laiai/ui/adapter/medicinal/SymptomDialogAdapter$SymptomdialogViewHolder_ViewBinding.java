/*
 * Connects a SymptomdialogViewHolder to the name and description text views found by id in the row
 * view, and clears those fields again in unbind.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class SymptomDialogAdapter$SymptomdialogViewHolder_ViewBinding implements Unbinder {
  private SymptomDialogAdapter.SymptomdialogViewHolder target;

  @UiThread
  public SymptomDialogAdapter$SymptomdialogViewHolder_ViewBinding(
      SymptomDialogAdapter.SymptomdialogViewHolder target, View source) {
    this.target = target;

    target.mTvSymptomName = Utils.findRequiredViewAsType(source, R.id.tv_symptom_name, "field 'mTvSymptomName'", TextView.class);
    target.mTvSymptomDes = Utils.findRequiredViewAsType(source, R.id.tv_symptom_des, "field 'mTvSymptomDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SymptomDialogAdapter.SymptomdialogViewHolder target = this.target;
    // Calling unbind twice reaches this throw, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the holder fields, so any later call fails at the check above.
    this.target = null;

    target.mTvSymptomName = null;
    target.mTvSymptomDes = null;
  }
}
