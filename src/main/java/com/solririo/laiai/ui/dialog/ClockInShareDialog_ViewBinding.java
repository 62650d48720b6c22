/*
 * Connects ClockInShareDialog's annotated fields and click handler to the views in its layout, and
 * undoes that link on unbind. The constructor looks up each field's view by id in the source view,
 * failing at once if a required view is absent or of the wrong type. It then attaches a debouncing
 * click listener to the four button views, each forwarding to onViewClicked. Those four views are
 * kept in fields so unbind can remove their listeners; unbind also clears the dialog's view fields
 * and may be called only once.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundImageView;

public class ClockInShareDialog_ViewBinding implements Unbinder {
  private ClockInShareDialog target;

  /**
   * These four fields hold the close, save, WeChat and Moments views, kept only so unbind can
   * detach their listeners.
   */
  private View view1583;

  private View view158a;

  private View view1591;

  private View view1586;

  /**
   * Uses the dialog window's decor view as the lookup root, so the dialog's content view must
   * already be set when this runs.
   */
  public ClockInShareDialog_ViewBinding(ClockInShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClockInShareDialog_ViewBinding(final ClockInShareDialog target, View source) {
    this.target = target;

    View view;
    target.vid_dcs_frame = Utils.findRequiredViewAsType(source, R.id.vid_dcs_frame, "field 'vid_dcs_frame'", FrameLayout.class);
    target.vid_dcs_bg_igview = Utils.findRequiredViewAsType(source, R.id.vid_dcs_bg_igview, "field 'vid_dcs_bg_igview'", ImageView.class);
    target.vid_dcs_head_igview = Utils.findRequiredViewAsType(source, R.id.vid_dcs_head_igview, "field 'vid_dcs_head_igview'", RoundImageView.class);
    target.vid_dcs_nickname_tv = Utils.findRequiredViewAsType(source, R.id.vid_dcs_nickname_tv, "field 'vid_dcs_nickname_tv'", TextView.class);
    target.vid_dcs_physique_tv = Utils.findRequiredViewAsType(source, R.id.vid_dcs_physique_tv, "field 'vid_dcs_physique_tv'", TextView.class);
    target.vid_dcs_title_tv = Utils.findRequiredViewAsType(source, R.id.vid_dcs_title_tv, "field 'vid_dcs_title_tv'", TextView.class);
    target.vid_dcs_line = Utils.findRequiredView(source, R.id.vid_dcs_line, "field 'vid_dcs_line'");
    target.vid_dcs_content_tv = Utils.findRequiredViewAsType(source, R.id.vid_dcs_content_tv, "field 'vid_dcs_content_tv'", TextView.class);
    target.vid_dcs_day_tv = Utils.findRequiredViewAsType(source, R.id.vid_dcs_day_tv, "field 'vid_dcs_day_tv'", TextView.class);
    target.vid_dcs_qrcode_igview = Utils.findRequiredViewAsType(source, R.id.vid_dcs_qrcode_igview, "field 'vid_dcs_qrcode_igview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.vid_dcs_close_igview, "method 'onViewClicked'");
    view1583 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not start two snapshots or shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_dcs_save_tv, "method 'onViewClicked'");
    view158a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_dcs_weixin_tv, "method 'onViewClicked'");
    view1591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_dcs_pyq_tv, "method 'onViewClicked'");
    view1586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClockInShareDialog target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_dcs_frame = null;
    target.vid_dcs_bg_igview = null;
    target.vid_dcs_head_igview = null;
    target.vid_dcs_nickname_tv = null;
    target.vid_dcs_physique_tv = null;
    target.vid_dcs_title_tv = null;
    target.vid_dcs_line = null;
    target.vid_dcs_content_tv = null;
    target.vid_dcs_day_tv = null;
    target.vid_dcs_qrcode_igview = null;

    // Listeners are removed so the views no longer reach the dialog through the anonymous
    // listeners.
    view1583.setOnClickListener(null);
    view1583 = null;
    view158a.setOnClickListener(null);
    view158a = null;
    view1591.setOnClickListener(null);
    view1591 = null;
    view1586.setOnClickListener(null);
    view1586 = null;
  }
}
