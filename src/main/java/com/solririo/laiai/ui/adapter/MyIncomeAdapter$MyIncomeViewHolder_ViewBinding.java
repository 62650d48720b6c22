/*
 * ButterKnife view binding for MyIncomeAdapter.MyIncomeViewHolder. The constructor finds the six
 * row views by id in the inflated item view and assigns them to the holder's fields. Each lookup
 * fails with an exception if its view is missing or has a different type. unbind clears the fields
 * again.
 */
package com.solririo.laiai.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MyIncomeAdapter$MyIncomeViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as already cleared.
   */
  private MyIncomeAdapter.MyIncomeViewHolder target;

  public MyIncomeAdapter$MyIncomeViewHolder_ViewBinding(MyIncomeAdapter.MyIncomeViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when a required view is missing.
    target.vid_mii_rela = Utils.findRequiredViewAsType(source, R.id.vid_mii_rela, "field 'vid_mii_rela'", RelativeLayout.class);
    target.mOrdernameTv = Utils.findRequiredViewAsType(source, R.id.ordername_tv, "field 'mOrdernameTv'", TextView.class);
    target.mOrdertypeTv = Utils.findRequiredViewAsType(source, R.id.ordertype_tv, "field 'mOrdertypeTv'", TextView.class);
    target.mOrdertimeTv = Utils.findRequiredViewAsType(source, R.id.ordertime_tv, "field 'mOrdertimeTv'", TextView.class);
    target.mOrdercountTv = Utils.findRequiredViewAsType(source, R.id.ordercount_tv, "field 'mOrdercountTv'", TextView.class);
    target.mOrderstatuTv = Utils.findRequiredViewAsType(source, R.id.orderstatu_tv, "field 'mOrderstatuTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyIncomeAdapter.MyIncomeViewHolder target = this.target;
    // unbind can run only once; a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_mii_rela = null;
    target.mOrdernameTv = null;
    target.mOrdertypeTv = null;
    target.mOrdertimeTv = null;
    target.mOrdercountTv = null;
    target.mOrderstatuTv = null;
  }
}
