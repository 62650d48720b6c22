/*
 * Binds CommentAppendActivity's toolbar and list fields to views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view, and each lookup fails if
 * the id is missing or the view has another type. unbind nulls both fields and drops the target,
 * so calling it a second time throws IllegalStateException.
 */
package com.solririo.laiai.ui.activity.comment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class CommentAppendActivity_ViewBinding implements Unbinder {
  private CommentAppendActivity target;

  public CommentAppendActivity_ViewBinding(CommentAppendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentAppendActivity_ViewBinding(CommentAppendActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommentAppendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
