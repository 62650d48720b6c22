/*
 * Finds the RecyclerView and SmartRefreshLayout of the flash-sale list fragment by id and assigns
 * them to its fields, throwing if either is missing. unbind sets both fields to null.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public class CountDownCommodityFragment_ViewBinding implements Unbinder {
  private CountDownCommodityFragment target;

  public CountDownCommodityFragment_ViewBinding(CountDownCommodityFragment target, View source) {
    this.target = target;

    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CountDownCommodityFragment target = this.target;
    // Fails on a second call, because the first call has already set this.target to null before
    // clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
    target.mRefresh = null;
  }
}
