/*
 * Connects YSCollegeDetailsFragment's view fields to the layout by resource id and routes clicks
 * on four of those views to the fragment's onClick. The constructor looks up each required view,
 * casts it to its field's type, and keeps the clickable ones in private fields. unbind uses those
 * fields to detach the listeners and nulls every view field on the fragment, so it must run at
 * most once per binding.
 */
package com.solririo.laiai.ui.fragment.college;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.ScrollWebView;

public class YSCollegeDetailsFragment_ViewBinding implements Unbinder {
  private YSCollegeDetailsFragment target;

  /**
   * These hold the four clickable views only so that unbind can remove their listeners.
   */
  private View view2131365937;

  private View view2131365930;

  private View view2131365931;

  private View view2131365936;

  public YSCollegeDetailsFragment_ViewBinding(final YSCollegeDetailsFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once when the id is missing from the layout or has another type,
    // instead of leaving a null field.
    target.vid_fyscd_frame = Utils.findRequiredViewAsType(source, R.id.vid_fyscd_frame, "field 'vid_fyscd_frame'", FrameLayout.class);
    target.vid_fyscd_empty_data = Utils.findRequiredViewAsType(source, R.id.vid_fyscd_empty_data, "field 'vid_fyscd_empty_data'", TextView.class);
    target.vid_fyscd_scroll_webview = Utils.findRequiredViewAsType(source, R.id.vid_fyscd_scroll_webview, "field 'vid_fyscd_scroll_webview'", ScrollWebView.class);
    // Each clickable view is looked up once, then cast into the fragment field, kept for unbind,
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.vid_fyscd_top_igview, "field 'vid_fyscd_top_igview' and method 'onClick'");
    target.vid_fyscd_top_igview = Utils.castView(view, R.id.vid_fyscd_top_igview, "field 'vid_fyscd_top_igview'", ImageView.class);
    view2131365937 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, and then calls the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_fyscd_awesome_frame, "field 'vid_fyscd_awesome_frame' and method 'onClick'");
    target.vid_fyscd_awesome_frame = Utils.castView(view, R.id.vid_fyscd_awesome_frame, "field 'vid_fyscd_awesome_frame'", FrameLayout.class);
    view2131365930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The divider is only bound and gets no listener.
    target.vid_fyscd_line = Utils.findRequiredView(source, R.id.vid_fyscd_line, "field 'vid_fyscd_line'");
    view = Utils.findRequiredView(source, R.id.vid_fyscd_collection_frame, "field 'vid_fyscd_collection_frame' and method 'onClick'");
    target.vid_fyscd_collection_frame = Utils.castView(view, R.id.vid_fyscd_collection_frame, "field 'vid_fyscd_collection_frame'", FrameLayout.class);
    view2131365931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_fyscd_share_frame, "field 'vid_fyscd_share_frame' and method 'onClick'");
    target.vid_fyscd_share_frame = Utils.castView(view, R.id.vid_fyscd_share_frame, "field 'vid_fyscd_share_frame'", FrameLayout.class);
    view2131365936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    YSCollegeDetailsFragment target = this.target;
    // A second call throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_fyscd_frame = null;
    target.vid_fyscd_empty_data = null;
    target.vid_fyscd_scroll_webview = null;
    target.vid_fyscd_top_igview = null;
    target.vid_fyscd_awesome_frame = null;
    target.vid_fyscd_line = null;
    target.vid_fyscd_collection_frame = null;
    target.vid_fyscd_share_frame = null;

    // Listeners are detached so the views no longer call into the fragment.
    view2131365937.setOnClickListener(null);
    view2131365937 = null;
    view2131365930.setOnClickListener(null);
    view2131365930 = null;
    view2131365931.setOnClickListener(null);
    view2131365931 = null;
    view2131365936.setOnClickListener(null);
    view2131365936 = null;
  }
}
