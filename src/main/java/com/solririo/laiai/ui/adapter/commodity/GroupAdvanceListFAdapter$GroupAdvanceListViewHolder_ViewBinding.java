/*
 * Wires the view holder's fields to the views of one inflated list row and later releases them:
 * the constructor looks up each field's view by id in the row and assigns it, and unbind drops the
 * holder and nulls every field again. A binding can be cleared only once; a second unbind throws.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class GroupAdvanceListFAdapter$GroupAdvanceListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private GroupAdvanceListFAdapter.GroupAdvanceListViewHolder target;

  @UiThread
  public GroupAdvanceListFAdapter$GroupAdvanceListViewHolder_ViewBinding(
      GroupAdvanceListFAdapter.GroupAdvanceListViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks the id or the view is not of the given
    // class, ButterKnife throws, naming the field in the quoted description, so a layout change
    // fails at bind time rather than as a later null.
    target.mCommodityIv = Utils.findRequiredViewAsType(source, R.id.commodity_iv, "field 'mCommodityIv'", ImageView.class);
    target.mCommodityactivityIv = Utils.findRequiredViewAsType(source, R.id.commodityactivity_iv, "field 'mCommodityactivityIv'", ImageView.class);
    target.mPresellIv = Utils.findRequiredViewAsType(source, R.id.presell_iv, "field 'mPresellIv'", ImageView.class);
    target.mCommodityNameTv = Utils.findRequiredViewAsType(source, R.id.commodity_name_tv, "field 'mCommodityNameTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.spec_tv, "field 'mSpecTv'", TextView.class);
    target.mGrouppriceTv = Utils.findRequiredViewAsType(source, R.id.groupprice_tv, "field 'mGrouppriceTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mOriginalpriceTv = Utils.findRequiredViewAsType(source, R.id.originalprice_tv, "field 'mOriginalpriceTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mGroupnumberTv = Utils.findRequiredViewAsType(source, R.id.groupnumber_tv, "field 'mGroupnumberTv'", TextView.class);
    target.mGreentagTv = Utils.findRequiredViewAsType(source, R.id.greentag_tv, "field 'mGreentagTv'", TextView.class);
    target.mNoticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'mNoticeTv'", TextView.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    // The header and footer spacers are kept as plain View, so no type check is done for them.
    target.mFooterView = Utils.findRequiredView(source, R.id.footer_view, "field 'mFooterView'");
    target.mHeadView = Utils.findRequiredView(source, R.id.head_view, "field 'mHeadView'");
  }

  @Override
  public void unbind() {
    GroupAdvanceListFAdapter.GroupAdvanceListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind fall into the exception above.
    this.target = null;

    // Nulling every field lets the row's views be collected while the holder object itself stays
    // reachable.
    target.mCommodityIv = null;
    target.mCommodityactivityIv = null;
    target.mPresellIv = null;
    target.mCommodityNameTv = null;
    target.mSpecTv = null;
    target.mGrouppriceTv = null;
    target.mPriceTv = null;
    target.mOriginalpriceTv = null;
    target.mTimeTv = null;
    target.mGroupnumberTv = null;
    target.mGreentagTv = null;
    target.mNoticeTv = null;
    target.mRl = null;
    target.mFooterView = null;
    target.mHeadView = null;
  }
}
