/*
 * Fills the view fields of a share-coupon row holder from its inflated layout, and clears them
 * again on request. The constructor looks up ten views by resource id and casts each one to its
 * field type. unbind releases those references and can only succeed once.
 */
package com.solririo.laiai.ui.adapter.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NiceImageView;

public class MyShareCouponFragmentAdapter$MyShareCouponViewHolder_ViewBinding implements Unbinder {
  private MyShareCouponFragmentAdapter.MyShareCouponViewHolder target;

  /**
   * ButterKnife's findRequiredViewAsType throws if an id is missing from the layout, and its
   * message names the field. This makes a layout without one of these views fail at holder
   * creation.
   */
  public MyShareCouponFragmentAdapter$MyShareCouponViewHolder_ViewBinding(MyShareCouponFragmentAdapter.MyShareCouponViewHolder target,
      View source) {
    this.target = target;

    target.mIvCommodityPic = Utils.findRequiredViewAsType(source, R.id.iv_commodity_pic, "field 'mIvCommodityPic'", NiceImageView.class);
    target.mTvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'mTvCommodityName'", TextView.class);
    target.mTvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'mTvCouponAmount'", TextView.class);
    target.mTvCouponNeed = Utils.findRequiredViewAsType(source, R.id.tv_coupon_need, "field 'mTvCouponNeed'", TextView.class);
    target.mRlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'mRlLeft'", RelativeLayout.class);
    target.mTvShareNumber = Utils.findRequiredViewAsType(source, R.id.tv_share_number, "field 'mTvShareNumber'", TextView.class);
    target.mIvReceivedState = Utils.findRequiredViewAsType(source, R.id.iv_received_state, "field 'mIvReceivedState'", ImageView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    target.mTvLimiteReceived = Utils.findRequiredViewAsType(source, R.id.tv_limite_received, "field 'mTvLimiteReceived'", TextView.class);
    target.mRlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'mRlRight'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyShareCouponFragmentAdapter.MyShareCouponViewHolder target = this.target;
    // A second unbind call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    // Nulling every field stops the holder from keeping the row's views alive after unbinding.
    target.mIvCommodityPic = null;
    target.mTvCommodityName = null;
    target.mTvCouponAmount = null;
    target.mTvCouponNeed = null;
    target.mRlLeft = null;
    target.mTvShareNumber = null;
    target.mIvReceivedState = null;
    target.mTvShare = null;
    target.mTvLimiteReceived = null;
    target.mRlRight = null;
  }
}
