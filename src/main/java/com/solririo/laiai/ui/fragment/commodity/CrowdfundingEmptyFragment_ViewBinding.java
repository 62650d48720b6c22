/*
 * Finds the four view fields of CrowdfundingEmptyFragment in the given root view, checking that
 * each exists with the expected type. unbind nulls those fields again, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CrowdfundingEmptyFragment_ViewBinding implements Unbinder {

  private CrowdfundingEmptyFragment target;

  public CrowdfundingEmptyFragment_ViewBinding(CrowdfundingEmptyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has the wrong type, and names the
    // field in the error.
    target.mEmptyTv = Utils
        .findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
    target.mCrowdfunding = Utils
        .findRequiredViewAsType(source, R.id.crowdfunding, "field 'mCrowdfunding'",
            RelativeLayout.class);
    target.mRecylerview = Utils
        .findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'",
            RecyclerView.class);
    target.mScrollview = Utils
        .findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'",
            NestedScrollView.class);
  }

  @Override
  public void unbind() {
    CrowdfundingEmptyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding stops holding the fragment and any
    // later unbind is detected.
    this.target = null;

    target.mEmptyTv = null;
    target.mCrowdfunding = null;
    target.mRecylerview = null;
    target.mScrollview = null;
  }
}
