/*
 * Butter Knife binder that finds the required RecyclerView for CollectOrderFragment and clears
 * that field on unbind.
 */
package com.solririo.laiai.ui.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CollectOrderFragment_ViewBinding implements Unbinder {
  private CollectOrderFragment target;

  public CollectOrderFragment_ViewBinding(CollectOrderFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no view with this id or it is not a RecyclerView.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectOrderFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
  }
}
