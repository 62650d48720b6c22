/*
 * Wires the gift-goods dialog to its layout. It looks up the close button, divider, list, title,
 * illustration and coupon text views under a root view and stores them in the dialog's fields.
 * Clicks on close and on the illustration go to onViewClicked through debouncing listeners. unbind
 * clears the fields and the listeners, and may be called only once.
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

public class GiftGoodDialog_ViewBinding implements Unbinder {
  private GiftGoodDialog target;

  /**
   * The close and illustration views are kept so unbind can remove their click listeners.
   */
  private View mCloseView;

  private View mIllustrationIvView;

  @UiThread
  public GiftGoodDialog_ViewBinding(GiftGoodDialog target) {
    // Roots the lookups at the window's decor view, which requires the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftGoodDialog_ViewBinding(final GiftGoodDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the field's name when the id is absent or has the wrong type.
    view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onViewClicked'");
    target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", ImageView.class);
    mCloseView = view;
    // Debouncing drops rapid repeat taps on close.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The coupon text is bound even though this dialog never changes it.
    target.mCouponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'mCouponTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftGoodDialog target = this.target;
    // Calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClose = null;
    target.mLine = null;
    target.mRecylerview = null;
    target.mTitle = null;
    target.mIllustrationIv = null;
    target.mCouponTv = null;

    // Clearing the listeners lets the views stop referencing the dialog.
    mCloseView.setOnClickListener(null);
    mCloseView = null;
    mIllustrationIvView.setOnClickListener(null);
    mIllustrationIvView = null;
  }
}
