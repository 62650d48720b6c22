/*
 * Connects CommentListViewHolder to the comment row layout: the constructor pulls each of the
 * twenty required views out of the inflated row by id and stores it on the matching holder field.
 * unbind detaches the holder and nulls every field. The holder's ButterKnife.bind call creates
 * this object, so all fields are filled before CommentListAdapter binds a comment. The adapter's
 * reads of these fields depend on this list matching both the holder's declarations and the row
 * layout.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.solririo.laiai.R;

import dev.widget.ui.round.RoundImageView;

public class CommentListAdapter$CommentListViewHolder_ViewBinding implements Unbinder {
  private CommentListAdapter.CommentListViewHolder target;

  @UiThread
  public CommentListAdapter$CommentListViewHolder_ViewBinding(
      CommentListAdapter.CommentListViewHolder target, View source) {
    this.target = target;

    // The divider uses findRequiredView with no cast because the holder declares it as a plain
    // View; every other lookup casts to the field's declared type, including the rating bar
    // library's RatingBar and RoundImageView.
    target.vid_icl_bottom_line = Utils.findRequiredView(source, R.id.vid_icl_bottom_line, "field 'vid_icl_bottom_line'");
    // Every lookup is required: if the layout lacks any of these ids, construction throws with a
    // message naming the field. Adding or renaming a holder field therefore means changing the
    // layout id and this list together.
    target.vid_icl_featured_igview = Utils.findRequiredViewAsType(source, R.id.vid_icl_featured_igview, "field 'vid_icl_featured_igview'", ImageView.class);
    target.vid_icl_head_igview = Utils.findRequiredViewAsType(source, R.id.vid_icl_head_igview, "field 'vid_icl_head_igview'", RoundImageView.class);
    target.vid_icl_name_tv = Utils.findRequiredViewAsType(source, R.id.vid_icl_name_tv, "field 'vid_icl_name_tv'", TextView.class);
    target.vid_icl_ratingbar = Utils.findRequiredViewAsType(source, R.id.vid_icl_ratingbar, "field 'vid_icl_ratingbar'", RatingBar.class);
    target.vid_icl_time_tv = Utils.findRequiredViewAsType(source, R.id.vid_icl_time_tv, "field 'vid_icl_time_tv'", TextView.class);
    target.vid_icl_content_tv = Utils.findRequiredViewAsType(source, R.id.vid_icl_content_tv, "field 'vid_icl_content_tv'", TextView.class);
    target.vid_icl_recyclerview = Utils.findRequiredViewAsType(source, R.id.vid_icl_recyclerview, "field 'vid_icl_recyclerview'", RecyclerView.class);
    target.vid_icl_reply_linear = Utils.findRequiredViewAsType(source, R.id.vid_icl_reply_linear, "field 'vid_icl_reply_linear'", LinearLayout.class);
    target.vid_icl_reply_tv = Utils.findRequiredViewAsType(source, R.id.vid_icl_reply_tv, "field 'vid_icl_reply_tv'", TextView.class);
    target.vid_icl_reply_recyclerview = Utils.findRequiredViewAsType(source, R.id.vid_icl_reply_recyclerview, "field 'vid_icl_reply_recyclerview'", RecyclerView.class);
    target.vid_icl_append_linear = Utils.findRequiredViewAsType(source, R.id.vid_icl_append_linear, "field 'vid_icl_append_linear'", LinearLayout.class);
    target.vid_icl_append_time_tv = Utils.findRequiredViewAsType(source, R.id.vid_icl_append_time_tv, "field 'vid_icl_append_time_tv'", TextView.class);
    target.vid_icl_append_content_tv = Utils.findRequiredViewAsType(source, R.id.vid_icl_append_content_tv, "field 'vid_icl_append_content_tv'", TextView.class);
    target.vid_icl_append_recyclerview = Utils.findRequiredViewAsType(source, R.id.vid_icl_append_recyclerview, "field 'vid_icl_append_recyclerview'", RecyclerView.class);
    target.vid_icl_append_reply_linear = Utils.findRequiredViewAsType(source, R.id.vid_icl_append_reply_linear, "field 'vid_icl_append_reply_linear'", LinearLayout.class);
    target.vid_icl_append_reply_tv = Utils.findRequiredViewAsType(source, R.id.vid_icl_append_reply_tv, "field 'vid_icl_append_reply_tv'", TextView.class);
    target.vid_icl_append_reply_recyclerview = Utils.findRequiredViewAsType(source, R.id.vid_icl_append_reply_recyclerview, "field 'vid_icl_append_reply_recyclerview'", RecyclerView.class);
    target.vid_icl_zan_tv = Utils.findRequiredViewAsType(source, R.id.vid_icl_zan_tv, "field 'vid_icl_zan_tv'", TextView.class);
    target.vid_icl_level_igview = Utils.findRequiredViewAsType(source, R.id.vid_icl_level_igview, "field 'vid_icl_level_igview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListAdapter.CommentListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before the fields are cleared, so a repeat call throws
    // rather than running again.
    this.target = null;

    // After this the holder no longer references any row view, so it must be bound again before
    // the adapter reads these fields.
    target.vid_icl_bottom_line = null;
    target.vid_icl_featured_igview = null;
    target.vid_icl_head_igview = null;
    target.vid_icl_name_tv = null;
    target.vid_icl_ratingbar = null;
    target.vid_icl_time_tv = null;
    target.vid_icl_content_tv = null;
    target.vid_icl_recyclerview = null;
    target.vid_icl_reply_linear = null;
    target.vid_icl_reply_tv = null;
    target.vid_icl_reply_recyclerview = null;
    target.vid_icl_append_linear = null;
    target.vid_icl_append_time_tv = null;
    target.vid_icl_append_content_tv = null;
    target.vid_icl_append_recyclerview = null;
    target.vid_icl_append_reply_linear = null;
    target.vid_icl_append_reply_tv = null;
    target.vid_icl_append_reply_recyclerview = null;
    target.vid_icl_zan_tv = null;
    target.vid_icl_level_igview = null;
  }
}
