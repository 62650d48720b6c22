/*
 * Finds the eight view fields of a sales amount row holder in its inflated row and resets them in
 * unbind. This constructor runs from ButterKnife.bind inside the holder's constructor, so the
 * adapter can write to these fields as soon as the holder exists. unbind detaches the holder and
 * nulls the same eight fields the constructor filled.
 */
package com.solririo.laiai.ui.activity.task.deprecat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class DeprecatTaskDetailListAdapter$SaleMoneyViewHolder_ViewBinding implements Unbinder {
  private DeprecatTaskDetailListAdapter.SaleMoneyViewHolder target;

  @UiThread
  public DeprecatTaskDetailListAdapter$SaleMoneyViewHolder_ViewBinding(
      DeprecatTaskDetailListAdapter.SaleMoneyViewHolder target, View source) {
    this.target = target;

    target.mSalemoneyOrderTv = Utils.findRequiredViewAsType(source, R.id.salemoney_order_tv, "field 'mSalemoneyOrderTv'", TextView.class);
    target.mSalemoneyTimeTv = Utils.findRequiredViewAsType(source, R.id.salemoney_time_tv, "field 'mSalemoneyTimeTv'", TextView.class);
    target.mSalemoneyNameTv = Utils.findRequiredViewAsType(source, R.id.salemoney_name_tv, "field 'mSalemoneyNameTv'", TextView.class);
    target.mSalemoneyTotalTv = Utils.findRequiredViewAsType(source, R.id.salemoney_total_tv, "field 'mSalemoneyTotalTv'", TextView.class);
    // salemoney_realyamount_tv receives the finished amount text, while salemoney_realy_tv is the
    // view the adapter shows or hides. Both must exist in the row layout or the lookup throws.
    target.mSalemoneyRealyamountTv = Utils.findRequiredViewAsType(source, R.id.salemoney_realyamount_tv, "field 'mSalemoneyRealyamountTv'", TextView.class);
    target.mSalemoneyRealyTv = Utils.findRequiredViewAsType(source, R.id.salemoney_realy_tv, "field 'mSalemoneyRealyTv'", TextView.class);
    target.mSalemoneyLl = Utils.findRequiredViewAsType(source, R.id.salemoney_ll, "field 'mSalemoneyLl'", LinearLayout.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeprecatTaskDetailListAdapter.SaleMoneyViewHolder target = this.target;
    // A repeat call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSalemoneyOrderTv = null;
    target.mSalemoneyTimeTv = null;
    target.mSalemoneyNameTv = null;
    target.mSalemoneyTotalTv = null;
    target.mSalemoneyRealyamountTv = null;
    target.mSalemoneyRealyTv = null;
    target.mSalemoneyLl = null;
    target.mStatusTv = null;
  }
}
