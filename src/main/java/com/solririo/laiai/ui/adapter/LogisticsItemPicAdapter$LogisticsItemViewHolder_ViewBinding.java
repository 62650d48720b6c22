/*
 * Binds and releases the image field of LogisticsItemPicAdapter.LogisticsItemViewHolder with
 * ButterKnife's helpers: the constructor looks up vid_ilp_iv as a NiceImageView in the given view,
 * and unbind clears both that field and the stored holder.
 */
package com.solririo.laiai.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NiceImageView;

public class LogisticsItemPicAdapter$LogisticsItemViewHolder_ViewBinding implements Unbinder {
  private LogisticsItemPicAdapter.LogisticsItemViewHolder target;

  @UiThread
  public LogisticsItemPicAdapter$LogisticsItemViewHolder_ViewBinding(LogisticsItemPicAdapter.LogisticsItemViewHolder target,
      View source) {
    this.target = target;

    target.mVidIlpIv = Utils.findRequiredViewAsType(source, R.id.vid_ilp_iv, "field 'mVidIlpIv'", NiceImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsItemPicAdapter.LogisticsItemViewHolder target = this.target;
    // The holder reference is cleared first, so a second unbind finds null and throws
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVidIlpIv = null;
  }
}
