/*
 * Binds ten views of a crowdfunding grade row into a CrowdfundingGradeViewHolder and releases
 * them. The constructor assigns each looked-up view to the holder field of the same name. unbind
 * nulls those fields and forgets the holder, so it may run only once.
 */
package com.solririo.laiai.ui.adapter.crowdfunding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CrowdfundingGradeAdapter$CrowdfundingGradeViewHolder_ViewBinding implements Unbinder {
  private CrowdfundingGradeAdapter.CrowdfundingGradeViewHolder target;

  public CrowdfundingGradeAdapter$CrowdfundingGradeViewHolder_ViewBinding(CrowdfundingGradeAdapter.CrowdfundingGradeViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class stops the holder from
    // being built, with the field name in the error. The top layout and the plain grade layout
    // both create this holder, so both must carry all ten ids.
    target.vidIcfgIgview = Utils.findRequiredViewAsType(source, R.id.vid_icfg_igview, "field 'vidIcfgIgview'", ImageView.class);
    target.vidIcfgPriceTv = Utils.findRequiredViewAsType(source, R.id.vid_icfg_price_tv, "field 'vidIcfgPriceTv'", TextView.class);
    target.vidIcfgSellPriceTv = Utils.findRequiredViewAsType(source, R.id.vid_icfg_sell_price_tv, "field 'vidIcfgSellPriceTv'", TextView.class);
    target.vidIcfgLimitNumberTv = Utils.findRequiredViewAsType(source, R.id.vid_icfg_limit_number_tv, "field 'vidIcfgLimitNumberTv'", TextView.class);
    target.vidIcfgSurplusNumberTv = Utils.findRequiredViewAsType(source, R.id.vid_icfg_surplus_number_tv, "field 'vidIcfgSurplusNumberTv'", TextView.class);
    target.vidIcfgOperateTv = Utils.findRequiredViewAsType(source, R.id.vid_icfg_operate_tv, "field 'vidIcfgOperateTv'", TextView.class);
    target.vidIcfgTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_icfg_title_tv, "field 'vidIcfgTitleTv'", TextView.class);
    target.vidIcfgContentTv = Utils.findRequiredViewAsType(source, R.id.vid_icfg_content_tv, "field 'vidIcfgContentTv'", TextView.class);
    target.vidIcfgFreightTv = Utils.findRequiredViewAsType(source, R.id.vid_icfg_freight_tv, "field 'vidIcfgFreightTv'", TextView.class);
    // The grade-count view is not set here; the holder constructor looks it up separately, outside
    // these required lookups.
    target.vidIcfgDeliverGoodsTipsTv = Utils.findRequiredViewAsType(source, R.id.vid_icfg_deliver_goods_tips_tv, "field 'vidIcfgDeliverGoodsTipsTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CrowdfundingGradeAdapter.CrowdfundingGradeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of clearing twice.
    this.target = null;

    target.vidIcfgIgview = null;
    target.vidIcfgPriceTv = null;
    target.vidIcfgSellPriceTv = null;
    target.vidIcfgLimitNumberTv = null;
    target.vidIcfgSurplusNumberTv = null;
    target.vidIcfgOperateTv = null;
    target.vidIcfgTitleTv = null;
    target.vidIcfgContentTv = null;
    target.vidIcfgFreightTv = null;
    target.vidIcfgDeliverGoodsTipsTv = null;
  }
}
