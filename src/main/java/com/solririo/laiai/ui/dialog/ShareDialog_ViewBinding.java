/*
 * Binds the ShareDialog's views to its fields and sends their clicks to it, using Butter Knife's
 * helpers. The constructor looks up each required view under a root view and casts it into the
 * matching field of the dialog. For the eight clickable views it also installs a debouncing
 * listener that forwards to the dialog's onViewClicked, and it keeps a reference to each of those
 * views. unbind reverses this once: it nulls the dialog's fields, detaches the listeners and drops
 * the kept views, and a second call throws.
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

public class ShareDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ShareDialog target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the seven view
   * fields below.
   */
  private View cancleIvView;

  private View creatadView;

  private View qqTvView;

  private View qqzoneTvView;

  private View sinaTvView;

  private View weixinTvView;

  private View pyqTvView;

  private View linkTvView;

  public ShareDialog_ViewBinding(ShareDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content must already
    // be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, and the
    // text names the field and method in that message. castView likewise throws if the view is not
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.cancle_iv, "field 'mCancleIv' and method 'onViewClicked'");
    target.mCancleIv = Utils.castView(view, R.id.cancle_iv, "field 'mCancleIv'", ImageView.class);
    cancleIvView = view;
    // The debouncing listener ignores further clicks until the first one has been delivered, so a
    // quick double tap reaches onViewClicked once. All eight listeners call the same method, which
    // must tell the views apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.creatad, "field 'mCreatad' and method 'onViewClicked'");
    target.mCreatad = Utils.castView(view, R.id.creatad, "field 'mCreatad'", TextView.class);
    creatadView = view;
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
    view = Utils.findRequiredView(source, R.id.qqzone_tv, "field 'mQqzoneTv' and method 'onViewClicked'");
    target.mQqzoneTv = Utils.castView(view, R.id.qqzone_tv, "field 'mQqzoneTv'", TextView.class);
    qqzoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sina_tv, "field 'mSinaTv' and method 'onViewClicked'");
    target.mSinaTv = Utils.castView(view, R.id.sina_tv, "field 'mSinaTv'", TextView.class);
    sinaTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two layouts get no listener and no kept view, so unbind only nulls their dialog fields.
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'mLl2'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.link_tv, "field 'mLinkTv' and method 'onViewClicked'");
    target.mLinkTv = Utils.castView(view, R.id.link_tv, "field 'mLinkTv'", TextView.class);
    linkTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'mLl1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    // Reading the target into a local and clearing the field first makes a second unbind fail fast
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancleIv = null;
    target.mCreatad = null;
    target.mQqTv = null;
    target.mQqzoneTv = null;
    target.mSinaTv = null;
    target.mLl2 = null;
    target.mWeixinTv = null;
    target.mPyqTv = null;
    target.mLinkTv = null;
    target.mLl1 = null;

    // Removing the listeners drops the anonymous classes' hold on the dialog, so the views no
    // longer keep it reachable.
    cancleIvView.setOnClickListener(null);
    cancleIvView = null;
    creatadView.setOnClickListener(null);
    creatadView = null;
    qqTvView.setOnClickListener(null);
    qqTvView = null;
    qqzoneTvView.setOnClickListener(null);
    qqzoneTvView = null;
    sinaTvView.setOnClickListener(null);
    sinaTvView = null;
    weixinTvView.setOnClickListener(null);
    weixinTvView = null;
    pyqTvView.setOnClickListener(null);
    pyqTvView = null;
    linkTvView.setOnClickListener(null);
    linkTvView = null;
  }
}
