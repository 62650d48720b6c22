/*
 * Assigns VerificationBankPhoneActivity's five @BindView fields from a source view, and sets them
 * back to null in unbind. No click listeners are attached, because the activity registers its
 * clicks in initListener.
 */
package com.solririo.laiai.ui.activity.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class VerificationBankPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as released, so a second call throws.
   */
  private VerificationBankPhoneActivity target;

  public VerificationBankPhoneActivity_ViewBinding(VerificationBankPhoneActivity target) {
    // Binds against the decor view, which covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public VerificationBankPhoneActivity_ViewBinding(VerificationBankPhoneActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is absent or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.vid_avbp_phone_tv = Utils.findRequiredViewAsType(source, R.id.vid_avbp_phone_tv, "field 'vid_avbp_phone_tv'", TextView.class);
    target.vid_avbp_code_edit = Utils.findRequiredViewAsType(source, R.id.vid_avbp_code_edit, "field 'vid_avbp_code_edit'", EditText.class);
    target.vid_avbp_getcode_tv = Utils.findRequiredViewAsType(source, R.id.vid_avbp_getcode_tv, "field 'vid_avbp_getcode_tv'", TextView.class);
    target.vid_avbp_sure_tv = Utils.findRequiredViewAsType(source, R.id.vid_avbp_sure_tv, "field 'vid_avbp_sure_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    VerificationBankPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.vid_avbp_phone_tv = null;
    target.vid_avbp_code_edit = null;
    target.vid_avbp_getcode_tv = null;
    target.vid_avbp_sure_tv = null;
  }
}
