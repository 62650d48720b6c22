/*
 * Fills the five view fields of a group sales row holder from its inflated row and empties them
 * again in unbind. ButterKnife.bind in the holder's constructor creates this object, and its
 * constructor runs every lookup. unbind reverses those lookups, so the holder stops referring to
 * its views.
 */
package com.solririo.laiai.ui.activity.task.deprecat.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class DeprecatTaskDetailListAdapter$GroupSalesViewHolder_ViewBinding implements Unbinder {
  private DeprecatTaskDetailListAdapter.GroupSalesViewHolder target;

  @UiThread
  public DeprecatTaskDetailListAdapter$GroupSalesViewHolder_ViewBinding(
      DeprecatTaskDetailListAdapter.GroupSalesViewHolder target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required-view check, so a row layout that lacks this id, or
    // declares it as another view type, throws an error naming the quoted field instead of leaving
    // the field null.
    target.mItgsNickNameTv = Utils.findRequiredViewAsType(source, R.id.itgs_nick_name_tv, "field 'mItgsNickNameTv'", TextView.class);
    target.mItgsMobileTv = Utils.findRequiredViewAsType(source, R.id.itgs_mobile_tv, "field 'mItgsMobileTv'", TextView.class);
    target.mItgsSalesAmountTv = Utils.findRequiredViewAsType(source, R.id.itgs_sales_amount_tv, "field 'mItgsSalesAmountTv'", TextView.class);
    target.mItgsRealSalesAmountTv = Utils.findRequiredViewAsType(source, R.id.itgs_real_sales_amount_tv, "field 'mItgsRealSalesAmountTv'", TextView.class);
    target.mItgsRl = Utils.findRequiredViewAsType(source, R.id.itgs_rl, "field 'mItgsRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeprecatTaskDetailListAdapter.GroupSalesViewHolder target = this.target;
    // A second call throws here, because the first call sets target to null before it nulls the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItgsNickNameTv = null;
    target.mItgsMobileTv = null;
    target.mItgsSalesAmountTv = null;
    target.mItgsRealSalesAmountTv = null;
    target.mItgsRl = null;
  }
}
