/*
 * Fills and clears the three view fields of the address dialog's row holder. The constructor looks
 * each view up in the inflated row by id and casts it, failing with an exception if any is missing
 * or of another type. unbind nulls the fields so the holder stops referencing the views.
 */
package com.solririo.laiai.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class AddressListDialogAdapter$AddressListViewHolder_ViewBinding implements Unbinder {
  private AddressListDialogAdapter.AddressListViewHolder target;

  public AddressListDialogAdapter$AddressListViewHolder_ViewBinding(
      AddressListDialogAdapter.AddressListViewHolder target, View source) {
    this.target = target;

    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mSelectIv = Utils.findRequiredViewAsType(source, R.id.select_iv, "field 'mSelectIv'", ImageView.class);
    target.mAddressRl = Utils.findRequiredViewAsType(source, R.id.address_rl, "field 'mAddressRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddressListDialogAdapter.AddressListViewHolder target = this.target;
    // A second unbind is rejected, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressTv = null;
    target.mSelectIv = null;
    target.mAddressRl = null;
  }
}
