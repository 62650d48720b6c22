/*
 * Binds the two views of a gift-goods group row, its rule text and its nested list, by id from the
 * row's root view, and nulls them on unbind. A missing id or a wrong view type fails in the
 * constructor. A second unbind throws IllegalStateException because target is cleared first.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class GiftGoodDialogAdapter$Item1ViewHolder_ViewBinding implements Unbinder {
  private GiftGoodDialogAdapter.Item1ViewHolder target;

  public GiftGoodDialogAdapter$Item1ViewHolder_ViewBinding(
      GiftGoodDialogAdapter.Item1ViewHolder target, View source) {
    this.target = target;

    target.mItem1Tv = Utils.findRequiredViewAsType(source, R.id.item1_tv, "field 'mItem1Tv'", TextView.class);
    // Looked up as a RecyclerView, so the view at this id must be one or a subclass of it.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GiftGoodDialogAdapter.Item1ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItem1Tv = null;
    target.mRecylerview = null;
  }
}
