/*
 * Binds the five views of the first verification screen into the activity's fields. Clicks on
 * back, get-code and submit go to the activity's onClick through debouncing listeners. The
 * decor-view constructor delegates to the one that takes an explicit source view. Views that
 * receive clicks are also kept in their own fields, so unbind removes exactly those listeners; the
 * phone label and the code input are bound without listeners. unbind can run once: it nulls the
 * target reference, then every bound field, then each listener, and a second call throws
 * IllegalStateException.
 */
package com.solririo.laiai.ui.activity.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class ModifyPhoneStep1Activity_ViewBinding implements Unbinder {
  private ModifyPhoneStep1Activity target;

  /**
   * Each of these three fields holds a view whose click listener is set here, so unbind can remove
   * it later.
   */
  private View amps1BackTvView;

  private View amps1GetVerificationCodeTvView;

  private View amps1SubmitTvView;

  public ModifyPhoneStep1Activity_ViewBinding(ModifyPhoneStep1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public ModifyPhoneStep1Activity_ViewBinding(final ModifyPhoneStep1Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.amps1_back_tv, "field 'mAmps1BackTv' and method 'onClick'");
    target.mAmps1BackTv = Utils.castView(view, R.id.amps1_back_tv, "field 'mAmps1BackTv'", TextView.class);
    amps1BackTvView = view;
    // The debouncing listener lets one click through and drops others until the main thread has
    // handled it, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAmps1PhoneTv = Utils.findRequiredViewAsType(source, R.id.amps1_phone_tv, "field 'mAmps1PhoneTv'", TextView.class);
    // The code input is bound without a listener, because the activity attaches its own text
    // watcher to it.
    target.mAmps1VerificationCodeEt = Utils.findRequiredViewAsType(source, R.id.amps1_verification_code_et, "field 'mAmps1VerificationCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.amps1_get_verification_code_tv, "field 'mAmps1GetVerificationCodeTv' and method 'onClick'");
    target.mAmps1GetVerificationCodeTv = Utils.castView(view, R.id.amps1_get_verification_code_tv, "field 'mAmps1GetVerificationCodeTv'", TextView.class);
    amps1GetVerificationCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.amps1_submit_tv, "field 'mAmps1SubmitTv' and method 'onClick'");
    target.mAmps1SubmitTv = Utils.castView(view, R.id.amps1_submit_tv, "field 'mAmps1SubmitTv'", TextView.class);
    amps1SubmitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPhoneStep1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated unbind fails at the check above
    // instead of touching nulled views.
    this.target = null;

    target.mAmps1BackTv = null;
    target.mAmps1PhoneTv = null;
    target.mAmps1VerificationCodeEt = null;
    target.mAmps1GetVerificationCodeTv = null;
    target.mAmps1SubmitTv = null;

    amps1BackTvView.setOnClickListener(null);
    amps1BackTvView = null;
    amps1GetVerificationCodeTvView.setOnClickListener(null);
    amps1GetVerificationCodeTvView = null;
    amps1SubmitTvView.setOnClickListener(null);
    amps1SubmitTvView = null;
  }
}
