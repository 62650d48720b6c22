/*
 * Binds the eight view fields of a sales volume row holder to views in its inflated row and drops
 * them in unbind. ButterKnife.bind in the holder's constructor creates this object, so the fields
 * are set before the adapter's bind step reads them. unbind first takes the holder out of this
 * object, then nulls each field so the holder no longer keeps its views.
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

public class DeprecatTaskDetailListAdapter$SaleAmountViewHolder_ViewBinding implements Unbinder {
  private DeprecatTaskDetailListAdapter.SaleAmountViewHolder target;

  @UiThread
  public DeprecatTaskDetailListAdapter$SaleAmountViewHolder_ViewBinding(
      DeprecatTaskDetailListAdapter.SaleAmountViewHolder target, View source) {
    this.target = target;

    target.mSaleamountOrderTv = Utils.findRequiredViewAsType(source, R.id.saleamount_order_tv, "field 'mSaleamountOrderTv'", TextView.class);
    target.mSaleamountTimeTv = Utils.findRequiredViewAsType(source, R.id.saleamount_time_tv, "field 'mSaleamountTimeTv'", TextView.class);
    target.mSaleamountNameTv = Utils.findRequiredViewAsType(source, R.id.saleamount_name_tv, "field 'mSaleamountNameTv'", TextView.class);
    target.mSaleamountTotalTv = Utils.findRequiredViewAsType(source, R.id.saleamount_total_tv, "field 'mSaleamountTotalTv'", TextView.class);
    // saleamount_realyAmount_tv and saleamount_realy_tv are two different views. The adapter
    // writes the real count into the first and shows or hides the second.
    target.mSaleamountRealyAmountTv = Utils.findRequiredViewAsType(source, R.id.saleamount_realyAmount_tv, "field 'mSaleamountRealyAmountTv'", TextView.class);
    target.mSaleamountRealyTv = Utils.findRequiredViewAsType(source, R.id.saleamount_realy_tv, "field 'mSaleamountRealyTv'", TextView.class);
    target.mSaleamountLl = Utils.findRequiredViewAsType(source, R.id.saleamount_ll, "field 'mSaleamountLl'", LinearLayout.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeprecatTaskDetailListAdapter.SaleAmountViewHolder target = this.target;
    // Throws if unbind already ran, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSaleamountOrderTv = null;
    target.mSaleamountTimeTv = null;
    target.mSaleamountNameTv = null;
    target.mSaleamountTotalTv = null;
    target.mSaleamountRealyAmountTv = null;
    target.mSaleamountRealyTv = null;
    target.mSaleamountLl = null;
    target.mStatusTv = null;
  }
}
