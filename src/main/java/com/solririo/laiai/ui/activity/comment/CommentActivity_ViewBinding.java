/*
 * Connects CommentActivity's four view fields to the views in its layout and clears them again.
 * The one-argument constructor uses the window's decor view as the search root. Each lookup fails
 * if the id is missing or the view has another type. unbind nulls every field and drops the
 * target, so a second call throws IllegalStateException.
 */
package com.solririo.laiai.ui.activity.comment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

import dev.widget.ui.round.RoundTextView;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  public CommentActivity_ViewBinding(CommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(CommentActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the lookup fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.vid_tips_ll = Utils.findRequiredViewAsType(source, R.id.vid_tips_ll, "field 'vid_tips_ll'", LinearLayout.class);
    target.vid_tips_tv = Utils.findRequiredViewAsType(source, R.id.vid_tips_tv, "field 'vid_tips_tv'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.vid_tips_ll = null;
    target.vid_tips_tv = null;
  }
}
