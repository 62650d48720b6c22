/*
 * Looks up fourteen views of ReduceActivityView, covering the price texts, the countdown container
 * and boxes, the status label and the shopkeeper row, and assigns them into the target's fields.
 * unbind() clears the same fields so the target no longer holds onto its views.
 */
package com.solririo.laiai.ui.widget.commodity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class ReduceActivityView_ViewBinding implements Unbinder {
  private ReduceActivityView target;

  /**
   * Every id here must exist in the inflated layout with the stated type, or
   * findRequiredViewAsType throws while binding. That includes tv_rmb, which ReduceActivityView
   * never writes to.
   */
  public ReduceActivityView_ViewBinding(ReduceActivityView target, View source) {
    this.target = target;

    target.mTvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'mTvRmb'", TextView.class);
    target.mTvReduceactivityPrice = Utils.findRequiredViewAsType(source, R.id.tv_reduceactivity_price, "field 'mTvReduceactivityPrice'", TextView.class);
    target.mTvOriginalprice = Utils.findRequiredViewAsType(source, R.id.tv_originalprice, "field 'mTvOriginalprice'", TextView.class);
    target.mTvReduceprice = Utils.findRequiredViewAsType(source, R.id.tv_reduceprice, "field 'mTvReduceprice'", TextView.class);
    target.mRlReducetime = Utils.findRequiredViewAsType(source, R.id.rl_reducetime, "field 'mRlReducetime'", RelativeLayout.class);
    target.mTvTimestatus = Utils.findRequiredViewAsType(source, R.id.tv_timestatus, "field 'mTvTimestatus'", TextView.class);
    // tv_second, tv_minute, tv_hour and tv_day are ids that NewShoperActivityView's layout also
    // uses, but each lookup is resolved within this panel's own source view.
    target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
    target.mTvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'mTvMinute'", TextView.class);
    target.mTvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mTvHour'", TextView.class);
    target.mRlReduceprice = Utils.findRequiredViewAsType(source, R.id.rl_reduceprice, "field 'mRlReduceprice'", RelativeLayout.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.tvShopkeeperText = Utils.findRequiredViewAsType(source, R.id.tv_shopkeeper_text, "field 'tvShopkeeperText'", TextView.class);
    target.ll_shopkeeper = Utils.findRequiredViewAsType(source, R.id.ll_shopkeeper, "field 'll_shopkeeper'", LinearLayout.class);
    target.tv_shopkeeper = Utils.findRequiredViewAsType(source, R.id.tv_shopkeeper, "field 'tv_shopkeeper'", TextView.class);
  }

  @Override
  public void unbind() {
    ReduceActivityView target = this.target;
    // Because target is nulled on the first call, any later unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRmb = null;
    target.mTvReduceactivityPrice = null;
    target.mTvOriginalprice = null;
    target.mTvReduceprice = null;
    target.mRlReducetime = null;
    target.mTvTimestatus = null;
    target.mTvSecond = null;
    target.mTvMinute = null;
    target.mTvHour = null;
    target.mRlReduceprice = null;
    target.mTvDay = null;
    target.tvShopkeeperText = null;
    target.ll_shopkeeper = null;
    target.tv_shopkeeper = null;
  }
}
