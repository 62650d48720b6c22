/*
 * Binds an OrderConfirmActivity's list view, its text view and its back-frame click through
 * butterknife helpers, then releases them in unbind. The one-argument constructor searches the
 * window's decor view. unbind may run only once.
 */
package com.solririo.laiai.ui.activity.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundTextView;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  private OrderConfirmActivity target;

  private View vidAocBackFrame;

  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    // The whole decor view is the search root, so the content layout must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.vid_aoc_recy = Utils.findRequiredViewAsType(source, R.id.vid_aoc_recy, "field 'vid_aoc_recy'", RecyclerView.class);
    target.vid_integral_growth_tv = Utils.findRequiredViewAsType(source, R.id.vid_integral_growth_tv, "field 'vid_integral_growth_tv'", RoundTextView.class);
    // The back frame is kept in a field only so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.vid_aoc_back_frame, "method 'onClick'");
    vidAocBackFrame = view;
    // The debouncing listener forwards clicks to target.onClick and drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderConfirmActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_aoc_recy = null;
    target.vid_integral_growth_tv = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    vidAocBackFrame.setOnClickListener(null);
    vidAocBackFrame = null;
  }
}
