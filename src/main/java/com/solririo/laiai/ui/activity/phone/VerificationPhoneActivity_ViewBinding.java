/*
 * Binds each view field of VerificationPhoneActivity by id from a root view and routes clicks on
 * four views to its onClick. Clickable views are looked up first as plain View so the listener can
 * be attached and the view kept, then cast to the field type. unbind clears the fields and
 * listeners in reverse, and it may run only once.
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

public class VerificationPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private VerificationPhoneActivity target;

  /**
   * Kept, like the three fields below, only so unbind can remove its click listener.
   */
  private View avcBackTvView;

  private View avcGetVerificationCodeTvView;

  private View avcNextTvView;

  private View avcNoGetSmsTvView;

  public VerificationPhoneActivity_ViewBinding(VerificationPhoneActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public VerificationPhoneActivity_ViewBinding(final VerificationPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is missing from the layout, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.avc_back_tv, "field 'mAvcBackTv' and method 'onClick'");
    target.mAvcBackTv = Utils.castView(view, R.id.avc_back_tv, "field 'mAvcBackTv'", TextView.class);
    avcBackTvView = view;
    // A debouncing listener drops a second click that arrives before the first has been handled,
    // then passes the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields without a click handler are looked up and cast in one call.
    target.mAvcMobileIv = Utils.findRequiredViewAsType(source, R.id.avc_mobile_iv, "field 'mAvcMobileIv'", ImageView.class);
    target.mAvcMobileEt = Utils.findRequiredViewAsType(source, R.id.avc_mobile_et, "field 'mAvcMobileEt'", EditText.class);
    target.mAvcMobileRl = Utils.findRequiredViewAsType(source, R.id.avc_mobile_rl, "field 'mAvcMobileRl'", RelativeLayout.class);
    target.mAvcVerificationCodeIv = Utils.findRequiredViewAsType(source, R.id.avc_verification_code_iv, "field 'mAvcVerificationCodeIv'", ImageView.class);
    target.mAvcVerificationCodeEt = Utils.findRequiredViewAsType(source, R.id.avc_verification_code_et, "field 'mAvcVerificationCodeEt'", EditText.class);
    // Like the back button, this view gets both a field and a debounced click handler.
    view = Utils.findRequiredView(source, R.id.avc_get_verification_code_tv, "field 'mAvcGetVerificationCodeTv' and method 'onClick'");
    target.mAvcGetVerificationCodeTv = Utils.castView(view, R.id.avc_get_verification_code_tv, "field 'mAvcGetVerificationCodeTv'", TextView.class);
    avcGetVerificationCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAvcVerificationCodeRl = Utils.findRequiredViewAsType(source, R.id.avc_verification_code_rl, "field 'mAvcVerificationCodeRl'", RelativeLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
    target.mAvcHintTv = Utils.findRequiredViewAsType(source, R.id.avc_hint_tv, "field 'mAvcHintTv'", TextView.class);
    // The next button is bound the same way, with a field and a debounced click handler.
    view = Utils.findRequiredView(source, R.id.avc_next_tv, "field 'mAvcNextTv' and method 'onClick'");
    target.mAvcNextTv = Utils.castView(view, R.id.avc_next_tv, "field 'mAvcNextTv'", TextView.class);
    avcNextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The no-SMS link is the fourth view wired to onClick.
    view = Utils.findRequiredView(source, R.id.avc_no_get_sms_tv, "field 'mAvcNoGetSmsTv' and method 'onClick'");
    target.mAvcNoGetSmsTv = Utils.castView(view, R.id.avc_no_get_sms_tv, "field 'mAvcNoGetSmsTv'", TextView.class);
    avcNoGetSmsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
    target.mAvcRl = Utils.findRequiredViewAsType(source, R.id.avc_rl, "field 'mAvcRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VerificationPhoneActivity target = this.target;
    // A second unbind throws instead of failing later on the null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds the views.
    target.mAvcBackTv = null;
    target.mAvcMobileIv = null;
    target.mAvcMobileEt = null;
    target.mAvcMobileRl = null;
    target.mAvcVerificationCodeIv = null;
    target.mAvcVerificationCodeEt = null;
    target.mAvcGetVerificationCodeTv = null;
    target.mAvcVerificationCodeRl = null;
    target.mLayoutContent = null;
    target.mAvcHintTv = null;
    target.mAvcNextTv = null;
    target.mAvcNoGetSmsTv = null;
    target.mLayoutBottom = null;
    target.mAvcRl = null;

    // Removes each click listener so the views stop calling into the activity, then drops the
    // stored view.
    avcBackTvView.setOnClickListener(null);
    avcBackTvView = null;
    avcGetVerificationCodeTvView.setOnClickListener(null);
    avcGetVerificationCodeTvView = null;
    avcNextTvView.setOnClickListener(null);
    avcNextTvView = null;
    avcNoGetSmsTvView.setOnClickListener(null);
    avcNoGetSmsTvView = null;
  }
}
