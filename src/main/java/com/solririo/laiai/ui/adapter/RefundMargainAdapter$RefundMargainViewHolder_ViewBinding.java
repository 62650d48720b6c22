/*
 * Binds the three views of a refund-reason row into the view holder's fields when constructed and
 * clears them again on unbind. The constructor looks up each view by id in the source view and
 * casts it to its type; ButterKnife throws if one is missing. unbind works only once, because a
 * second call finds the target already cleared and throws.
 */
package com.solririo.laiai.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class RefundMargainAdapter$RefundMargainViewHolder_ViewBinding implements Unbinder {
  private RefundMargainAdapter.RefundMargainViewHolder target;

  public RefundMargainAdapter$RefundMargainViewHolder_ViewBinding(
      RefundMargainAdapter.RefundMargainViewHolder target, View source) {
    this.target = target;

    target.mReasonTv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'mReasonTv'", TextView.class);
    target.mReasonIv = Utils.findRequiredViewAsType(source, R.id.reason_iv, "field 'mReasonIv'", ImageView.class);
    target.mReasonRl = Utils.findRequiredViewAsType(source, R.id.reason_rl, "field 'mReasonRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RefundMargainAdapter.RefundMargainViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that a repeated unbind hits the check above.
    this.target = null;

    target.mReasonTv = null;
    target.mReasonIv = null;
    target.mReasonRl = null;
  }
}
