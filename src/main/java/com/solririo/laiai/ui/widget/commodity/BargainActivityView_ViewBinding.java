/*
 * Connects a BargainActivityView to its inflated layout by looking up each annotated view by id
 * and writing it into the target's fields, and undoes that on unbind. Each lookup is required and
 * typed, so a layout that lacks one of these ids, or holds a different view type there, makes the
 * constructor throw instead of leaving a null field. The ids and fields listed here must stay in
 * step with the @BindView annotations in BargainActivityView.
 */
package com.solririo.laiai.ui.widget.commodity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class BargainActivityView_ViewBinding implements Unbinder {
  private BargainActivityView target;

  public BargainActivityView_ViewBinding(BargainActivityView target, View source) {
    this.target = target;

    target.mTvBargainRmb = Utils.findRequiredViewAsType(source, R.id.tv_bargain_rmb, "field 'mTvBargainRmb'", TextView.class);
    target.mTvBargainPrice = Utils.findRequiredViewAsType(source, R.id.tv_bargain_price, "field 'mTvBargainPrice'", TextView.class);
    target.mTvBargainDescrip = Utils.findRequiredViewAsType(source, R.id.tv_bargain_descrip, "field 'mTvBargainDescrip'", TextView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mTvHour'", TextView.class);
    target.mTvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'mTvMinute'", TextView.class);
    target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
    target.mRlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'mRlTime'", LinearLayout.class);
    target.mRlActivityBargain = Utils.findRequiredViewAsType(source, R.id.rl_activity_bargain, "field 'mRlActivityBargain'", RelativeLayout.class);
    target.ll_shopkeeper = Utils.findRequiredViewAsType(source, R.id.ll_shopkeeper, "field 'll_shopkeeper'", LinearLayout.class);
    target.tv_shopkeeper = Utils.findRequiredViewAsType(source, R.id.tv_shopkeeper, "field 'tv_shopkeeper'", TextView.class);
    target.tvShopkeeperIcon = Utils.findRequiredViewAsType(source, R.id.tv_shopkeeper_icon, "field 'tvShopkeeperIcon'", TextView.class);
  }

  @Override
  public void unbind() {
    BargainActivityView target = this.target;
    // The target reference is cleared before the fields, so a second unbind finds null and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the view references; any refresh call on the target after this
    // hits null fields.
    target.mTvBargainRmb = null;
    target.mTvBargainPrice = null;
    target.mTvBargainDescrip = null;
    target.mTvDay = null;
    target.mTvHour = null;
    target.mTvMinute = null;
    target.mTvSecond = null;
    target.mRlTime = null;
    target.mRlActivityBargain = null;
    target.ll_shopkeeper = null;
    target.tv_shopkeeper = null;
    target.tvShopkeeperIcon = null;
  }
}
