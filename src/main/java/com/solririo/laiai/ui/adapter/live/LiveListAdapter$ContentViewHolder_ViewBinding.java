/*
 * Connects a LiveListAdapter.ContentViewHolder to the views of one inflated row and later releases
 * them. The constructor finds each id under the source view and stores the result in the matching
 * holder field. unbind reverses that once, and a second call fails.
 */
package com.solririo.laiai.ui.adapter.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class LiveListAdapter$ContentViewHolder_ViewBinding implements Unbinder{
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private LiveListAdapter.ContentViewHolder target;

  public LiveListAdapter$ContentViewHolder_ViewBinding(LiveListAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source hierarchy for the id, and the quoted text names the field in
    // the error Butter Knife raises when the id is missing. The typed variant also fails when the
    // view found is not of the given class.
    target.vid_ill_linear = Utils.findRequiredViewAsType(source, R.id.vid_ill_linear, "field 'vid_ill_linear'", LinearLayout.class);
    // The divider and the background view are only used as plain View, so no class is checked.
    target.vid_ill_line = Utils.findRequiredView(source, R.id.vid_ill_line, "field 'vid_ill_line'");
    target.vid_ill_igview = Utils.findRequiredViewAsType(source, R.id.vid_ill_igview, "field 'vid_ill_igview'", ImageView.class);
    target.vid_ill_status_tv = Utils.findRequiredViewAsType(source, R.id.vid_ill_status_tv, "field 'vid_ill_status_tv'", TextView.class);
    target.vid_ill_bg_view = Utils.findRequiredView(source, R.id.vid_ill_bg_view, "field 'vid_ill_bg_view'");
    target.vid_ill_time_tv = Utils.findRequiredViewAsType(source, R.id.vid_ill_time_tv, "field 'vid_ill_time_tv'", TextView.class);
    target.vid_ill_play_igview = Utils.findRequiredViewAsType(source, R.id.vid_ill_play_igview, "field 'vid_ill_play_igview'", ImageView.class);
    target.vid_ill_title_tv = Utils.findRequiredViewAsType(source, R.id.vid_ill_title_tv, "field 'vid_ill_title_tv'", TextView.class);
    target.vid_ill_name_tv = Utils.findRequiredViewAsType(source, R.id.vid_ill_name_tv, "field 'vid_ill_name_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveListAdapter.ContentViewHolder target = this.target;
    // Because this.target is cleared before the fields are nulled, a second unbind reaches this
    // check and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference the constructor set, so the holder no longer points at this
    // row's views.
    target.vid_ill_linear = null;
    target.vid_ill_line = null;
    target.vid_ill_igview = null;
    target.vid_ill_status_tv = null;
    target.vid_ill_bg_view = null;
    target.vid_ill_time_tv = null;
    target.vid_ill_play_igview = null;
    target.vid_ill_title_tv = null;
    target.vid_ill_name_tv = null;
  }
}
