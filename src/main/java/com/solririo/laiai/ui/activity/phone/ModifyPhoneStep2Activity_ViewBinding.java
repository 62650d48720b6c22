/*
 * Connects ModifyPhoneStep2Activity's @BindView fields to views looked up under a source view.
 * Clicks on the back, get-code and submit views are routed to the activity's onClick through
 * DebouncingOnClickListener. The binder keeps its own references to those three views, so unbind
 * can detach their listeners after clearing every bound field on the activity. Each instance binds
 * once in its constructor and can be unbound once.
 */
package com.solririo.laiai.ui.activity.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class ModifyPhoneStep2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private ModifyPhoneStep2Activity target;

  private View ampsBackTvView;

  private View ampsGetVerificationCodeTvView;

  private View ampsSubmitTvView;

  public ModifyPhoneStep2Activity_ViewBinding(ModifyPhoneStep2Activity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPhoneStep2Activity_ViewBinding(final ModifyPhoneStep2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method when the id is missing,
    // so a layout without these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.amps_back_tv, "field 'mAmpsBackTv' and method 'onClick'");
    target.mAmpsBackTv = Utils.castView(view, R.id.amps_back_tv, "field 'mAmpsBackTv'", TextView.class);
    ampsBackTvView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onClick, on top of
    // the ClickUtils checks made there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding are looked up and cast in a single step.
    target.mAmpsMobileIv = Utils.findRequiredViewAsType(source, R.id.amps_mobile_iv, "field 'mAmpsMobileIv'", ImageView.class);
    target.mAmpsMobileEt = Utils.findRequiredViewAsType(source, R.id.amps_mobile_et, "field 'mAmpsMobileEt'", EditText.class);
    target.mAmpsMobileRl = Utils.findRequiredViewAsType(source, R.id.amps_mobile_rl, "field 'mAmpsMobileRl'", RelativeLayout.class);
    target.mAmpsVerificationCodeIv = Utils.findRequiredViewAsType(source, R.id.amps_verification_code_iv, "field 'mAmpsVerificationCodeIv'", ImageView.class);
    target.mAmpsVerificationCodeEt = Utils.findRequiredViewAsType(source, R.id.amps_verification_code_et, "field 'mAmpsVerificationCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.amps_get_verification_code_tv, "field 'mAmpsGetVerificationCodeTv' and method 'onClick'");
    target.mAmpsGetVerificationCodeTv = Utils.castView(view, R.id.amps_get_verification_code_tv, "field 'mAmpsGetVerificationCodeTv'", TextView.class);
    ampsGetVerificationCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAmpsVerificationCodeRl = Utils.findRequiredViewAsType(source, R.id.amps_verification_code_rl, "field 'mAmpsVerificationCodeRl'", RelativeLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.amps_submit_tv, "field 'mAmpsSubmitTv' and method 'onClick'");
    target.mAmpsSubmitTv = Utils.castView(view, R.id.amps_submit_tv, "field 'mAmpsSubmitTv'", TextView.class);
    ampsSubmitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
    target.mAmpsRl = Utils.findRequiredViewAsType(source, R.id.amps_rl, "field 'mAmpsRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ModifyPhoneStep2Activity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAmpsBackTv = null;
    target.mAmpsMobileIv = null;
    target.mAmpsMobileEt = null;
    target.mAmpsMobileRl = null;
    target.mAmpsVerificationCodeIv = null;
    target.mAmpsVerificationCodeEt = null;
    target.mAmpsGetVerificationCodeTv = null;
    target.mAmpsVerificationCodeRl = null;
    target.mLayoutContent = null;
    target.mAmpsSubmitTv = null;
    target.mLayoutBottom = null;
    target.mAmpsRl = null;

    // Listeners are removed through the binder's own view references, because the activity's
    // fields have just been set to null.
    ampsBackTvView.setOnClickListener(null);
    ampsBackTvView = null;
    ampsGetVerificationCodeTvView.setOnClickListener(null);
    ampsGetVerificationCodeTvView = null;
    ampsSubmitTvView.setOnClickListener(null);
    ampsSubmitTvView = null;
  }
}
