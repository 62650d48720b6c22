/*
 * Looks up twelve views of NewShoperActivityView, covering the price texts, the panel container,
 * the four countdown boxes and the shopkeeper row, and assigns them into the target's
 * package-private fields. unbind() clears the same fields, so the target must not touch its views
 * after that.
 */
package com.solririo.laiai.ui.widget.commodity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class NewShoperActivityView_ViewBinding implements Unbinder {
  private NewShoperActivityView target;

  /**
   * Each lookup throws if its id is absent from source or the view has a different type. A layout
   * used with this class therefore needs all twelve ids, including rl_time and tv_shopkeeper_icon,
   * even though NewShoperActivityView only writes to some of them.
   */
  public NewShoperActivityView_ViewBinding(NewShoperActivityView target, View source) {
    this.target = target;

    target.mTvNewshopperRmb = Utils.findRequiredViewAsType(source, R.id.tv_newshopper_rmb, "field 'mTvNewshopperRmb'", TextView.class);
    target.mTvNewshopperPrice = Utils.findRequiredViewAsType(source, R.id.tv_newshopper_price, "field 'mTvNewshopperPrice'", TextView.class);
    target.mTvNewshopperDescrip = Utils.findRequiredViewAsType(source, R.id.tv_newshopper_descrip, "field 'mTvNewshopperDescrip'", TextView.class);
    target.mRlActivityNewshopper = Utils.findRequiredViewAsType(source, R.id.rl_activity_newshopper, "field 'mRlActivityNewshopper'", RelativeLayout.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mTvHour'", TextView.class);
    target.mTvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'mTvMinute'", TextView.class);
    target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
    target.mRlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'mRlTime'", LinearLayout.class);
    target.ll_shopkeeper = Utils.findRequiredViewAsType(source, R.id.ll_shopkeeper, "field 'll_shopkeeper'", LinearLayout.class);
    target.tv_shopkeeper = Utils.findRequiredViewAsType(source, R.id.tv_shopkeeper, "field 'tv_shopkeeper'", TextView.class);
    target.tvShopkeeperIcon = Utils.findRequiredViewAsType(source, R.id.tv_shopkeeper_icon, "field 'tvShopkeeperIcon'", TextView.class);
  }

  @Override
  public void unbind() {
    NewShoperActivityView target = this.target;
    // Clearing this.target first makes a repeated unbind() throw here rather than run again on an
    // already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNewshopperRmb = null;
    target.mTvNewshopperPrice = null;
    target.mTvNewshopperDescrip = null;
    target.mRlActivityNewshopper = null;
    target.mTvDay = null;
    target.mTvHour = null;
    target.mTvMinute = null;
    target.mTvSecond = null;
    target.mRlTime = null;
    target.ll_shopkeeper = null;
    target.tv_shopkeeper = null;
    target.tvShopkeeperIcon = null;
  }
}
