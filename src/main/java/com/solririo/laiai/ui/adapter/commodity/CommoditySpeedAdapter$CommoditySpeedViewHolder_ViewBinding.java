/*
 * Binding class for the progress row holder. The constructor looks up the red timeline line, the
 * time and description TextViews and the image RecyclerView under the item view. unbind clears all
 * four fields and the target.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CommoditySpeedAdapter$CommoditySpeedViewHolder_ViewBinding implements Unbinder {
    private CommoditySpeedAdapter.CommoditySpeedViewHolder target;

    public CommoditySpeedAdapter$CommoditySpeedViewHolder_ViewBinding(CommoditySpeedAdapter.CommoditySpeedViewHolder target, View source) {
        this.target = target;

        // The red line is fetched with findRequiredView, which only checks that the id exists. The
        // field is a plain View, so no type cast is needed.
        target.mRedline = Utils.findRequiredView(source, R.id.redline, "field 'mRedline'");
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
        target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'mDescriptionTv'", TextView.class);
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CommoditySpeedAdapter.CommoditySpeedViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRedline = null;
        target.mTimeTv = null;
        target.mDescriptionTv = null;
        target.mRecylerview = null;
    }
}
