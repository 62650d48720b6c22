/*
 * Assigns CouponHasUsedFragment's recycler view, refresh layout and empty-text view from the
 * inflated layout, and nulls them again on unbind.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public class CouponHasUsedFragment_ViewBinding implements Unbinder {
  private CouponHasUsedFragment target;

  public CouponHasUsedFragment_ViewBinding(CouponHasUsedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has the wrong type, so a
    // layout mismatch fails as soon as binding runs.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mTvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'mTvEmptyData'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponHasUsedFragment target = this.target;
    // Because target is cleared on the first call, a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these nulled the fragment keeps no views after destruction, and its mRefresh checks
    // turn late callbacks into no-ops.
    target.mRecylerview = null;
    target.mRefresh = null;
    target.mTvEmptyData = null;
  }
}
