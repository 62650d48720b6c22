/*
 * Finds the rounded avatar and amount text of a bargain log row by id and stores them in a
 * BargainLogAdapter.ItemViewHolder, then clears them on unbind.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundImageView;

public class BargainLogAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BargainLogAdapter.ItemViewHolder target;

  public BargainLogAdapter$ItemViewHolder_ViewBinding(BargainLogAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The avatar must be a RoundImageView in the layout, or the typed lookup fails when the
    // binding is created.
    target.mItemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'mItemIv'", RoundImageView.class);
    target.mItemTv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'mItemTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainLogAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a repeated unbind throw rather than run again.
    this.target = null;

    target.mItemIv = null;
    target.mItemTv = null;
  }
}
