/*
 * Connects the view fields of a SecondCategoryCommodityFragment to the views inside an inflated
 * root and detaches them again. The constructor looks up five views by resource id and casts each
 * one to the field's type. unbind() sets the same fields to null, then forgets the target. Call
 * the constructor only after the layout exists, and call unbind at most once.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public class SecondCategoryCommodityFragment_ViewBinding implements Unbinder {
  private SecondCategoryCommodityFragment target;

  public SecondCategoryCommodityFragment_ViewBinding(SecondCategoryCommodityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and the quoted field name appears in that error.
    target.vid_fscc_scrollview = Utils.findRequiredViewAsType(source, R.id.vid_fscc_scrollview, "field 'vid_fscc_scrollview'", NestedScrollView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.vid_fscc_next_tv = Utils.findRequiredViewAsType(source, R.id.vid_fscc_next_tv, "field 'vid_fscc_next_tv'", TextView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SecondCategoryCommodityFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here, so after unbind the fragment keeps no
    // references to these views.
    target.vid_fscc_scrollview = null;
    target.mRefresh = null;
    target.mRecylerview = null;
    target.vid_fscc_next_tv = null;
    target.mEmptyTv = null;
  }
}
