/*
 * Connects the commodity row holder's ten view fields to the views with matching ids in the
 * inflated row, and clears them again on unbind. The constructor looks up every view at once. A
 * row layout that lacks any of these ids, or holds a view of another class, therefore fails when
 * the holder is created rather than later when the adapter sets text or images. Unbind may be
 * called only once, because the second call finds no target.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CountDownCommodityFAdapter$CommodityViewHolder_ViewBinding implements Unbinder {
    private CountDownCommodityFAdapter.CommodityViewHolder target;

    /**
     * Each lookup passes a description naming the holder field, which ButterKnife puts in the
     * error it raises when the id is absent or the view has the wrong class.
     */
    public CountDownCommodityFAdapter$CommodityViewHolder_ViewBinding(CountDownCommodityFAdapter.CommodityViewHolder target, View source) {
        this.target = target;

        target.mCommodityIv = Utils.findRequiredViewAsType(source, R.id.commodity_iv, "field 'mCommodityIv'", ImageView.class);
        target.mCommodityactivityIv = Utils.findRequiredViewAsType(source, R.id.commodityactivity_iv, "field 'mCommodityactivityIv'", ImageView.class);
        target.mCommoditySellout = Utils.findRequiredViewAsType(source, R.id.commodity_sellout, "field 'mCommoditySellout'", ImageView.class);
        target.mCommoditynameTv = Utils.findRequiredViewAsType(source, R.id.commodityname_tv, "field 'mCommoditynameTv'", TextView.class);
        target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
        target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'mProgressTv'", TextView.class);
        target.mCurrentpriceTv = Utils.findRequiredViewAsType(source, R.id.currentprice_tv, "field 'mCurrentpriceTv'", TextView.class);
        target.mOriginalpriceTv = Utils.findRequiredViewAsType(source, R.id.originalprice_tv, "field 'mOriginalpriceTv'", TextView.class);
        target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
        target.mCountDownRl = Utils.findRequiredViewAsType(source, R.id.countdown_rl, "field 'mCountDownRl'", RelativeLayout.class);
    }

    public void unbind() {
        CountDownCommodityFAdapter.CommodityViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so a repeated unbind fails at
        // the null check above instead of clearing an already cleared holder.
        this.target = null;

        target.mCommodityIv = null;
        target.mCommodityactivityIv = null;
        target.mCommoditySellout = null;
        target.mCommoditynameTv = null;
        target.mProgressbar = null;
        target.mProgressTv = null;
        target.mCurrentpriceTv = null;
        target.mOriginalpriceTv = null;
        target.mStatusTv = null;
        target.mCountDownRl = null;
    }
}
