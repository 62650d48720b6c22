/*
 * Binds nine ShareBillDialog views and routes clicks on the cancel, save, WeChat and Moments views
 * to onViewClicked, then reverses both in unbind. The four clickable views are kept here so their
 * listeners can be removed, and the other five are only assigned to the dialog's fields. A missing
 * or wrongly typed view makes the lookup throw.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class ShareBillDialog_ViewBinding implements Unbinder {
  private ShareBillDialog target;

  private View cancelIvView;

  private View saveTvView;

  private View weixinTvView;

  private View pyqTvView;

  /**
   * Uses the window decor view as the search root, which holds the dialog's content once
   * setContentView has run.
   */
  public ShareBillDialog_ViewBinding(ShareBillDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareBillDialog_ViewBinding(ShareBillDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_iv, "field 'mCancelIv' and method 'onViewClicked'");
    target.mCancelIv = Utils.castView(view, R.id.cancel_iv, "field 'mCancelIv'", ImageView.class);
    cancelIvView = view;
    // Each listener captures the constructor's target parameter rather than the field, so it keeps
    // calling the dialog until the listener itself is removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step and is used for views that take no
    // clicks.
    target.mQrIv = Utils.findRequiredViewAsType(source, R.id.qr_iv, "field 'mQrIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'mSaveTv' and method 'onViewClicked'");
    target.mSaveTv = Utils.castView(view, R.id.save_tv, "field 'mSaveTv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_tv, "field 'mWeixinTv' and method 'onViewClicked'");
    target.mWeixinTv = Utils.castView(view, R.id.weixin_tv, "field 'mWeixinTv'", TextView.class);
    weixinTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pyq_tv, "field 'mPyqTv' and method 'onViewClicked'");
    target.mPyqTv = Utils.castView(view, R.id.pyq_tv, "field 'mPyqTv'", TextView.class);
    pyqTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCommodityIv = Utils.findRequiredViewAsType(source, R.id.commodity_iv, "field 'mCommodityIv'", ImageView.class);
    target.mCommoditynameTv = Utils.findRequiredViewAsType(source, R.id.commodityname_tv, "field 'mCommoditynameTv'", TextView.class);
    target.mCommoditypriceTv = Utils.findRequiredViewAsType(source, R.id.commodityprice_tv, "field 'mCommoditypriceTv'", TextView.class);
    // mQrRl is the container later captured into the share bitmap.
    target.mQrRl = Utils.findRequiredViewAsType(source, R.id.qr_rl, "field 'mQrRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareBillDialog target = this.target;
    // Throws when bindings were already cleared, so unbind can run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelIv = null;
    target.mQrIv = null;
    target.mSaveTv = null;
    target.mWeixinTv = null;
    target.mPyqTv = null;
    target.mCommodityIv = null;
    target.mCommoditynameTv = null;
    target.mCommoditypriceTv = null;
    target.mQrRl = null;

    // Detaching the listeners stops the debounced callbacks from reaching the dialog after
    // unbinding.
    cancelIvView.setOnClickListener(null);
    cancelIvView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
    weixinTvView.setOnClickListener(null);
    weixinTvView = null;
    pyqTvView.setOnClickListener(null);
    pyqTvView = null;
  }
}
