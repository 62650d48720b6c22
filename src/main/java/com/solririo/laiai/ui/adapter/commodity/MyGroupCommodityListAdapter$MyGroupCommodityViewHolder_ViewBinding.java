/*
 * Binds each view field of MyGroupCommodityListAdapter.MyGroupCommodityViewHolder to its view in
 * the row layout by resource id, and unbind later sets every one of those fields back to null.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MyGroupCommodityListAdapter$MyGroupCommodityViewHolder_ViewBinding implements Unbinder {
  private MyGroupCommodityListAdapter.MyGroupCommodityViewHolder target;

  /**
   * Each lookup searches the row view for its id and checks the view's type; if a view is missing
   * or of another type, ButterKnife throws, and the quoted field text names the field in that
   * error.
   */
  public MyGroupCommodityListAdapter$MyGroupCommodityViewHolder_ViewBinding(
      MyGroupCommodityListAdapter.MyGroupCommodityViewHolder target, View source) {
    this.target = target;

    target.mCommoditypicIv = Utils.findRequiredViewAsType(source, R.id.commoditypic_iv, "field 'mCommoditypicIv'", ImageView.class);
    target.mCommoditynameTv = Utils.findRequiredViewAsType(source, R.id.commodityname_tv, "field 'mCommoditynameTv'", TextView.class);
    target.mCommodityspecTv = Utils.findRequiredViewAsType(source, R.id.commodityspec_tv, "field 'mCommodityspecTv'", TextView.class);
    target.mCommoditypriceTv = Utils.findRequiredViewAsType(source, R.id.commodityprice_tv, "field 'mCommoditypriceTv'", TextView.class);
    target.mGroupnumberTv = Utils.findRequiredViewAsType(source, R.id.groupnumber_tv, "field 'mGroupnumberTv'", TextView.class);
    target.mCommoditynumberTv = Utils.findRequiredViewAsType(source, R.id.commoditynumber_tv, "field 'mCommoditynumberTv'", TextView.class);
    target.mCommodityRl = Utils.findRequiredViewAsType(source, R.id.commodity_rl, "field 'mCommodityRl'", RelativeLayout.class);
    target.mGroupstatusTv = Utils.findRequiredViewAsType(source, R.id.groupstatus_tv, "field 'mGroupstatusTv'", TextView.class);
    target.mGrouptimeTv = Utils.findRequiredViewAsType(source, R.id.grouptime_tv, "field 'mGrouptimeTv'", TextView.class);
    target.mSkipTv = Utils.findRequiredViewAsType(source, R.id.skip_tv, "field 'mSkipTv'", TextView.class);
    // The footer is found as a plain View with no type check, since the holder only changes its
    // visibility.
    target.mFooterView = Utils.findRequiredView(source, R.id.footer_view, "field 'mFooterView'");
  }

  @Override
  public void unbind() {
    MyGroupCommodityListAdapter.MyGroupCommodityViewHolder target = this.target;
    // A second unbind call fails here, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled, so any later unbind hits the
    // check above.
    this.target = null;

    target.mCommoditypicIv = null;
    target.mCommoditynameTv = null;
    target.mCommodityspecTv = null;
    target.mCommoditypriceTv = null;
    target.mGroupnumberTv = null;
    target.mCommoditynumberTv = null;
    target.mCommodityRl = null;
    target.mGroupstatusTv = null;
    target.mGrouptimeTv = null;
    target.mSkipTv = null;
    target.mFooterView = null;
  }
}
