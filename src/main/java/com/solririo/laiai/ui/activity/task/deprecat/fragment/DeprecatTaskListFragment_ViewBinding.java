/*
 * Looks up the fragment's five view fields in the given root by id and assigns them, and clears
 * them again on unbind. ButterKnife's findRequiredViewAsType fails if a view is missing or has the
 * wrong type, so the layout must contain all five ids.
 */
package com.solririo.laiai.ui.activity.task.deprecat.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public class DeprecatTaskListFragment_ViewBinding implements Unbinder {
  /**
   * This is set in the constructor and nulled by the first unbind; a null value marks the bindings
   * as cleared.
   */
  private DeprecatTaskListFragment target;

  public DeprecatTaskListFragment_ViewBinding(DeprecatTaskListFragment target,
      View source) {
    this.target = target;

    target.mFntlRv = Utils.findRequiredViewAsType(source, R.id.fntl_rv, "field 'mFntlRv'", RecyclerView.class);
    target.mFntlEmptyTv = Utils.findRequiredViewAsType(source, R.id.fntl_empty_tv, "field 'mFntlEmptyTv'", TextView.class);
    target.mFntlSrl = Utils.findRequiredViewAsType(source, R.id.fntl_srl, "field 'mFntlSrl'", SmartRefreshLayout.class);
    target.mFntlEmptyLl = Utils.findRequiredViewAsType(source, R.id.fntl_empty_ll, "field 'mFntlEmptyLl'", LinearLayout.class);
    target.mFntlFl = Utils.findRequiredViewAsType(source, R.id.fntl_fl, "field 'mFntlFl'", FrameLayout.class);
  }

  @Override public void unbind() {
    DeprecatTaskListFragment target = this.target;
    // unbind works only once; a second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFntlRv = null;
    target.mFntlEmptyTv = null;
    target.mFntlSrl = null;
    target.mFntlEmptyLl = null;
    target.mFntlFl = null;
  }
}
