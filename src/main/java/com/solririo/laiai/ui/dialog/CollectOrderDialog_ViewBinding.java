/*
 * Connects CollectOrderDialog's annotated views and its onViewClicked method to the inflated
 * layout. The constructor finds each required view by id, casts it to the field's type, stores it
 * and wires the close and go-to-order clicks. unbind undoes all of it and may run only once.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NoScrollViewPager;
import com.solririo.laiai.ui.widget.tablayout.SlidingTabLayout;

public class CollectOrderDialog_ViewBinding implements Unbinder {
  private CollectOrderDialog target;

  /**
   * Remembered so unbind can remove the listeners.
   */
  private View mCloseView;
  private View mToOrderView;

  @UiThread
  public CollectOrderDialog_ViewBinding(final CollectOrderDialog target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, with a message naming the field and method.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    mCloseView = view;
    // Clicks pass through a debouncing listener, which drops rapid repeats before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_to_order, "field 'mTvToOrder' and method 'onViewClicked'");
    target.mTvToOrder = Utils.castView(view, R.id.tv_to_order, "field 'mTvToOrder'", TextView.class);
    mToOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_tips_tv = Utils.findRequiredViewAsType(source, R.id.iv_tips_tv, "field 'iv_tips_tv'", TextView.class);
  }

  /**
   * A second call throws; the first nulls the dialog's view fields and removes both click
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    CollectOrderDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mTablayout = null;
    target.mViewpager = null;
    target.mTvToOrder = null;
    target.iv_tips_tv = null;

    mCloseView.setOnClickListener(null);
    mCloseView = null;
    mToOrderView.setOnClickListener(null);
    mToOrderView = null;
  }
}
