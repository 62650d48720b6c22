/*
 * Wires every view field of a search result row to its view in the inflated layout, then releases
 * them on unbind. The constructor runs once per holder, from the holder's own constructor through
 * ButterKnife.bind, before any commodity data is bound. findRequiredViewAsType fails with an
 * exception naming the field when an id is missing from the layout or its view is not of the
 * requested type. unbind nulls the same 26 fields that the constructor fills.
 */
package com.solririo.laiai.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NiceImageView;

public class SearchCommodityAdapter$SearchCommodityViewholder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null so the same binding cannot be released twice.
     */
    private SearchCommodityAdapter.SearchCommodityViewholder target;

    /**
     * source is the row root view. Every id below must exist in it, because each lookup is
     * required rather than optional.
     */
    public SearchCommodityAdapter$SearchCommodityViewholder_ViewBinding(SearchCommodityAdapter.SearchCommodityViewholder target,
                                                                        View source) {
        this.target = target;
        // The three image fields are looked up as NiceImageView, so the layout must use that
        // widget for these ids or binding fails.
        target.mCommodityIv = Utils.findRequiredViewAsType(source, R.id.commodity_iv, "field 'mCommodityIv'", NiceImageView.class);
        target.mCommodityactivityIv = Utils.findRequiredViewAsType(source, R.id.commodityactivity_iv, "field 'mCommodityactivityIv'", NiceImageView.class);
        target.mCommoditySellout = Utils.findRequiredViewAsType(source, R.id.commodity_sellout, "field 'mCommoditySellout'", NiceImageView.class);
        target.mPresellIv = Utils.findRequiredViewAsType(source, R.id.presell_iv, "field 'mPresellIv'", ImageView.class);
        target.mBandIv = Utils.findRequiredViewAsType(source, R.id.band_iv, "field 'mBandIv'", ImageView.class);
        target.mCommodityNameTv = Utils.findRequiredViewAsType(source, R.id.commodity_name_tv, "field 'mCommodityNameTv'", TextView.class);
        target.newcomers_tv = Utils.findRequiredViewAsType(source, R.id.newcomers_tv, "field 'newcomers_tv'", TextView.class);
        // The coupon message uses two views: the adapter toggles this LinearLayout container and
        // writes the text into the TextView below.
        target.coupon_msg_linear = Utils.findRequiredViewAsType(source, R.id.coupon_msg_linear, "field 'coupon_msg_linear'", LinearLayout.class);
        target.coupon_msg_tv = Utils.findRequiredViewAsType(source, R.id.coupon_msg_tv, "field 'coupon_msg_tv'", TextView.class);
        target.mCountdownTv = Utils.findRequiredViewAsType(source, R.id.countdown_tv, "field 'mCountdownTv'", TextView.class);
        target.mBargainTv = Utils.findRequiredViewAsType(source, R.id.bargain_tv, "field 'mBargainTv'", TextView.class);
        target.mAssembleTv = Utils.findRequiredViewAsType(source, R.id.assemble_tv, "field 'mAssembleTv'", TextView.class);
        target.mFullTv = Utils.findRequiredViewAsType(source, R.id.full_tv, "field 'mFullTv'", TextView.class);
        target.mCouponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'mCouponTv'", TextView.class);
        target.mFullgiftTv = Utils.findRequiredViewAsType(source, R.id.fullgift_tv, "field 'mFullgiftTv'", TextView.class);
        target.mNyuanTv = Utils.findRequiredViewAsType(source, R.id.nyuan_tv, "field 'mNyuanTv'", TextView.class);
        target.mFulldiscountTv = Utils.findRequiredViewAsType(source, R.id.fulldiscount_tv, "field 'mFulldiscountTv'", TextView.class);
        target.mNewBuygiftTv = Utils.findRequiredViewAsType(source, R.id.new_buygift_tv, "field 'mNewBuygiftTv'", TextView.class);
        target.mBuygiftTv = Utils.findRequiredViewAsType(source, R.id.buygift_tv, "field 'mBuygiftTv'", TextView.class);
        target.mReduceTv = Utils.findRequiredViewAsType(source, R.id.reduce_tv, "field 'mReduceTv'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
        target.mEarn = Utils.findRequiredViewAsType(source, R.id.earn, "field 'mEarn'", TextView.class);
        target.mProfitTv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'mProfitTv'", TextView.class);
        target.mGreentagTv = Utils.findRequiredViewAsType(source, R.id.greentag_tv, "field 'mGreentagTv'", TextView.class);
        target.mSellTv = Utils.findRequiredViewAsType(source, R.id.sell_tv, "field 'mSellTv'", TextView.class);
        // Add-to-cart icon; the adapter makes it visible and attaches its tap handler on every
        // bind.
        target.iv_addcar_new = Utils.findRequiredViewAsType(source, R.id.iv_addcar_new, "field 'iv_addcar_new'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Takes the target into a local and nulls the field first, so a repeated unbind throws
        // IllegalStateException rather than touching a released holder.
        SearchCommodityAdapter.SearchCommodityViewholder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same set of references the constructor filled, so the holder keeps no views
        // after unbinding. Any field added to the constructor must also be cleared here.
        target.mCommodityIv = null;
        target.mCommodityactivityIv = null;
        target.mCommoditySellout = null;
        target.mPresellIv = null;
        target.mBandIv = null;
        target.mCommodityNameTv = null;
        target.newcomers_tv = null;
        target.coupon_msg_linear = null;
        target.coupon_msg_tv = null;
        target.mCountdownTv = null;
        target.mBargainTv = null;
        target.mAssembleTv = null;
        target.mFullTv = null;
        target.mCouponTv = null;
        target.mFullgiftTv = null;
        target.mNyuanTv = null;
        target.mFulldiscountTv = null;
        target.mNewBuygiftTv = null;
        target.mBuygiftTv = null;
        target.mReduceTv = null;
        target.mPriceTv = null;
        target.mEarn = null;
        target.mProfitTv = null;
        target.mGreentagTv = null;
        target.mSellTv = null;
        target.iv_addcar_new = null;
    }
}
