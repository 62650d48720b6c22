/*
 * Fills CommodityTime's six text view fields by looking up their ids in a source view, and clears
 * them again on unbind. The one-argument constructor uses the CommodityTime itself as the source.
 * Each lookup uses ButterKnife's required-view helper, which throws if an id is missing or has the
 * wrong type.
 */
package com.solririo.laiai.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CommodityTime_ViewBinding implements Unbinder {
  private CommodityTime target;

  public CommodityTime_ViewBinding(CommodityTime target) {
    this(target, target);
  }

  public CommodityTime_ViewBinding(CommodityTime target, View source) {
    this.target = target;

    target.mHourTv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'mHourTv'", TextView.class);
    target.mMinuteTv = Utils.findRequiredViewAsType(source, R.id.minute_tv, "field 'mMinuteTv'", TextView.class);
    target.mSecondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'mSecondTv'", TextView.class);
    target.mDayTv1 = Utils.findRequiredViewAsType(source, R.id.day_tv1, "field 'mDayTv1'", TextView.class);
    target.mDayTv2 = Utils.findRequiredViewAsType(source, R.id.day_tv2, "field 'mDayTv2'", TextView.class);
    target.mDayTv3 = Utils.findRequiredViewAsType(source, R.id.day_tv3, "field 'mDayTv3'", TextView.class);
  }

  @Override
  public void unbind() {
    CommodityTime target = this.target;
    // unbind works only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHourTv = null;
    target.mMinuteTv = null;
    target.mSecondTv = null;
    target.mDayTv1 = null;
    target.mDayTv2 = null;
    target.mDayTv3 = null;
  }
}
