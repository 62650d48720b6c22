/*
 * Fills the view fields of OrderListFragment from a root view and clears them again. The
 * constructor looks up ten views by id, each one required, and casts every one except the load
 * view to its field's widget type. unbind nulls the same ten fields so the fragment stops holding
 * the views. No listeners are set here, so unbinding only drops references.
 */
package com.solririo.laiai.ui.fragment.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

import dev.widget.ui.round.RoundTextView;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  /**
   * findRequiredViewAsType throws IllegalStateException when the id is absent from source, so the
   * layout must contain all ten views for binding to succeed.
   */
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    target.vid_fol_tips_rela = Utils.findRequiredViewAsType(source, R.id.vid_fol_tips_rela, "field 'vid_fol_tips_rela'", RelativeLayout.class);
    target.vid_fol_tips_rule_tv = Utils.findRequiredViewAsType(source, R.id.vid_fol_tips_rule_tv, "field 'vid_fol_tips_rule_tv'", TextView.class);
    target.vid_fol_refresh = Utils.findRequiredViewAsType(source, R.id.vid_fol_refresh, "field 'vid_fol_refresh'", SmartRefreshLayout.class);
    target.vid_fol_recyclerView = Utils.findRequiredViewAsType(source, R.id.vid_fol_recyclerView, "field 'vid_fol_recyclerView'", RecyclerView.class);
    target.vid_fol_empty_frame = Utils.findRequiredViewAsType(source, R.id.vid_fol_empty_frame, "field 'vid_fol_empty_frame'", FrameLayout.class);
    target.vid_fol_comment_empty_linear = Utils.findRequiredViewAsType(source, R.id.vid_fol_comment_empty_linear, "field 'vid_fol_comment_empty_linear'", LinearLayout.class);
    target.vid_fol_comment_empty_goto = Utils.findRequiredViewAsType(source, R.id.vid_fol_comment_empty_goto, "field 'vid_fol_comment_empty_goto'", RoundTextView.class);
    // Looked up as a plain View with no cast, so the load view may be any widget type.
    target.vid_fol_loadview = Utils.findRequiredView(source, R.id.vid_fol_loadview, "field 'vid_fol_loadview'");
    target.vid_fol_top_igview = Utils.findRequiredViewAsType(source, R.id.vid_fol_top_igview, "field 'vid_fol_top_igview'", ImageView.class);
    target.vid_wait_activation_linear = Utils.findRequiredViewAsType(source, R.id.vid_wait_activation_linear, "field 'vid_wait_activation_linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    final OrderListFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind fail with IllegalStateException
    // instead of quietly nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_fol_tips_rela = null;
    target.vid_fol_tips_rule_tv = null;
    target.vid_fol_refresh = null;
    target.vid_fol_recyclerView = null;
    target.vid_fol_empty_frame = null;
    target.vid_fol_comment_empty_linear = null;
    target.vid_fol_comment_empty_goto = null;
    target.vid_fol_loadview = null;
    target.vid_fol_top_igview = null;
    target.vid_wait_activation_linear = null;
  }
}
