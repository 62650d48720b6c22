/*
 * Connects MyBargainFragment's recycler view, refresh layout and empty-data text to views in its
 * layout. The constructor finds each id in the source view and casts it to the field's type,
 * failing with the field name if one is missing. unbind sets all three fields to null, which the
 * fragment's event handler checks, and throws on a second call.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public class MyBargainFragment_ViewBinding implements Unbinder {
  private MyBargainFragment target;

  public MyBargainFragment_ViewBinding(MyBargainFragment target, View source) {
    this.target = target;

    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mTvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'mTvEmptyData'", TextView.class);
  }

  @Override
  public void unbind() {
    MyBargainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
    target.mRefresh = null;
    target.mTvEmptyData = null;
  }
}
