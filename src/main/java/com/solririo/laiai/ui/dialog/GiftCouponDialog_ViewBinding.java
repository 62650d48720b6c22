/*
 * Wires the coupon dialog to its layout. It looks up the coupon text, close button, divider, list,
 * title and illustration views under a root view and stores them in the dialog's fields. Clicks on
 * close and on the illustration go to onViewClicked through debouncing listeners. unbind clears
 * the fields and the listeners, and may be called only once.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class GiftCouponDialog_ViewBinding implements Unbinder {
  private GiftCouponDialog target;

  /**
   * The close and illustration views are kept so unbind can remove their click listeners.
   */
  private View mCloseView;

  private View mIllustrationIvView;

  @UiThread
  public GiftCouponDialog_ViewBinding(GiftCouponDialog target) {
    // Uses the window's decor view as the root, so this works only after setContentView, as in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftCouponDialog_ViewBinding(final GiftCouponDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field's name if the id is missing or has the wrong
    // type.
    target.mCouponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'mCouponTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onViewClicked'");
    target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", ImageView.class);
    mCloseView = view;
    // Debouncing drops rapid repeat taps, so close or the listener is not triggered twice in a
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider is bound as a plain View, with no cast.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.illustration_iv, "field 'mIllustrationIv' and method 'onViewClicked'");
    target.mIllustrationIv = Utils.castView(view, R.id.illustration_iv, "field 'mIllustrationIv'", ImageView.class);
    mIllustrationIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCouponDialog target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponTv = null;
    target.mClose = null;
    target.mLine = null;
    target.mRecylerview = null;
    target.mTitle = null;
    target.mIllustrationIv = null;

    // Clearing the listeners stops the views from keeping the dialog reachable.
    mCloseView.setOnClickListener(null);
    mCloseView = null;
    mIllustrationIvView.setOnClickListener(null);
    mIllustrationIvView = null;
  }
}
