/*
 * Binds the three view fields of a HealthyLifeFragment from a root view by resource id, without
 * click listeners, and nulls them again in unbind.
 */
package com.solririo.laiai.ui.fragment.medicinal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public class HealthyLifeFragment_ViewBinding implements Unbinder {
  private HealthyLifeFragment target;

  public HealthyLifeFragment_ViewBinding(HealthyLifeFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws IllegalStateException naming the field.
    target.mFhlRv = Utils.findRequiredViewAsType(source, R.id.fhl_rv, "field 'mFhlRv'", RecyclerView.class);
    target.mFhlEmptyTv = Utils.findRequiredViewAsType(source, R.id.fhl_empty_tv, "field 'mFhlEmptyTv'", TextView.class);
    target.mFhlSrl = Utils.findRequiredViewAsType(source, R.id.fhl_srl, "field 'mFhlSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HealthyLifeFragment target = this.target;
    // A second unbind throws, so it must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFhlRv = null;
    target.mFhlEmptyTv = null;
    target.mFhlSrl = null;
  }
}
