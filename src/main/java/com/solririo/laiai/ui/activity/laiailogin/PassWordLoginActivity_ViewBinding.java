/*
 * Binds PassWordLoginActivity's annotated fields to views under the given root and routes clicks
 * on its four clickable views to onViewClicked. Each lookup fails with its quoted description when
 * the id is missing or the view has the wrong type. The clickable views are also kept in fields so
 * unbind can remove their listeners later. unbind nulls the activity's view fields and may be
 * called only once.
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

public class PassWordLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings have already been
   * released.
   */
  private PassWordLoginActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View mApBackTvClick;
  private View mApSwitchPassIvClick;
  private View mApLoginTvClick;
  private View mApForgetTvClick;

  public PassWordLoginActivity_ViewBinding(PassWordLoginActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public PassWordLoginActivity_ViewBinding(final PassWordLoginActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up untyped first because the same view is both cast into the field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.ap_back_tv, "field 'mApBackTv' and method 'onViewClicked'");
    target.mApBackTv = Utils.castView(view, R.id.ap_back_tv, "field 'mApBackTv'", TextView.class);
    mApBackTvClick = view;
    // The debouncing listener forwards the click to the activity's shared onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.mApMobileIv = Utils.findRequiredViewAsType(source, R.id.ap_mobile_iv, "field 'mApMobileIv'", ImageView.class);
    target.mAlMobileEt = Utils.findRequiredViewAsType(source, R.id.al_mobile_et, "field 'mAlMobileEt'", EditText.class);
    target.mApMobileRl = Utils.findRequiredViewAsType(source, R.id.ap_mobile_rl, "field 'mApMobileRl'", RelativeLayout.class);
    target.mApPassWordIv = Utils.findRequiredViewAsType(source, R.id.ap_pass_word_iv, "field 'mApPassWordIv'", ImageView.class);
    target.mApPassWordEt = Utils.findRequiredViewAsType(source, R.id.ap_pass_word_et, "field 'mApPassWordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ap_switch_pass_iv, "field 'mApSwitchPassIv' and method 'onViewClicked'");
    target.mApSwitchPassIv = Utils.castView(view, R.id.ap_switch_pass_iv, "field 'mApSwitchPassIv'", ImageView.class);
    mApSwitchPassIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mApPassWordRl = Utils.findRequiredViewAsType(source, R.id.ap_pass_word_rl, "field 'mApPassWordRl'", RelativeLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ap_login_tv, "field 'mApLoginTv' and method 'onViewClicked'");
    target.mApLoginTv = Utils.castView(view, R.id.ap_login_tv, "field 'mApLoginTv'", TextView.class);
    mApLoginTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ap_forget_tv, "field 'mApForgetTv' and method 'onViewClicked'");
    target.mApForgetTv = Utils.castView(view, R.id.ap_forget_tv, "field 'mApForgetTv'", TextView.class);
    mApForgetTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
    target.mApRl = Utils.findRequiredViewAsType(source, R.id.ap_rl, "field 'mApRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PassWordLoginActivity target = this.target;
    // A second call to unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared at once so the guard above catches any later call.
    this.target = null;

    target.mApBackTv = null;
    target.mApMobileIv = null;
    target.mAlMobileEt = null;
    target.mApMobileRl = null;
    target.mApPassWordIv = null;
    target.mApPassWordEt = null;
    target.mApSwitchPassIv = null;
    target.mApPassWordRl = null;
    target.mLayoutContent = null;
    target.mApLoginTv = null;
    target.mApForgetTv = null;
    target.mLayoutBottom = null;
    target.mApRl = null;

    // Removes the listeners, which hold a reference to the activity, and then drops the view
    // references.
    mApBackTvClick.setOnClickListener(null);
    mApBackTvClick = null;
    mApSwitchPassIvClick.setOnClickListener(null);
    mApSwitchPassIvClick = null;
    mApLoginTvClick.setOnClickListener(null);
    mApLoginTvClick = null;
    mApForgetTvClick.setOnClickListener(null);
    mApForgetTvClick = null;
  }
}
