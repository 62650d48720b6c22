/*
 * Binds the header row's three filter tabs onto CommentInfoViewHolder: the constructor resolves
 * each TextView by id from the inflated header and assigns it, and unbind detaches the holder and
 * nulls all three. The holder's ButterKnife.bind call creates this object, so the tabs are set
 * before the adapter binds the header.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CommentListAdapter$CommentInfoViewHolder_ViewBinding implements Unbinder {
  private CommentListAdapter.CommentInfoViewHolder target;

  @UiThread
  public CommentListAdapter$CommentInfoViewHolder_ViewBinding(
      CommentListAdapter.CommentInfoViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout, instead of leaving a null tab for the adapter to touch.
    target.vid_icln_type_all_tv = Utils.findRequiredViewAsType(source, R.id.vid_icln_type_all_tv, "field 'vid_icln_type_all_tv'", TextView.class);
    target.vid_icln_type_pic_tv = Utils.findRequiredViewAsType(source, R.id.vid_icln_type_pic_tv, "field 'vid_icln_type_pic_tv'", TextView.class);
    target.vid_icln_type_add_tv = Utils.findRequiredViewAsType(source, R.id.vid_icln_type_add_tv, "field 'vid_icln_type_add_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListAdapter.CommentInfoViewHolder target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_icln_type_all_tv = null;
    target.vid_icln_type_pic_tv = null;
    target.vid_icln_type_add_tv = null;
  }
}
