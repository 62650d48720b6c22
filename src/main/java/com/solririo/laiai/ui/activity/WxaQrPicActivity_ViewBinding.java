/*
 * Connects the WxaQrPicActivity fields to views found under a source view. Clicks on the back and
 * save views go to onViewClicked, which tells them apart by id. unbind, allowed only once, nulls
 * the fields and removes both listeners.
 */
package com.solririo.laiai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class WxaQrPicActivity_ViewBinding implements Unbinder {
  private WxaQrPicActivity target;

  /**
   * Both clickable views are kept so unbind can detach their listeners after the fields are
   * nulled.
   */
  private View backIvView;

  private View keepTvView;

  public WxaQrPicActivity_ViewBinding(WxaQrPicActivity target) {
    // Uses the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WxaQrPicActivity_ViewBinding(final WxaQrPicActivity target, View source) {
    this.target = target;

    View view;
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    // Looked up as a plain View first, so the same instance gets both the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    // Debounced, so a rapid second tap is dropped rather than calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStorenameTv = Utils.findRequiredViewAsType(source, R.id.storename_tv, "field 'mStorenameTv'", TextView.class);
    target.mStoredescribeTv = Utils.findRequiredViewAsType(source, R.id.storedescribe_tv, "field 'mStoredescribeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.keep_tv, "field 'mKeepTv' and method 'onViewClicked'");
    target.mKeepTv = Utils.castView(view, R.id.keep_tv, "field 'mKeepTv'", TextView.class);
    keepTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'", ImageView.class);
  }

  @Override
  public void unbind() {
    WxaQrPicActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mBackIv = null;
    target.mStorenameTv = null;
    target.mStoredescribeTv = null;
    target.mKeepTv = null;
    target.mImageview = null;

    // Detaching the listeners removes the views' references to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    keepTvView.setOnClickListener(null);
    keepTvView = null;
  }
}
