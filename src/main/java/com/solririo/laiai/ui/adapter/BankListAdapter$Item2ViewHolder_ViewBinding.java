/*
 * Attaches the bank name, account number and delete TextViews of a withdrawal-account row to its
 * holder, and detaches them again. Lookups by id throw when a view is missing or is not a
 * TextView, and unbind nulls the three fields.
 */
package com.solririo.laiai.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class BankListAdapter$Item2ViewHolder_ViewBinding implements Unbinder {
  private BankListAdapter.Item2ViewHolder target;

  public BankListAdapter$Item2ViewHolder_ViewBinding(BankListAdapter.Item2ViewHolder target,
      View source) {
    this.target = target;

    target.mBanknameTv = Utils.findRequiredViewAsType(source, R.id.bankname_tv, "field 'mBanknameTv'", TextView.class);
    target.mBanknumberTv = Utils.findRequiredViewAsType(source, R.id.banknumber_tv, "field 'mBanknumberTv'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  public void unbind() {
    BankListAdapter.Item2ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanknameTv = null;
    target.mBanknumberTv = null;
    target.delete = null;
  }
}
