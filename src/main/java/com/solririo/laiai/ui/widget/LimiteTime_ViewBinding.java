/*
 * Connects LimiteTime's annotated TextView fields to the views with matching ids in its inflated
 * layout, and clears them again on unbind.
 */
package com.solririo.laiai.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class LimiteTime_ViewBinding implements Unbinder {
  private LimiteTime target;

  public LimiteTime_ViewBinding(LimiteTime target) {
    // The widget itself is the view tree searched for the ids.
    this(target, target);
  }

  public LimiteTime_ViewBinding(LimiteTime target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view is not
    // a TextView.
    target.mHourTv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'mHourTv'", TextView.class);
    target.mMinuteTv = Utils.findRequiredViewAsType(source, R.id.minute_tv, "field 'mMinuteTv'", TextView.class);
    target.mSecondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'mSecondTv'", TextView.class);
    target.mColonTv1 = Utils.findRequiredViewAsType(source, R.id.colon_tv1, "field 'mColonTv1'", TextView.class);
    target.mColonTv2 = Utils.findRequiredViewAsType(source, R.id.colon_tv2, "field 'mColonTv2'", TextView.class);
  }

  @Override
  public void unbind() {
    LimiteTime target = this.target;
    // unbind may run only once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHourTv = null;
    target.mMinuteTv = null;
    target.mSecondTv = null;
    target.mColonTv1 = null;
    target.mColonTv2 = null;
  }
}
