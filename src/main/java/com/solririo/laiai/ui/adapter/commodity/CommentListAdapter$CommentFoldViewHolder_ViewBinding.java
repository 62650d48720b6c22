/*
 * Wires the fold row's holder to its layout: the constructor finds the row's required FrameLayout
 * and stores it on the holder. unbind clears that field and drops the holder.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CommentListAdapter$CommentFoldViewHolder_ViewBinding implements Unbinder {
  private CommentListAdapter.CommentFoldViewHolder target;

  @UiThread
  public CommentListAdapter$CommentFoldViewHolder_ViewBinding(
      CommentListAdapter.CommentFoldViewHolder target, View source) {
    this.target = target;

    target.vid_iclf_frame = Utils.findRequiredViewAsType(source, R.id.vid_iclf_frame, "field 'vid_iclf_frame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListAdapter.CommentFoldViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_iclf_frame = null;
  }
}
