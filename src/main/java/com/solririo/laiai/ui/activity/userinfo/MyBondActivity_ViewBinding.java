/*
 * Looks up every annotated view of the deposit screen under a root view, assigns it to the
 * matching MyBondActivity field, and routes clicks on the back, pay, account, WeChat and Alipay
 * views to the activity's onViewClicked. The one-argument constructor uses the window's decor view
 * as the root. The clickable views are kept in fields so unbind can detach their listeners after
 * clearing the activity's references. Calling unbind a second time throws.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MyBondActivity_ViewBinding implements Unbinder {
  private MyBondActivity target;

  /**
   * Each of these fields holds one clickable view, kept only so unbind can remove its listener.
   */
  private View view223a;

  private View view2514;

  private View view55dc;

  private View view290b;

  private View view2406;

  private View view2407;

  private View view2426;

  public MyBondActivity_ViewBinding(MyBondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up in field order, and a missing or wrongly typed view makes the lookup throw
   * here instead of leaving a null field.
   */
  public MyBondActivity_ViewBinding(final MyBondActivity target, View source) {
    this.target = target;

    View view;
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    // Each view that is both a field and a click target is found once, cast, stored, and given a
    // debounced listener that forwards to onViewClicked with the view, which then branches on its
    // id.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    view223a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mBondMoney = Utils.findRequiredViewAsType(source, R.id.bond_money, "field 'mBondMoney'", TextView.class);
    target.mBondstateIv = Utils.findRequiredViewAsType(source, R.id.bondstate_iv, "field 'mBondstateIv'", ImageView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mRefuseTv = Utils.findRequiredViewAsType(source, R.id.refuse_tv, "field 'mRefuseTv'", TextView.class);
    target.mNoticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'mNoticeTv'", TextView.class);
    target.mDesTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'mDesTv'", TextView.class);
    target.mMargainRl = Utils.findRequiredViewAsType(source, R.id.margain_rl, "field 'mMargainRl'", RelativeLayout.class);
    // Clicks on the pay button pass through this debouncing first and then through the 800 ms
    // check inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.pay_tv, "field 'mPayTv' and method 'onViewClicked'");
    target.mPayTv = Utils.castView(view, R.id.pay_tv, "field 'mPayTv'", TextView.class);
    view2514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_tv, "field 'mAccountTv' and method 'onViewClicked'");
    target.mAccountTv = Utils.castView(view, R.id.account_tv, "field 'mAccountTv'", TextView.class);
    view55dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGifthintTv = Utils.findRequiredViewAsType(source, R.id.gifthint_tv, "field 'mGifthintTv'", TextView.class);
    // The WeChat checkbox and its row each get their own listener, but both land in the same
    // onViewClicked branch. The Alipay pair below works the same way.
    view = Utils.findRequiredView(source, R.id.weixin_cb, "field 'mWeixinCb' and method 'onViewClicked'");
    target.mWeixinCb = Utils.castView(view, R.id.weixin_cb, "field 'mWeixinCb'", CheckBox.class);
    view2406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_rl, "field 'mWeixinRl' and method 'onViewClicked'");
    target.mWeixinRl = Utils.castView(view, R.id.weixin_rl, "field 'mWeixinRl'", RelativeLayout.class);
    view2407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_cb, "field 'mAlipayCb' and method 'onViewClicked'");
    target.mAlipayCb = Utils.castView(view, R.id.alipay_cb, "field 'mAlipayCb'", CheckBox.class);
    view290b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_rl, "field 'mAlipayRl' and method 'onViewClicked'");
    target.mAlipayRl = Utils.castView(view, R.id.alipay_rl, "field 'mAlipayRl'", RelativeLayout.class);
    view2426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBondActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails at this check
    // rather than clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mBackIv = null;
    target.mTitleTv = null;
    target.mTitleRl = null;
    target.mBondMoney = null;
    target.mBondstateIv = null;
    target.mStateTv = null;
    target.mRefuseTv = null;
    target.mNoticeTv = null;
    target.mDesTv = null;
    target.mMargainRl = null;
    target.mPayTv = null;
    target.mAccountTv = null;
    target.mGifthintTv = null;
    target.mWeixinCb = null;
    target.mWeixinRl = null;
    target.mAlipayCb = null;
    target.mAlipayRl = null;

    // Clearing each listener drops the anonymous class's reference to the activity, and the held
    // views are then released.
    view223a.setOnClickListener(null);
    view223a = null;
    view2514.setOnClickListener(null);
    view2514 = null;
    view55dc.setOnClickListener(null);
    view55dc = null;
    view2406.setOnClickListener(null);
    view2406 = null;
    view2407.setOnClickListener(null);
    view2407 = null;
    view290b.setOnClickListener(null);
    view290b = null;
    view2426.setOnClickListener(null);
    view2426 = null;
  }
}
