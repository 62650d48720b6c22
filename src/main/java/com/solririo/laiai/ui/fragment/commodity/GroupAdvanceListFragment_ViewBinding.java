/*
 * Connects GroupAdvanceListFragment's two view fields to views in its layout and clears them
 * again. The constructor finds each id in the source view and casts it to the field's type,
 * failing with the field name if the view is missing; unbind nulls both fields and throws if it is
 * called a second time.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class GroupAdvanceListFragment_ViewBinding implements Unbinder {
  private GroupAdvanceListFragment target;

  public GroupAdvanceListFragment_ViewBinding(GroupAdvanceListFragment target, View source) {
    this.target = target;

    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mTvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'mTvEmptyData'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupAdvanceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
    target.mTvEmptyData = null;
  }
}
