/*
 * Connects ForgetPswActivity to its layout: the constructor looks up each view by id, casts it and
 * stores it in the activity's fields, and gives the four clickable views debouncing listeners that
 * all call onViewClicked. References to those four views are kept so that unbind can remove their
 * listeners. unbind nulls every field the constructor set and clears the target, so a second call
 * throws IllegalStateException.
 */
package com.solririo.laiai.ui.activity.laiailogin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class ForgetPswActivity_ViewBinding implements Unbinder {
  private ForgetPswActivity target;

  private View mAfpBackTvClickView;

  private View mAfpGetVerificationCodeTvClickView;

  private View mAfpSwitchPassIvClickView;

  private View mAfpSubmitTvClickView;

  public ForgetPswActivity_ViewBinding(ForgetPswActivity target) {
    // The one-argument form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPswActivity_ViewBinding(final ForgetPswActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws when the id is not found under source, and the string names
    // the field and method for that error message. Clickable views are looked up first and then
    // cast, so the raw view can be kept for its listener.
    view = Utils.findRequiredView(source, R.id.afp_back_tv, "field 'mAfpBackTv' and method 'onViewClicked'");
    target.mAfpBackTv = Utils.castView(view, R.id.afp_back_tv, "field 'mAfpBackTv'", TextView.class);
    mAfpBackTvClickView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap on get-code or submit does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for views that need no
    // listener.
    target.mAfpMobileIv = Utils.findRequiredViewAsType(source, R.id.afp_mobile_iv, "field 'mAfpMobileIv'", ImageView.class);
    target.mAfpMobileEt = Utils.findRequiredViewAsType(source, R.id.afp_mobile_et, "field 'mAfpMobileEt'", EditText.class);
    target.mAfpMobileRl = Utils.findRequiredViewAsType(source, R.id.afp_mobile_rl, "field 'mAfpMobileRl'", RelativeLayout.class);
    target.mAfpVerificationCodeIv = Utils.findRequiredViewAsType(source, R.id.afp_verification_code_iv, "field 'mAfpVerificationCodeIv'", ImageView.class);
    target.mAfpVerificationCodeEt = Utils.findRequiredViewAsType(source, R.id.afp_verification_code_et, "field 'mAfpVerificationCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.afp_get_verification_code_tv, "field 'mAfpGetVerificationCodeTv' and method 'onViewClicked'");
    target.mAfpGetVerificationCodeTv = Utils.castView(view, R.id.afp_get_verification_code_tv, "field 'mAfpGetVerificationCodeTv'", TextView.class);
    mAfpGetVerificationCodeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAfpVerificationCodeRl = Utils.findRequiredViewAsType(source, R.id.afp_verification_code_rl, "field 'mAfpVerificationCodeRl'", RelativeLayout.class);
    target.mAfpPassWordIv = Utils.findRequiredViewAsType(source, R.id.afp_pass_word_iv, "field 'mAfpPassWordIv'", ImageView.class);
    target.mAfpPassWordEt = Utils.findRequiredViewAsType(source, R.id.afp_pass_word_et, "field 'mAfpPassWordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.afp_switch_pass_iv, "field 'mAfpSwitchPassIv' and method 'onViewClicked'");
    target.mAfpSwitchPassIv = Utils.castView(view, R.id.afp_switch_pass_iv, "field 'mAfpSwitchPassIv'", ImageView.class);
    mAfpSwitchPassIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAfpPassWordRl = Utils.findRequiredViewAsType(source, R.id.afp_pass_word_rl, "field 'mAfpPassWordRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.afp_submit_tv, "field 'mAfpSubmitTv' and method 'onViewClicked'");
    target.mAfpSubmitTv = Utils.castView(view, R.id.afp_submit_tv, "field 'mAfpSubmitTv'", TextView.class);
    mAfpSubmitTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
    target.mAfpRl = Utils.findRequiredViewAsType(source, R.id.afp_rl, "field 'mAfpRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ForgetPswActivity target = this.target;
    // Clearing target before anything else makes unbind single-use; the check turns a repeated
    // call into an exception instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAfpBackTv = null;
    target.mAfpMobileIv = null;
    target.mAfpMobileEt = null;
    target.mAfpMobileRl = null;
    target.mAfpVerificationCodeIv = null;
    target.mAfpVerificationCodeEt = null;
    target.mAfpGetVerificationCodeTv = null;
    target.mAfpVerificationCodeRl = null;
    target.mAfpPassWordIv = null;
    target.mAfpPassWordEt = null;
    target.mAfpSwitchPassIv = null;
    target.mAfpPassWordRl = null;
    target.mAfpSubmitTv = null;
    target.mLayoutContent = null;
    target.mLayoutBottom = null;
    target.mAfpRl = null;

    // The anonymous listeners hold target, so removing them stops clicks after unbind from
    // reaching the activity.
    mAfpBackTvClickView.setOnClickListener(null);
    mAfpBackTvClickView = null;
    mAfpGetVerificationCodeTvClickView.setOnClickListener(null);
    mAfpGetVerificationCodeTvClickView = null;
    mAfpSwitchPassIvClickView.setOnClickListener(null);
    mAfpSwitchPassIvClickView = null;
    mAfpSubmitTvClickView.setOnClickListener(null);
    mAfpSubmitTvClickView = null;
  }
}
