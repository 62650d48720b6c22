/*
 * Finds the avatar, name and amount views of a bargain dialog row by id and stores them in a
 * BargainDialogAdapter.ItemViewHolder, then clears them on unbind.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class BargainDialogAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BargainDialogAdapter.ItemViewHolder target;

  public BargainDialogAdapter$ItemViewHolder_ViewBinding(BargainDialogAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing or has another view type, and the quoted
    // field name ends up in the error.
    target.mItemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'mItemIv'", ImageView.class);
    target.mItemnameTv = Utils.findRequiredViewAsType(source, R.id.itemname_tv, "field 'mItemnameTv'", TextView.class);
    target.mItembargainTv = Utils.findRequiredViewAsType(source, R.id.itembargain_tv, "field 'mItembargainTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainDialogAdapter.ItemViewHolder target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemIv = null;
    target.mItemnameTv = null;
    target.mItembargainTv = null;
  }
}
