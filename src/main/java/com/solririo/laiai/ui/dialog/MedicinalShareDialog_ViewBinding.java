/*
 * Connects MedicinalShareDialog's annotated fields and click handler to the views in its layout.
 * The constructor looks up each required view, assigns it to the dialog's field, and attaches a
 * debouncing listener that forwards clicks to the dialog's onClick. The clickable views are also
 * kept here so that unbind can remove those listeners. unbind clears the dialog's fields and
 * listeners, and it can run only once.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.RadarView;

public class MedicinalShareDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private MedicinalShareDialog target;

  /**
   * The click views are held only so that unbind can detach their listeners.
   */
  private View viewCancelIgview;

  private View viewSaveTv;

  private View viewWechatTv;

  private View viewMomentsTv;

  private View viewQqTv;

  private View viewCopylinkTv;

  public MedicinalShareDialog_ViewBinding(MedicinalShareDialog target) {
    // Binds against the dialog window's decor view, which contains the content view set in the
    // dialog's constructor.
    this(target, target.getWindow().getDecorView());
  }

  public MedicinalShareDialog_ViewBinding(final MedicinalShareDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has the wrong type, so a layout mismatch shows up at bind time rather than as a later null.
    target.vid_dms_rela = Utils.findRequiredViewAsType(source, R.id.vid_dms_rela, "field 'vid_dms_rela'", RelativeLayout.class);
    target.vid_dms_frame = Utils.findRequiredViewAsType(source, R.id.vid_dms_frame, "field 'vid_dms_frame'", FrameLayout.class);
    target.vid_ccr_head_igview = Utils.findRequiredViewAsType(source, R.id.vid_ccr_head_igview, "field 'vid_ccr_head_igview'", ImageView.class);
    target.vid_ccr_number_tv = Utils.findRequiredViewAsType(source, R.id.vid_ccr_number_tv, "field 'vid_ccr_number_tv'", TextView.class);
    target.vid_ccr_name_tv = Utils.findRequiredViewAsType(source, R.id.vid_ccr_name_tv, "field 'vid_ccr_name_tv'", TextView.class);
    target.vid_ccr_constitution_tv = Utils.findRequiredViewAsType(source, R.id.vid_ccr_constitution_tv, "field 'vid_ccr_constitution_tv'", TextView.class);
    target.vid_ccr_info_tv = Utils.findRequiredViewAsType(source, R.id.vid_ccr_info_tv, "field 'vid_ccr_info_tv'", TextView.class);
    target.vid_ccr_qrcode_igview = Utils.findRequiredViewAsType(source, R.id.vid_ccr_qrcode_igview, "field 'vid_ccr_qrcode_igview'", ImageView.class);
    target.vid_ccr_radar_view = Utils.findRequiredViewAsType(source, R.id.vid_ccr_radar_view, "field 'vid_ccr_radar_view'", RadarView.class);
    view = Utils.findRequiredView(source, R.id.vid_dms_cancel_igview, "method 'onClick'");
    viewCancelIgview = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so one tap
    // cannot start two saves or shares. Every listener forwards to the same onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_dms_save_tv, "method 'onClick'");
    viewSaveTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_dms_wechat_tv, "method 'onClick'");
    viewWechatTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_dms_moments_tv, "method 'onClick'");
    viewMomentsTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_dms_qq_tv, "method 'onClick'");
    viewQqTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_dms_copylink_tv, "method 'onClick'");
    viewCopylinkTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four tip views are gathered in id order 1 to 4, the order in which the dialog fills them
    // from a tips row.
    target.tipsTv = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.vid_ccr_tips1_tv, "field 'tipsTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.vid_ccr_tips2_tv, "field 'tipsTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.vid_ccr_tips3_tv, "field 'tipsTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.vid_ccr_tips4_tv, "field 'tipsTv'", TextView.class));
  }

  @Override
  public void unbind() {
    MedicinalShareDialog target = this.target;
    // A second unbind throws here instead of failing on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_dms_rela = null;
    target.vid_dms_frame = null;
    target.vid_ccr_head_igview = null;
    target.vid_ccr_number_tv = null;
    target.vid_ccr_name_tv = null;
    target.vid_ccr_constitution_tv = null;
    target.vid_ccr_info_tv = null;
    target.vid_ccr_qrcode_igview = null;
    target.vid_ccr_radar_view = null;
    target.tipsTv = null;

    // Removing the listeners means the views no longer reference the dialog through their click
    // callbacks.
    viewCancelIgview.setOnClickListener(null);
    viewCancelIgview = null;
    viewSaveTv.setOnClickListener(null);
    viewSaveTv = null;
    viewWechatTv.setOnClickListener(null);
    viewWechatTv = null;
    viewMomentsTv.setOnClickListener(null);
    viewMomentsTv = null;
    viewQqTv.setOnClickListener(null);
    viewQqTv = null;
    viewCopylinkTv.setOnClickListener(null);
    viewCopylinkTv = null;
  }
}
