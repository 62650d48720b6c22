/*
 * Binds the cashier screen's views to fields on a CashierActivity and routes their clicks to it.
 * The constructor looks up each view by resource id under a root view and stores it in the
 * matching activity field. Seven clickable views (the alipay, wechat and mypay rows and
 * checkboxes, plus the submit text) each get a debounced listener that calls the activity's
 * onViewClicked. unbind reverses this: it clears the activity's fields, detaches those listeners,
 * and may be called only once per binding.
 */
package com.solririo.laiai.ui.activity.payment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binding must call unbind when the
 * views go away.
 */
public class CashierActivity_ViewBinding implements Unbinder {
  private CashierActivity target;
  /**
   * Keeps each view that gets a listener, so unbind can remove the listener without looking the
   * view up again.
   */
  private View alipayRelaView;
  private View alipayCboxView;
  private View wechatRelaView;
  private View wechatCboxView;
  private View mypayRelaView;
  private View mypayCboxView;
  private View submitTvView;

  public CashierActivity_ViewBinding(CashierActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's window
    // is found.
    this(target, target.getWindow().getDecorView());
  }

  public CashierActivity_ViewBinding(final CashierActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredView family throws if the id is absent, and its cast step throws
    // if the view is not of the stated class; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    View view;
    // The local view is reused for each clickable entry: it is found once, cast into the
    // activity's field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.vid_ac_alipay_rela, "field 'vid_ac_alipay_rela' and method 'onViewClicked'");
    target.vid_ac_alipay_rela = Utils.castView(view, R.id.vid_ac_alipay_rela, "field 'vid_ac_alipay_rela'", RelativeLayout.class);
    alipayRelaView = view;
    // The DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap should not
    // trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls this same handler, so onViewClicked must tell the sources
        // apart, for example by the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_ac_alipay_cbox, "field 'vid_ac_alipay_cbox' and method 'onViewClicked'");
    target.vid_ac_alipay_cbox = Utils.castView(view, R.id.vid_ac_alipay_cbox, "field 'vid_ac_alipay_cbox'", CheckBox.class);
    alipayCboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_ac_wechat_rela, "field 'vid_ac_wechat_rela' and method 'onViewClicked'");
    target.vid_ac_wechat_rela = Utils.castView(view, R.id.vid_ac_wechat_rela, "field 'vid_ac_wechat_rela'", RelativeLayout.class);
    wechatRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_ac_wechat_cbox, "field 'vid_ac_wechat_cbox' and method 'onViewClicked'");
    target.vid_ac_wechat_cbox = Utils.castView(view, R.id.vid_ac_wechat_cbox, "field 'vid_ac_wechat_cbox'", CheckBox.class);
    wechatCboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_ac_mypay_rela, "field 'vid_ac_mypay_rela' and method 'onViewClicked'");
    target.vid_ac_mypay_rela = Utils.castView(view, R.id.vid_ac_mypay_rela, "field 'vid_ac_mypay_rela'", RelativeLayout.class);
    mypayRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These text views get no listener, so only the activity field is set and no view is kept here
    // for unbind.
    target.vid_ac_mypay_tv = Utils.findRequiredViewAsType(source, R.id.vid_ac_mypay_tv, "field 'vid_ac_mypay_tv'", TextView.class);
    target.vid_ac_mypay_title_tv = Utils.findRequiredViewAsType(source, R.id.vid_ac_mypay_title_tv, "field 'vid_ac_mypay_title_tv'", TextView.class);
    target.vid_ac_mypay_price_tv = Utils.findRequiredViewAsType(source, R.id.vid_ac_mypay_price_tv, "field 'vid_ac_mypay_price_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vid_ac_mypay_cbox, "field 'vid_ac_mypay_cbox' and method 'onViewClicked'");
    target.vid_ac_mypay_cbox = Utils.castView(view, R.id.vid_ac_mypay_cbox, "field 'vid_ac_mypay_cbox'", CheckBox.class);
    mypayCboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This layout is bound as a plain field with no click handling.
    target.vid_ac_mypay_tips_linear = Utils.findRequiredViewAsType(source, R.id.vid_ac_mypay_tips_linear, "field 'vid_ac_mypay_tips_linear'", LinearLayout.class);
    // The submit text is the last clickable view and follows the same find, cast, keep and listen
    // steps.
    view = Utils.findRequiredView(source, R.id.vid_ac_submit_tv, "field 'vid_ac_submit_tv' and method 'onViewClicked'");
    target.vid_ac_submit_tv = Utils.castView(view, R.id.vid_ac_submit_tv, "field 'vid_ac_submit_tv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CashierActivity target = this.target;
    // A second unbind call fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so even a call that is re-entered during cleanup
    // finds it null.
    this.target = null;

    // Nulls every field set in the constructor, so the activity no longer holds these views.
    target.toolbar = null;
    target.vid_ac_alipay_rela = null;
    target.vid_ac_alipay_cbox = null;
    target.vid_ac_wechat_rela = null;
    target.vid_ac_wechat_cbox = null;
    target.vid_ac_mypay_rela = null;
    target.vid_ac_mypay_tv = null;
    target.vid_ac_mypay_title_tv = null;
    target.vid_ac_mypay_price_tv = null;
    target.vid_ac_mypay_cbox = null;
    target.vid_ac_mypay_tips_linear = null;
    target.vid_ac_submit_tv = null;

    // Each listener holds a reference to target, so removing it from the view breaks the link from
    // the view back to the activity.
    alipayRelaView.setOnClickListener(null);
    alipayRelaView = null;
    alipayCboxView.setOnClickListener(null);
    alipayCboxView = null;
    wechatRelaView.setOnClickListener(null);
    wechatRelaView = null;
    wechatCboxView.setOnClickListener(null);
    wechatCboxView = null;
    mypayRelaView.setOnClickListener(null);
    mypayRelaView = null;
    mypayCboxView.setOnClickListener(null);
    mypayCboxView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
