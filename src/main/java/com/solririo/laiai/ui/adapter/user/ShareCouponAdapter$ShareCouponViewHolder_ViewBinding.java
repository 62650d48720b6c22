/*
 * Holds the view lookups for one share-coupon list row. The constructor finds each required view
 * in the row layout and assigns it to the matching holder field, and unbind later clears those
 * same fields. The holder's constructor calls ButterKnife.bind, which reaches this constructor, so
 * the fields can be used from onBindViewHolder onward.
 */
package com.solririo.laiai.ui.adapter.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NiceImageView;

public class ShareCouponAdapter$ShareCouponViewHolder_ViewBinding implements Unbinder {
  private ShareCouponAdapter.ShareCouponViewHolder target;

  public ShareCouponAdapter$ShareCouponViewHolder_ViewBinding(
      ShareCouponAdapter.ShareCouponViewHolder target, View source) {
    // Kept so that unbind can clear the same holder; a null value marks the bindings as already
    // released, and a second unbind then throws.
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type, so the
    // layout and these field types must change together.
    target.mIvCommodityPic = Utils.findRequiredViewAsType(source, R.id.iv_commodity_pic, "field 'mIvCommodityPic'", NiceImageView.class);
    target.mTvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'mTvCommodityName'", TextView.class);
    target.mTvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'mTvCouponAmount'", TextView.class);
    target.mTvCouponNeed = Utils.findRequiredViewAsType(source, R.id.tv_coupon_need, "field 'mTvCouponNeed'", TextView.class);
    target.mRlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'mRlLeft'", RelativeLayout.class);
    target.mTvShareNumber = Utils.findRequiredViewAsType(source, R.id.tv_share_number, "field 'mTvShareNumber'", TextView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    target.mRlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'mRlRight'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShareCouponAdapter.ShareCouponViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCommodityPic = null;
    target.mTvCommodityName = null;
    target.mTvCouponAmount = null;
    target.mTvCouponNeed = null;
    target.mRlLeft = null;
    target.mTvShareNumber = null;
    target.mTvShare = null;
    target.mRlRight = null;
  }
}
