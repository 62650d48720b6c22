/*
 * Binding class for the service row holder. The constructor finds servicename_tv and servicedes_tv
 * under the item view as TextViews and stores them in the holder. unbind clears both fields.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CommodityServiceAdapter$CommodityServiceViewholder_ViewBinding implements Unbinder {
    private CommodityServiceAdapter.CommodityServiceViewholder target;

    public CommodityServiceAdapter$CommodityServiceViewholder_ViewBinding(CommodityServiceAdapter.CommodityServiceViewholder target, View source) {
        this.target = target;

        target.mServicenameTv = Utils.findRequiredViewAsType(source, R.id.servicename_tv, "field 'mServicenameTv'", TextView.class);
        target.mServicedesTv = Utils.findRequiredViewAsType(source, R.id.servicedes_tv, "field 'mServicedesTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CommodityServiceAdapter.CommodityServiceViewholder target = this.target;
        // target is cleared first, so a second unbind call fails with IllegalStateException
        // instead of writing to the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mServicenameTv = null;
        target.mServicedesTv = null;
    }
}
