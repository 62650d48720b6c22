/*
 * Binds a SettingPasswordActivity to its layout: the constructor finds six required views by
 * resource id and stores them in the activity's fields. It puts click listeners on the back text,
 * the switch-pass image and the complete text, and all three forward to the activity's single
 * onViewClicked handler. unbind reverses this once; calling it again throws.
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

public class SettingPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a null value marks the bindings as already cleared.
   */
  private SettingPasswordActivity target;

  /**
   * Kept so unbind can remove the listeners after the activity's fields have been nulled.
   */
  private View asBackTvView;
  private View asSwitchPassIvView;
  private View asCompleteTvView;

  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPasswordActivity_ViewBinding(final SettingPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and this description names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.as_back_tv, "field 'mAsBackTv' and method 'onViewClicked'");
    target.mAsBackTv = Utils.castView(view, R.id.as_back_tv, "field 'mAsBackTv'", TextView.class);
    asBackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call this same handler, so the activity must tell the clicks apart
        // by the id of v.
        target.onViewClicked(v);
      }
    });
    target.mAsPassWordIv = Utils.findRequiredViewAsType(source, R.id.as_pass_word_iv, "field 'mAsPassWordIv'", ImageView.class);
    target.mAsPassWordEt = Utils.findRequiredViewAsType(source, R.id.as_pass_word_et, "field 'mAsPassWordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.as_switch_pass_iv, "field 'mAsSwitchPassIv' and method 'onViewClicked'");
    target.mAsSwitchPassIv = Utils.castView(view, R.id.as_switch_pass_iv, "field 'mAsSwitchPassIv'", ImageView.class);
    asSwitchPassIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAsPassWordRl = Utils.findRequiredViewAsType(source, R.id.as_pass_word_rl, "field 'mAsPassWordRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.as_complete_tv, "field 'mAsCompleteTv' and method 'onViewClicked'");
    target.mAsCompleteTv = Utils.castView(view, R.id.as_complete_tv, "field 'mAsCompleteTv'", TextView.class);
    asCompleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPasswordActivity target = this.target;
    // Stops a second unbind from running against already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAsBackTv = null;
    target.mAsPassWordIv = null;
    target.mAsPassWordEt = null;
    target.mAsSwitchPassIv = null;
    target.mAsPassWordRl = null;
    target.mAsCompleteTv = null;

    // Removing the listener drops its reference to the activity.
    asBackTvView.setOnClickListener(null);
    asBackTvView = null;
    asSwitchPassIvView.setOnClickListener(null);
    asSwitchPassIvView = null;
    asCompleteTvView.setOnClickListener(null);
    asCompleteTvView = null;
  }
}
