/*
 * Connects a store row's view holder to the views in its item layout and later releases them. The
 * constructor looks up each view by resource id under the source view and stores it, typed, in the
 * holder's fields. unbind clears those fields and the stored target.
 */
package com.solririo.laiai.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class StoreListAdapter$StoreListViewHolder_ViewBinding implements Unbinder {
  private StoreListAdapter.StoreListViewHolder target;

  public StoreListAdapter$StoreListViewHolder_ViewBinding(
      StoreListAdapter.StoreListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // field name goes into that error message.
    target.mTvStorename = Utils.findRequiredViewAsType(source, R.id.tv_storename, "field 'mTvStorename'", TextView.class);
    target.mTvStoreaddress = Utils.findRequiredViewAsType(source, R.id.tv_storeaddress, "field 'mTvStoreaddress'", TextView.class);
    target.mTvStoreDistance = Utils.findRequiredViewAsType(source, R.id.tv_store_distance, "field 'mTvStoreDistance'", TextView.class);
    target.mRlStore = Utils.findRequiredViewAsType(source, R.id.rl_store, "field 'mRlStore'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StoreListAdapter.StoreListViewHolder target = this.target;
    // target is nulled below on the first call, so a second unbind fails here instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStorename = null;
    target.mTvStoreaddress = null;
    target.mTvStoreDistance = null;
    target.mRlStore = null;
  }
}
