/*
 * Connects the bargain preview row holder's seven view fields to the views in its item layout, and
 * disconnects them again. Building it with the holder and the row view fills the fields; unbind
 * nulls them and releases the holder.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class BargainAdvanceFAdapter$BargainAdvanceViewHolder_ViewBinding implements Unbinder {

    private BargainAdvanceFAdapter.BargainAdvanceViewHolder target;

    public BargainAdvanceFAdapter$BargainAdvanceViewHolder_ViewBinding(BargainAdvanceFAdapter.BargainAdvanceViewHolder target, View source) {
        this.target = target;

        // Each lookup by id fails with an exception naming the field if the view is absent or not
        // of the requested type, so the layout must contain all seven views.
        target.mCommoditypicIv = Utils.findRequiredViewAsType(source, R.id.commoditypic_iv, "field 'mCommoditypicIv'", ImageView.class);
        target.mCommoditynameTv = Utils.findRequiredViewAsType(source, R.id.commodityname_tv, "field 'mCommoditynameTv'", TextView.class);
        target.mGreentagTv = Utils.findRequiredViewAsType(source, R.id.greentag_tv, "field 'mGreentagTv'", TextView.class);
        target.mBargainpriceTv = Utils.findRequiredViewAsType(source, R.id.bargainprice_tv, "field 'mBargainpriceTv'", TextView.class);
        target.mOriginalpriceTv = Utils.findRequiredViewAsType(source, R.id.originalprice_tv, "field 'mOriginalpriceTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
        target.mNoticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'mNoticeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        BargainAdvanceFAdapter.BargainAdvanceViewHolder target = this.target;
        // Unbinding is allowed once; a second call finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommoditypicIv = null;
        target.mCommoditynameTv = null;
        target.mGreentagTv = null;
        target.mBargainpriceTv = null;
        target.mOriginalpriceTv = null;
        target.mTimeTv = null;
        target.mNoticeTv = null;
    }
}
