/*
 * Connects LoginActivity's annotated fields and click handler to the inflated views. The
 * constructor finds each required view by ID, checks its type, assigns it to the target, and
 * routes five clickable views through debouncing listeners to onViewClicked. unbind reverses all
 * of it: it clears the target's view fields and detaches the listeners, and only one call is
 * allowed.
 */
package com.solririo.laiai.ui.activity.laiailogin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private LoginActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the target's fields
   * are cleared.
   */
  private View mGetVerificationCodeTvView;

  private View mLoginTvView;

  private View mLossTvView;

  private View mPassWordLoginTvView;

  private View mReadIvView;

  /**
   * Uses the window's decor view as the root to search, so the layout must already be set.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type fails here, and the quoted description names the
    // field in the error.
    target.mAlMobileIv = Utils.findRequiredViewAsType(source, R.id.al_mobile_iv, "field 'mAlMobileIv'", ImageView.class);
    target.mAlMobileEt = Utils.findRequiredViewAsType(source, R.id.al_mobile_et, "field 'mAlMobileEt'", EditText.class);
    target.mAlMobileRl = Utils.findRequiredViewAsType(source, R.id.al_mobile_rl, "field 'mAlMobileRl'", RelativeLayout.class);
    target.mAlVerificationCodeIv = Utils.findRequiredViewAsType(source, R.id.al_verification_code_iv, "field 'mAlVerificationCodeIv'", ImageView.class);
    target.mAlVerificationCodeEt = Utils.findRequiredViewAsType(source, R.id.al_verification_code_et, "field 'mAlVerificationCodeEt'", EditText.class);
    // Looked up and cast separately because the same view serves both as a field and as a click
    // source whose reference is kept.
    view = Utils.findRequiredView(source, R.id.al_get_verification_code_tv, "field 'mAlGetVerificationCodeTv' and method 'onViewClicked'");
    target.mAlGetVerificationCodeTv = Utils.castView(view, R.id.al_get_verification_code_tv, "field 'mAlGetVerificationCodeTv'", TextView.class);
    mGetVerificationCodeTvView = view;
    // Every click view calls the same onViewClicked, which switches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mAlVerificationCodeRl = Utils.findRequiredViewAsType(source, R.id.al_verification_code_rl, "field 'mAlVerificationCodeRl'", RelativeLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.al_login_tv, "field 'mAlLoginTv' and method 'onViewClicked'");
    target.mAlLoginTv = Utils.castView(view, R.id.al_login_tv, "field 'mAlLoginTv'", TextView.class);
    mLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_loss_tv, "field 'mAlLossTv' and method 'onViewClicked'");
    target.mAlLossTv = Utils.castView(view, R.id.al_loss_tv, "field 'mAlLossTv'", TextView.class);
    mLossTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_pass_word_login_tv, "field 'mAlPassWordLoginTv' and method 'onViewClicked'");
    target.mAlPassWordLoginTv = Utils.castView(view, R.id.al_pass_word_login_tv, "field 'mAlPassWordLoginTv'", TextView.class);
    mPassWordLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mAlSwitchLl = Utils.findRequiredViewAsType(source, R.id.al_switch_ll, "field 'mAlSwitchLl'", RelativeLayout.class);
    target.mAlAgreementTv = Utils.findRequiredViewAsType(source, R.id.al_agreement_tv, "field 'mAlAgreementTv'", TextView.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.mAlRl = Utils.findRequiredViewAsType(source, R.id.al_rl, "field 'mAlRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.al_read_iv, "field 'mAlReadIv' and method 'onViewClicked'");
    target.mAlReadIv = Utils.castView(view, R.id.al_read_iv, "field 'mAlReadIv'", ImageView.class);
    mReadIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so any later unbind hits the check above.
    this.target = null;

    target.mAlMobileIv = null;
    target.mAlMobileEt = null;
    target.mAlMobileRl = null;
    target.mAlVerificationCodeIv = null;
    target.mAlVerificationCodeEt = null;
    target.mAlGetVerificationCodeTv = null;
    target.mAlVerificationCodeRl = null;
    target.mLayoutContent = null;
    target.mAlLoginTv = null;
    target.mAlLossTv = null;
    target.mAlPassWordLoginTv = null;
    target.mAlSwitchLl = null;
    target.mAlAgreementTv = null;
    target.mLayoutBottom = null;
    target.mAlRl = null;
    target.mAlReadIv = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listener classes.
    mGetVerificationCodeTvView.setOnClickListener(null);
    mGetVerificationCodeTvView = null;
    mLoginTvView.setOnClickListener(null);
    mLoginTvView = null;
    mLossTvView.setOnClickListener(null);
    mLossTvView = null;
    mPassWordLoginTvView.setOnClickListener(null);
    mPassWordLoginTvView = null;
    mReadIvView.setOnClickListener(null);
    mReadIvView = null;
  }
}
