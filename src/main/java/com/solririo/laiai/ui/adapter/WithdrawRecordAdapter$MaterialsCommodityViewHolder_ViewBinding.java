/*
 * Connects a withdrawal record row holder's six fields to the views of its item layout, and clears
 * them again on unbind. The constructor finds each view by resource id under the source view;
 * unbind nulls the stored target first, then every field.
 */
package com.solririo.laiai.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class WithdrawRecordAdapter$MaterialsCommodityViewHolder_ViewBinding implements Unbinder {
  private WithdrawRecordAdapter.MaterialsCommodityViewHolder target;

  public WithdrawRecordAdapter$MaterialsCommodityViewHolder_ViewBinding(
      WithdrawRecordAdapter.MaterialsCommodityViewHolder target, View source) {
    this.target = target;

    // findRequiredView has no type check, so the margin view is stored as a plain View; it still
    // throws if the id is missing.
    target.vid_iwr_margin_view = Utils.findRequiredView(source, R.id.vid_iwr_margin_view, "field 'vid_iwr_margin_view'");
    // The remaining lookups also check the view's class and throw with the quoted field name on a
    // mismatch.
    target.vid_iwr_linear = Utils.findRequiredViewAsType(source, R.id.vid_iwr_linear, "field 'vid_iwr_linear'", LinearLayout.class);
    target.vid_iwr_bank_name_tv = Utils.findRequiredViewAsType(source, R.id.vid_iwr_bank_name_tv, "field 'vid_iwr_bank_name_tv'", TextView.class);
    target.vid_iwr_money_tv = Utils.findRequiredViewAsType(source, R.id.vid_iwr_money_tv, "field 'vid_iwr_money_tv'", TextView.class);
    target.vid_iwr_time_tv = Utils.findRequiredViewAsType(source, R.id.vid_iwr_time_tv, "field 'vid_iwr_time_tv'", TextView.class);
    target.vid_iwr_status_tv = Utils.findRequiredViewAsType(source, R.id.vid_iwr_status_tv, "field 'vid_iwr_status_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawRecordAdapter.MaterialsCommodityViewHolder target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_iwr_margin_view = null;
    target.vid_iwr_linear = null;
    target.vid_iwr_bank_name_tv = null;
    target.vid_iwr_money_tv = null;
    target.vid_iwr_time_tv = null;
    target.vid_iwr_status_tv = null;
  }
}
