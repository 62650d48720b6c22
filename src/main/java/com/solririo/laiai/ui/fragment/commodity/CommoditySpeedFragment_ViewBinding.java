/*
 * Finds the two required views of the crowdfunding progress fragment by id and assigns them to its
 * fields. unbind clears those fields again. The constructor throws if either id is absent or has
 * the wrong type.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CommoditySpeedFragment_ViewBinding implements Unbinder {
  private CommoditySpeedFragment target;

  public CommoditySpeedFragment_ViewBinding(CommoditySpeedFragment target, View source) {
    this.target = target;

    target.mSpeedemptyTv = Utils.findRequiredViewAsType(source, R.id.speedempty_tv, "field 'mSpeedemptyTv'", TextView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
  }

  /**
   * Clears this.target first, so a second call throws instead of nulling the fields twice.
   */
  @Override
  public void unbind() {
    CommoditySpeedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpeedemptyTv = null;
    target.mRecylerview = null;
  }
}
