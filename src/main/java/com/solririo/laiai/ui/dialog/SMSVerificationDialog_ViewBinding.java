/*
 * Connects SMSVerificationDialog's four view fields and its cancel and sure click handling to
 * views found under a given root, and undoes both in unbind. The one-argument constructor uses the
 * dialog window's decor view as that root, so it only works once content has been set. A missing
 * required view makes ButterKnife's lookup throw.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class SMSVerificationDialog_ViewBinding implements Unbinder {
  private SMSVerificationDialog target;

  private View cancelTvView;

  private View sureTvView;

  public SMSVerificationDialog_ViewBinding(SMSVerificationDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SMSVerificationDialog_ViewBinding(SMSVerificationDialog target, View source) {
    this.target = target;

    target.vidDsvPhoneTv = Utils.findRequiredViewAsType(source, R.id.vid_dsv_phone_tv, "field 'vidDsvPhoneTv'", TextView.class);
    target.vidDsvSmsCountDownTv = Utils.findRequiredViewAsType(source, R.id.vid_dsv_sms_count_down_tv, "field 'vidDsvSmsCountDownTv'", TextView.class);
    target.vidDsvSmsGetTv = Utils.findRequiredViewAsType(source, R.id.vid_dsv_sms_get_tv, "field 'vidDsvSmsGetTv'", TextView.class);
    target.vidDsvSmsEdit = Utils.findRequiredViewAsType(source, R.id.vid_dsv_sms_edit, "field 'vidDsvSmsEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.vid_dsv_cancel_tv, "method 'onClick'");
    cancelTvView = view;
    // Both click views lead to the same target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_dsv_sure_tv, "method 'onClick'");
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SMSVerificationDialog target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidDsvPhoneTv = null;
    target.vidDsvSmsCountDownTv = null;
    target.vidDsvSmsGetTv = null;
    target.vidDsvSmsEdit = null;

    // Removing the listeners stops the anonymous classes, which still hold the dialog, from firing
    // after unbinding.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
