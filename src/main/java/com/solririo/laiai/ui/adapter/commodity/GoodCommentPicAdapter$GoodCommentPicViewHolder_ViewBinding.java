/*
 * Binds the comment picture holder's mIvPic field to the iv_pic view in the item layout, and on
 * unbind releases both the holder and that view reference so the binding can hold on to neither.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class GoodCommentPicAdapter$GoodCommentPicViewHolder_ViewBinding implements Unbinder {
  private GoodCommentPicAdapter.GoodCommentPicViewHolder target;

  public GoodCommentPicAdapter$GoodCommentPicViewHolder_ViewBinding(
      GoodCommentPicAdapter.GoodCommentPicViewHolder target,
      View source) {
    this.target = target;

    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodCommentPicAdapter.GoodCommentPicViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
  }
}
