/*
 * Connects OrderConfirmCouponFragment to its layout. The constructor finds the empty-data text,
 * the recycler and the confirm text in source, stores them in the fragment's fields and routes
 * confirm clicks to the fragment's onClick. unbind clears those fields and the listener again.
 */
package com.solririo.laiai.ui.fragment.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class OrderConfirmCouponFragment_ViewBinding implements Unbinder {
  private OrderConfirmCouponFragment target;

  private View confirmTvView;

  public OrderConfirmCouponFragment_ViewBinding(final OrderConfirmCouponFragment target,
      View source) {
    this.target = target;

    target.vid_focc_empty_data = Utils.findRequiredViewAsType(source, R.id.vid_focc_empty_data, "field 'vid_focc_empty_data'", TextView.class);
    target.vid_focc_recycler = Utils.findRequiredViewAsType(source, R.id.vid_focc_recycler, "field 'vid_focc_recycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.vid_focc_confirm_tv, "field 'vid_focc_confirm_tv' and method 'onClick'");
    target.vid_focc_confirm_tv = Utils.castView(view, R.id.vid_focc_confirm_tv, "field 'vid_focc_confirm_tv'", TextView.class);
    confirmTvView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    final OrderConfirmCouponFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_focc_empty_data = null;
    target.vid_focc_recycler = null;
    target.vid_focc_confirm_tv = null;

    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
  }
}
