/*
 * Binds RegisterSuccessActivity's two text views from the given root and sends clicks on both of
 * them to its onViewClicked. Both views are also kept in fields so unbind can clear their
 * listeners. unbind nulls the fields and throws if it is called a second time.
 */
package com.solririo.laiai.ui.activity.laiailogin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class RegisterSuccessActivity_ViewBinding implements Unbinder {
  private RegisterSuccessActivity target;

  private View mTonextTvClick;
  private View mShopperupdateTvClick;

  public RegisterSuccessActivity_ViewBinding(RegisterSuccessActivity target) {
    // Searches from the window's decor view, so both ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterSuccessActivity_ViewBinding(final RegisterSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description when the id is missing, naming both the field and the click
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.tonext_tv, "field 'mTonextTv' and method 'onViewClicked'");
    target.mTonextTv = Utils.castView(view, R.id.tonext_tv, "field 'mTonextTv'", TextView.class);
    mTonextTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above: one lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.shopperupdate_tv, "field 'mShopperupdateTv' and method 'onViewClicked'");
    target.mShopperupdateTv = Utils.castView(view, R.id.shopperupdate_tv, "field 'mShopperupdateTv'", TextView.class);
    mShopperupdateTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterSuccessActivity target = this.target;
    // Guards against a second unbind; target is set to null right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTonextTv = null;
    target.mShopperupdateTv = null;

    // Listeners are cleared before the view references are dropped, because once the fields are
    // null the views can no longer be reached.
    mTonextTvClick.setOnClickListener(null);
    mTonextTvClick = null;
    mShopperupdateTvClick.setOnClickListener(null);
    mShopperupdateTvClick = null;
  }
}
