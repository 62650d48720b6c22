/*
 * Wires the row holder's two text views to the views with matching IDs in the inflated row, and
 * sets them back to null on unbind.
 */
package com.solririo.laiai.ui.activity.task.deprecat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class DeprecatInviteTaskOrderListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private DeprecatInviteTaskOrderListAdapter.OrderListViewHolder target;

  public DeprecatInviteTaskOrderListAdapter$OrderListViewHolder_ViewBinding(
      DeprecatInviteTaskOrderListAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view is not a TextView, and names the field
    // in the message.
    target.mOrderTv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'mOrderTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DeprecatInviteTaskOrderListAdapter.OrderListViewHolder target = this.target;
    // A second unbind throws, since target is set to null below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderTv = null;
    target.mStatusTv = null;
  }
}
