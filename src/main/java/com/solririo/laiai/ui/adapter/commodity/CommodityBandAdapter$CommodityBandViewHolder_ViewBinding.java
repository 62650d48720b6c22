/*
 * Wires the three views of one ranking row into the CommodityBandAdapter holder. The constructor
 * runs from ButterKnife.bind in the holder's constructor, looks each id up under the row view and
 * stores the found view in the matching holder field. unbind later nulls those fields and the
 * stored target.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CommodityBandAdapter$CommodityBandViewHolder_ViewBinding implements Unbinder {
    private CommodityBandAdapter.CommodityBandViewHolder target;

    public CommodityBandAdapter$CommodityBandViewHolder_ViewBinding(CommodityBandAdapter.CommodityBandViewHolder target, View source) {
        this.target = target;

        target.mKindnameTv = Utils.findRequiredViewAsType(source, R.id.kindname_tv, "field 'mKindnameTv'", TextView.class);
        target.mKindnameRl = Utils.findRequiredViewAsType(source, R.id.kindname_rl, "field 'mKindnameRl'", RelativeLayout.class);
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CommodityBandAdapter.CommodityBandViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mKindnameTv = null;
        target.mKindnameRl = null;
        target.mRecylerview = null;
    }
}
