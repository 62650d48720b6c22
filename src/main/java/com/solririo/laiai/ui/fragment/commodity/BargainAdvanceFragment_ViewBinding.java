/*
 * Binds the three views that BargainAdvanceFragment needs from its inflated layout and clears them
 * again on unbind.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public class BargainAdvanceFragment_ViewBinding implements Unbinder {
  private BargainAdvanceFragment target;

  public BargainAdvanceFragment_ViewBinding(BargainAdvanceFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids fails at bind time instead of
    // leaving the field null.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mTvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'mTvEmptyData'", TextView.class);
  }

  @Override
  public void unbind() {
    BargainAdvanceFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what lets the fragment's mRefresh null check ignore late responses.
    target.mRecylerview = null;
    target.mRefresh = null;
    target.mTvEmptyData = null;
  }
}
