/*
 * Looks up the five view fields of a customer row holder in its inflated row and nulls them on
 * unbind, pairing each lookup in the constructor with one reset. The adapter's holder constructor
 * triggers this through ButterKnife.bind.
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

public class DeprecatTaskDetailListAdapter$MyCustomerViewHolder_ViewBinding implements Unbinder {
  private DeprecatTaskDetailListAdapter.MyCustomerViewHolder target;

  @UiThread
  public DeprecatTaskDetailListAdapter$MyCustomerViewHolder_ViewBinding(
      DeprecatTaskDetailListAdapter.MyCustomerViewHolder target, View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    // saleamount_ll is bound as a RelativeLayout here, while the sales volume holder binds the
    // same id as a LinearLayout. Each type must match its own row layout.
    target.mSaleamountLl = Utils.findRequiredViewAsType(source, R.id.saleamount_ll, "field 'mSaleamountLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeprecatTaskDetailListAdapter.MyCustomerViewHolder target = this.target;
    // Throws on a repeat call, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mTimeTv = null;
    target.mPhoneTv = null;
    target.mStatusTv = null;
    target.mSaleamountLl = null;
  }
}
