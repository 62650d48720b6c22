/*
 * Binds a MaterialsFragment's view fields to views found by resource id under a given root view,
 * and undoes that binding. The constructor fills twelve fields. Only the top image view also gets
 * a click listener, which forwards to the fragment's onClick. That view is kept in a field so that
 * unbind can detach its listener. unbind must run once, after the constructor: it nulls every
 * field the constructor set, and a second call throws.
 */
package com.solririo.laiai.ui.fragment.materials;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public class MaterialsFragment_ViewBinding implements Unbinder {
  private MaterialsFragment target;

  /**
   * Holds the top image view so unbind can remove the click listener set on it, since that
   * listener captures the fragment.
   */
  private View view7f0a0f88;

  public MaterialsFragment_ViewBinding(final MaterialsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing from
    // source. The typed variants also throw when the view has another class, so a layout change
    // fails here rather than later with a null.
    target.vid_fm_empty_linear = Utils.findRequiredViewAsType(source, R.id.vid_fm_empty_linear, "field 'vid_fm_empty_linear'", LinearLayout.class);
    target.vid_fm_empty_view = Utils.findRequiredView(source, R.id.vid_fm_empty_view, "field 'vid_fm_empty_view'");
    target.vid_fm_recycler = Utils.findRequiredViewAsType(source, R.id.vid_fm_recycler, "field 'vid_fm_recycler'", RecyclerView.class);
    target.vid_fm_linear = Utils.findRequiredViewAsType(source, R.id.vid_fm_linear, "field 'vid_fm_linear'", LinearLayout.class);
    target.vid_fm_view = Utils.findRequiredView(source, R.id.vid_fm_view, "field 'vid_fm_view'");
    target.vid_fm_refresh = Utils.findRequiredViewAsType(source, R.id.vid_fm_refresh, "field 'vid_fm_refresh'", SmartRefreshLayout.class);
    target.vid_fm_publish_tv = Utils.findRequiredViewAsType(source, R.id.vid_fm_publish_tv, "field 'vid_fm_publish_tv'", TextView.class);
    // The top image view is fetched untyped, then cast, because the same View object is needed
    // both for the field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.vid_fm_top_igview, "field 'vid_fm_top_igview' and method 'onClick'");
    target.vid_fm_top_igview = Utils.castView(view, R.id.vid_fm_top_igview, "field 'vid_fm_top_igview'", ImageView.class);
    view7f0a0f88 = view;
    // The debouncing listener ignores further clicks until the main thread has re-enabled it after
    // the first click, then calls doClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vid_fm_commodity_share_linear = Utils.findRequiredViewAsType(source, R.id.vid_fm_commodity_share_linear, "field 'vid_fm_commodity_share_linear'", LinearLayout.class);
    target.vid_fm_wechat_share_frame = Utils.findRequiredViewAsType(source, R.id.vid_fm_wechat_share_frame, "field 'vid_fm_wechat_share_frame'", FrameLayout.class);
    target.vid_fm_link_share_frame = Utils.findRequiredViewAsType(source, R.id.vid_fm_link_share_frame, "field 'vid_fm_link_share_frame'", FrameLayout.class);
    target.vid_fm_haibao_share_frame = Utils.findRequiredViewAsType(source, R.id.vid_fm_haibao_share_frame, "field 'vid_fm_haibao_share_frame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MaterialsFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_fm_empty_linear = null;
    target.vid_fm_empty_view = null;
    target.vid_fm_recycler = null;
    target.vid_fm_linear = null;
    target.vid_fm_view = null;
    target.vid_fm_refresh = null;
    target.vid_fm_publish_tv = null;
    target.vid_fm_top_igview = null;
    target.vid_fm_commodity_share_linear = null;
    target.vid_fm_wechat_share_frame = null;
    target.vid_fm_link_share_frame = null;
    target.vid_fm_haibao_share_frame = null;

    // Removing the listener drops the view's reference to the fragment, which the anonymous
    // listener holds through target.
    view7f0a0f88.setOnClickListener(null);
    view7f0a0f88 = null;
  }
}
