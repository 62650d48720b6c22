/*
 * Binds BargainCommodityFragment's list, refresh layout, empty-hint text and banner image from its
 * inflated layout, and nulls them all on unbind.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NiceImageView;

public class BargainCommodityFragment_ViewBinding implements Unbinder {
  private BargainCommodityFragment target;

  public BargainCommodityFragment_ViewBinding(BargainCommodityFragment target, View source) {
    this.target = target;

    // Each required lookup fails at bind time if the layout lacks the id or if the view has a
    // different type.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mTvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'mTvEmptyData'", TextView.class);
    target.mTitleIv = Utils.findRequiredViewAsType(source, R.id.title_iv, "field 'mTitleIv'", NiceImageView.class);
  }

  @Override
  public void unbind() {
    BargainCommodityFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's mRefresh null check treats the view as gone.
    target.mRecylerview = null;
    target.mRefresh = null;
    target.mTvEmptyData = null;
    target.mTitleIv = null;
  }
}
