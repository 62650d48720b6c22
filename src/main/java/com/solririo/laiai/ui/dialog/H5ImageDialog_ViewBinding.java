/*
 * ButterKnife finds this binding class by its name for H5ImageDialog. It assigns eleven view
 * fields and routes clicks on the close, save and three share views to onViewClicked through
 * debouncing listeners. The clickable views are kept in their own fields so unbind can detach the
 * listeners, then null both them and the dialog's fields.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class H5ImageDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a non-null value means the bindings are still live.
   */
  private H5ImageDialog target;

  private View closeIvView;
  private View saveTvView;
  private View weixinTvView;
  private View pyqTvView;
  private View qqTvView;

  public H5ImageDialog_ViewBinding(H5ImageDialog target) {
    // Resolves views under the window's decor view, so the dialog's content view must already be
    // set, as onCreate does before calling ButterKnife.
    this(target, target.getWindow().getDecorView());
  }

  public H5ImageDialog_ViewBinding(final H5ImageDialog target, View source) {
    this.target = target;

    View view;
    // Views that are both fields and click targets are found once as plain Views, cast for the
    // field, then kept for unbind. A missing id throws an exception whose text names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'mCloseIv' and method 'onViewClicked'");
    target.mCloseIv = Utils.castView(view, R.id.close_iv, "field 'mCloseIv'", ImageView.class);
    closeIvView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // quick double tap triggers onViewClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, so onViewClicked tells the buttons apart by its id.
        target.onViewClicked(p0);
      }
    });
    // A view with no click handler is looked up and cast in one step; the wrong type throws rather
    // than leaving the field null.
    target.mH5Iv = Utils.findRequiredViewAsType(source, R.id.h5_iv, "field 'mH5Iv'", ImageView.class);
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
    view = Utils.findRequiredView(source, R.id.qq_tv, "field 'mQqTv' and method 'onViewClicked'");
    target.mQqTv = Utils.castView(view, R.id.qq_tv, "field 'mQqTv'", TextView.class);
    qqTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last five views are bound as fields only and get no listeners, so they have no View
    // field of their own here.
    target.mShareLl = Utils.findRequiredViewAsType(source, R.id.share_ll, "field 'mShareLl'", LinearLayout.class);
    target.mH5qrIv = Utils.findRequiredViewAsType(source, R.id.h5qr_iv, "field 'mH5qrIv'", ImageView.class);
    target.mH5qrRl = Utils.findRequiredViewAsType(source, R.id.h5qr_rl, "field 'mH5qrRl'", RelativeLayout.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollView.class);
    target.mQrLl = Utils.findRequiredViewAsType(source, R.id.qr_ll, "field 'mQrLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    H5ImageDialog target = this.target;
    // Calling unbind twice throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseIv = null;
    target.mH5Iv = null;
    target.mSaveTv = null;
    target.mWeixinTv = null;
    target.mPyqTv = null;
    target.mQqTv = null;
    target.mShareLl = null;
    target.mH5qrIv = null;
    target.mH5qrRl = null;
    target.mScrollview = null;
    target.mQrLl = null;

    // The listeners are removed before the references are dropped, because the dialog stays
    // reachable from each listener's captured target.
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
    weixinTvView.setOnClickListener(null);
    weixinTvView = null;
    pyqTvView.setOnClickListener(null);
    pyqTvView = null;
    qqTvView.setOnClickListener(null);
    qqTvView = null;
  }
}
