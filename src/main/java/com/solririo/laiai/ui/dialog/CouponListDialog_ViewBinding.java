/*
 * Connects CouponListDialog's annotated fields and its click method to the views in its layout.
 * The one-argument constructor searches the dialog window's decor view. The two-argument
 * constructor looks up each id, casts it, and stores it in the dialog's fields. unbind clears
 * those fields and the click listener, and calling it a second time throws.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CouponListDialog_ViewBinding implements Unbinder {
  private CouponListDialog target;

  private View sureTvView;

  public CouponListDialog_ViewBinding(CouponListDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponListDialog_ViewBinding(final CouponListDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNonov = Utils.findRequiredViewAsType(source, R.id.nonov, "field 'mNonov'", TextView.class);
    // sure_tv is needed both for the mSureTv field and for the click handler, so the view is found
    // once, cast, and kept in sureTvView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'mSureTv' and method 'onViewClicked'");
    target.mSureTv = Utils.castView(view, R.id.sure_tv, "field 'mSureTv'", TextView.class);
    sureTvView = view;
    // The debouncing listener filters rapid repeat taps before forwarding to onViewClicked, which
    // dismisses the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CouponListDialog target = this.target;
    // target is cleared first, so a second unbind call fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNonov = null;
    target.mSureTv = null;

    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
