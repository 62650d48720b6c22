/*
 * Binds the limited-time activity panel's seventeen child views into a LimiteTimeActivityView and
 * releases them again. The constructor must receive the inflated root of a layout containing every
 * id used here; each lookup is required and typed, so a missing or mistyped view throws during
 * binding. unbind() clears the target reference and then nulls every field it assigned, rejecting
 * any repeat call.
 */
package com.solririo.laiai.ui.widget.commodity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

/**
 * No click handlers are installed here, so unbinding only has to clear fields and needs no extra
 * view references.
 */
public class LimiteTimeActivityView_ViewBinding implements Unbinder {
  private LimiteTimeActivityView target;

  /**
   * Field assignment order has no effect, since each lookup reads only source; all lookups finish
   * before the constructor returns, so the target's refreshView() can run right after binding.
   */
  public LimiteTimeActivityView_ViewBinding(LimiteTimeActivityView target, View source) {
    this.target = target;

    target.mTvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'mTvRmb'", TextView.class);
    target.mTvTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_topPrice, "field 'mTvTopPrice'", TextView.class);
    target.mTvToptitle = Utils.findRequiredViewAsType(source, R.id.tv_toptitle, "field 'mTvToptitle'", TextView.class);
    target.mTvBottomprice = Utils.findRequiredViewAsType(source, R.id.tv_bottomprice, "field 'mTvBottomprice'", TextView.class);
    target.mTvBottomtitle = Utils.findRequiredViewAsType(source, R.id.tv_bottomtitle, "field 'mTvBottomtitle'", TextView.class);
    // These three fields receive the digits that refreshTime() formats, so the layout must provide
    // all of tv_hour, tv_minute and tv_second.
    target.mTvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mTvHour'", TextView.class);
    target.mTvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'mTvMinute'", TextView.class);
    target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
    target.mLlLimitetime = Utils.findRequiredViewAsType(source, R.id.ll_limitetime, "field 'mLlLimitetime'", LinearLayout.class);
    target.mTvLimitetimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_limitetime_end, "field 'mTvLimitetimeEnd'", TextView.class);
    target.mTvLimitetimeStart = Utils.findRequiredViewAsType(source, R.id.tv_limitetime_start, "field 'mTvLimitetimeStart'", TextView.class);
    // The view with id progress must be a ProgressBar, because refreshView() sets its progress
    // directly.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mRlLimitetimeProgress = Utils.findRequiredViewAsType(source, R.id.rl_limitetime_progress, "field 'mRlLimitetimeProgress'", RelativeLayout.class);
    // The shop-keeper row is bound although the shown refresh code changes only the icon's
    // visibility and the price text inside it.
    target.ll_shopkeeper = Utils.findRequiredViewAsType(source, R.id.ll_shopkeeper, "field 'll_shopkeeper'", LinearLayout.class);
    target.tv_shopkeeper = Utils.findRequiredViewAsType(source, R.id.tv_shopkeeper, "field 'tv_shopkeeper'", TextView.class);
    target.tvShopkeeperIcon = Utils.findRequiredViewAsType(source, R.id.tv_shopkeeper_icon, "field 'tvShopkeeperIcon'", TextView.class);
  }

  @Override
  public void unbind() {
    LimiteTimeActivityView target = this.target;
    // A second unbind() finds this.target already null and throws, so the caller must unbind
    // exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every assigned field is reset to null, so the target no longer holds views from the released
    // layout.
    target.mTvRmb = null;
    target.mTvTopPrice = null;
    target.mTvToptitle = null;
    target.mTvBottomprice = null;
    target.mTvBottomtitle = null;
    target.mTvHour = null;
    target.mTvMinute = null;
    target.mTvSecond = null;
    target.mLlLimitetime = null;
    target.mTvLimitetimeEnd = null;
    target.mTvLimitetimeStart = null;
    target.mProgress = null;
    target.mTvProgress = null;
    target.mRlLimitetimeProgress = null;
    target.ll_shopkeeper = null;
    target.tv_shopkeeper = null;
    target.tvShopkeeperIcon = null;
  }
}
