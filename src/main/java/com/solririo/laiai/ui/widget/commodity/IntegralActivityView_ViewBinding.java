/*
 * Wires a ButterKnife binding for IntegralActivityView: the constructor finds the nine required
 * views under the inflated root, stores them in the target's fields and attaches a click handler
 * to the spec row that calls the target's onViewClicked(). unbind() nulls those fields, then
 * removes that handler and forgets the row, and it throws if called a second time.
 */
package com.solririo.laiai.ui.widget.commodity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class IntegralActivityView_ViewBinding implements Unbinder {
  private IntegralActivityView target;

  /**
   * The spec row is kept here because unbind() must remove its click listener after the target's
   * own field has been nulled.
   */
  private View rlSpecView;

  public IntegralActivityView_ViewBinding(final IntegralActivityView target, View source) {
    this.target = target;

    View view;
    target.mTvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'mTvCommodityPrice'", TextView.class);
    target.mTvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'mTvCommodityName'", TextView.class);
    target.mTvCommodityDes = Utils.findRequiredViewAsType(source, R.id.tv_commodity_des, "field 'mTvCommodityDes'", TextView.class);
    target.mCommodityGreentagTv = Utils.findRequiredViewAsType(source, R.id.commodity_greentag_tv, "field 'mCommodityGreentagTv'", TextView.class);
    target.mRlCommodityGreentag = Utils.findRequiredViewAsType(source, R.id.rl_commodity_greentag, "field 'mRlCommodityGreentag'", RelativeLayout.class);
    // The spec row is fetched as a plain View first, so the same object can be cast for the field
    // and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.rl_spec, "field 'mRlSpec' and method 'onViewClicked'");
    target.mRlSpec = Utils.castView(view, R.id.rl_spec, "field 'mRlSpec'", RelativeLayout.class);
    rlSpecView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so one burst of clicks reaches
    // onViewClicked() once; the anonymous class reads the final constructor parameter target, not
    // the field unbind() clears.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.mTvIllustration = Utils.findRequiredViewAsType(source, R.id.tv_illustration, "field 'mTvIllustration'", TextView.class);
    target.vid_reason_recommend_linear = Utils.findRequiredViewAsType(source, R.id.vid_reason_recommend_linear, "field 'vid_reason_recommend_linear'", LinearLayout.class);
    target.vid_recycler = Utils.findRequiredViewAsType(source, R.id.vid_recycler, "field 'vid_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IntegralActivityView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommodityPrice = null;
    target.mTvCommodityName = null;
    target.mTvCommodityDes = null;
    target.mCommodityGreentagTv = null;
    target.mRlCommodityGreentag = null;
    target.mRlSpec = null;
    target.mTvIllustration = null;
    target.vid_reason_recommend_linear = null;
    target.vid_recycler = null;

    // The listener is removed only after the target check above, so a second unbind() throws
    // before reaching this line instead of failing on a null rlSpecView.
    rlSpecView.setOnClickListener(null);
    rlSpecView = null;
  }
}
