/*
 * Looks up the bank name and account number TextViews in an inflated row and stores them on the
 * holder. unbind clears both fields and drops the target, after which a further unbind call throws
 * IllegalStateException.
 */
package com.solririo.laiai.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class BankListAdapter$Item3ViewHolder_ViewBinding implements Unbinder {
  private BankListAdapter.Item3ViewHolder target;

  public BankListAdapter$Item3ViewHolder_ViewBinding(BankListAdapter.Item3ViewHolder target,
      View source) {
    this.target = target;

    target.mBanknameTv = Utils.findRequiredViewAsType(source, R.id.bankname_tv, "field 'mBanknameTv'", TextView.class);
    target.mBanknumberTv = Utils.findRequiredViewAsType(source, R.id.banknumber_tv, "field 'mBanknumberTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BankListAdapter.Item3ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanknameTv = null;
    target.mBanknumberTv = null;
  }
}
