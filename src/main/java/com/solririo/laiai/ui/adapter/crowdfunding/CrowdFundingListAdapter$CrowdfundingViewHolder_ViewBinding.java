/*
 * Binds the seven views of a crowdfunding list row into a CrowdfundingViewHolder and releases them
 * again. The constructor looks up each view in the row by id and assigns it to the holder's field
 * of the same name. unbind nulls those same fields so the holder stops referencing the views.
 */
package com.solririo.laiai.ui.adapter.crowdfunding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CrowdFundingListAdapter$CrowdfundingViewHolder_ViewBinding implements Unbinder {
  private CrowdFundingListAdapter.CrowdfundingViewHolder target;

  public CrowdFundingListAdapter$CrowdfundingViewHolder_ViewBinding(CrowdFundingListAdapter.CrowdfundingViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another class, and the error names the
    // field, so the row layout must contain all seven views.
    target.mCfIv = Utils.findRequiredViewAsType(source, R.id.cf_iv, "field 'mCfIv'", ImageView.class);
    target.mCfTitleTv = Utils.findRequiredViewAsType(source, R.id.cf_title_tv, "field 'mCfTitleTv'", TextView.class);
    target.mCfPriceTv = Utils.findRequiredViewAsType(source, R.id.cf_price_tv, "field 'mCfPriceTv'", TextView.class);
    target.mCfProgress = Utils.findRequiredViewAsType(source, R.id.cf_progress, "field 'mCfProgress'", ProgressBar.class);
    target.mCfProgressTv = Utils.findRequiredViewAsType(source, R.id.cf_progress_tv, "field 'mCfProgressTv'", TextView.class);
    target.mCfStatuTv = Utils.findRequiredViewAsType(source, R.id.cf_statu_tv, "field 'mCfStatuTv'", TextView.class);
    target.mJoinTv = Utils.findRequiredViewAsType(source, R.id.join_tv, "field 'mJoinTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CrowdFundingListAdapter.CrowdfundingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call throw rather than silently
    // repeat the clearing.
    this.target = null;

    target.mCfIv = null;
    target.mCfTitleTv = null;
    target.mCfPriceTv = null;
    target.mCfProgress = null;
    target.mCfProgressTv = null;
    target.mCfStatuTv = null;
    target.mJoinTv = null;
  }
}
