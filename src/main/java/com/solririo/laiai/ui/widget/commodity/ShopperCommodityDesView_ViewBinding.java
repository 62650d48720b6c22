/*
 * Fills the three annotated TextView fields of a ShopperCommodityDesView from views under the
 * source view, and sets them back to null on unbind.
 */
package com.solririo.laiai.ui.widget.commodity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class ShopperCommodityDesView_ViewBinding implements Unbinder {
    private ShopperCommodityDesView target;

    public ShopperCommodityDesView_ViewBinding(ShopperCommodityDesView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and
        // the quoted field name goes into that error message.
        target.mRmb = Utils.findRequiredViewAsType(source, R.id.rmb, "field 'mRmb'", TextView.class);
        target.mTvCurrentprice = Utils.findRequiredViewAsType(source, R.id.tv_currentprice, "field 'mTvCurrentprice'", TextView.class);
        target.mTvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'mTvCommodityName'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopperCommodityDesView target = this.target;
        // The first unbind set target to null, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRmb = null;
        target.mTvCurrentprice = null;
        target.mTvCommodityName = null;
    }
}
