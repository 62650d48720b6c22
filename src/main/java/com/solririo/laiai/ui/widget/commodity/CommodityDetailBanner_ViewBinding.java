/*
 * Links the banner's three @BindView fields to views in a source hierarchy by id and clears them
 * again on unbind. The binding is single-use: after unbind it holds no target, and a second unbind
 * throws.
 */
package com.solririo.laiai.ui.widget.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CommodityDetailBanner_ViewBinding implements Unbinder {
  private CommodityDetailBanner target;

  public CommodityDetailBanner_ViewBinding(CommodityDetailBanner target) {
    // The banner itself is the view hierarchy that is searched.
    this(target, target);
  }

  public CommodityDetailBanner_ViewBinding(CommodityDetailBanner target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.mVpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'mVpContainer'", ViewPager.class);
    target.mTvIndicatorFull = Utils.findRequiredViewAsType(source, R.id.tv_indicator_full, "field 'mTvIndicatorFull'", TextView.class);
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'", TextView.class);
  }

  @Override
  public void unbind() {
    CommodityDetailBanner target = this.target;
    // The target is set to null below, so this guard rejects any second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpContainer = null;
    target.mTvIndicatorFull = null;
    target.mTvIndicator = null;
  }
}
