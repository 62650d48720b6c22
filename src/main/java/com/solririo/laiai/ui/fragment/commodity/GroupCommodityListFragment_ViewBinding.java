/*
 * Connects GroupCommodityListFragment's recycler view, empty-data text and refresh layout to views
 * in its layout. The constructor finds each id in the source view and casts it to the field's
 * type, failing with the field name if one is missing. unbind nulls all three fields and throws if
 * the binding has already been cleared.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public class GroupCommodityListFragment_ViewBinding implements Unbinder {
  private GroupCommodityListFragment target;

  public GroupCommodityListFragment_ViewBinding(GroupCommodityListFragment target, View source) {
    this.target = target;

    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mTvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'mTvEmptyData'", TextView.class);
    target.mVidRefresh = Utils.findRequiredViewAsType(source, R.id.vid_refresh, "field 'mVidRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupCommodityListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
    target.mTvEmptyData = null;
    target.mVidRefresh = null;
  }
}
