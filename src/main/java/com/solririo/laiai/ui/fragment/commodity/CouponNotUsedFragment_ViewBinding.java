/*
 * Binds CouponNotUsedFragment's four views from the inflated layout and routes clicks on
 * getcoupon_tv to onViewClicked. It keeps its own reference to that button so unbind can remove
 * the click listener after the fragment's fields are cleared.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public class CouponNotUsedFragment_ViewBinding implements Unbinder {
  private CouponNotUsedFragment target;

  /**
   * Held apart from the fragment's field so the listener can still be removed in unbind after
   * mGetcouponTv is nulled.
   */
  private View getcouponTvView;

  public CouponNotUsedFragment_ViewBinding(final CouponNotUsedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    View view;
    // The view is looked up once and then cast, because it serves both the field and the click
    // handler.
    view = Utils.findRequiredView(source, R.id.getcoupon_tv, "field 'mGetcouponTv' and method 'onViewClicked'");
    target.mGetcouponTv = Utils.castView(view, R.id.getcoupon_tv, "field 'mGetcouponTv'", TextView.class);
    getcouponTvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens the coupon list
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mTvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'mTvEmptyData'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponNotUsedFragment target = this.target;
    // A second unbind throws, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
    target.mRefresh = null;
    target.mGetcouponTv = null;
    target.mTvEmptyData = null;

    // Removing the listener drops its hold on the fragment, and the listener can no longer call
    // onViewClicked after unbind.
    getcouponTvView.setOnClickListener(null);
    getcouponTvView = null;
  }
}
