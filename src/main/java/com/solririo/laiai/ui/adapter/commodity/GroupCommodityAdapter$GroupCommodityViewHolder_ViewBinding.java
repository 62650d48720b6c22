/*
 * Looks up each view of a group-buy item row by its resource id and stores it in the matching
 * field of a GroupCommodityAdapter.GroupCommodityViewHolder, then sets those fields back to null
 * on unbind. The holder's fields hold usable views only after the constructor has run. unbind
 * works once; a second call throws.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class GroupCommodityAdapter$GroupCommodityViewHolder_ViewBinding implements Unbinder {
  private GroupCommodityAdapter.GroupCommodityViewHolder target;

  /**
   * Every lookup is required, so the row layout must contain all fourteen ids. If one is missing,
   * or a typed view has a different class, ButterKnife throws an exception whose message uses the
   * quoted field description.
   */
  public GroupCommodityAdapter$GroupCommodityViewHolder_ViewBinding(
      GroupCommodityAdapter.GroupCommodityViewHolder target, View source) {
    this.target = target;

    target.mCommodityIv = Utils.findRequiredViewAsType(source, R.id.commodity_iv, "field 'mCommodityIv'", ImageView.class);
    target.mCommodityactivityIv = Utils.findRequiredViewAsType(source, R.id.commodityactivity_iv, "field 'mCommodityactivityIv'", ImageView.class);
    target.mPresellIv = Utils.findRequiredViewAsType(source, R.id.presell_iv, "field 'mPresellIv'", ImageView.class);
    target.mCommodityNameTv = Utils.findRequiredViewAsType(source, R.id.commodity_name_tv, "field 'mCommodityNameTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.spec_tv, "field 'mSpecTv'", TextView.class);
    target.mGrouppriceTv = Utils.findRequiredViewAsType(source, R.id.groupprice_tv, "field 'mGrouppriceTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mOriginalpriceTv = Utils.findRequiredViewAsType(source, R.id.originalprice_tv, "field 'mOriginalpriceTv'", TextView.class);
    target.mGreentagTv = Utils.findRequiredViewAsType(source, R.id.greentag_tv, "field 'mGreentagTv'", TextView.class);
    target.mGroupTv = Utils.findRequiredViewAsType(source, R.id.group_tv, "field 'mGroupTv'", TextView.class);
    target.mGroupNumberTv = Utils.findRequiredViewAsType(source, R.id.groupnumber_tv, "field 'mGroupNumberTv'", TextView.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    // The footer and head views are plain View fields, so they are looked up without a type check.
    target.mFooterView = Utils.findRequiredView(source, R.id.footer_view, "field 'mFooterView'");
    target.mHeadView = Utils.findRequiredView(source, R.id.head_view, "field 'mHeadView'");
  }

  @Override
  public void unbind() {
    GroupCommodityAdapter.GroupCommodityViewHolder target = this.target;
    // A null target means unbind already ran, so calling it again fails at once instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the holder before clearing the holder's fields, so it
    // holds no view references afterwards.
    this.target = null;

    target.mCommodityIv = null;
    target.mCommodityactivityIv = null;
    target.mPresellIv = null;
    target.mCommodityNameTv = null;
    target.mSpecTv = null;
    target.mGrouppriceTv = null;
    target.mPriceTv = null;
    target.mOriginalpriceTv = null;
    target.mGreentagTv = null;
    target.mGroupTv = null;
    target.mGroupNumberTv = null;
    target.mRl = null;
    target.mFooterView = null;
    target.mHeadView = null;
  }
}
