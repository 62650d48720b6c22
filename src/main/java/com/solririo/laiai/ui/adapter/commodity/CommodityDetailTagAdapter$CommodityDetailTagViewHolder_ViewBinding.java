/*
 * Binding class for the tag holder. Its constructor looks up tag_tv under the item view, requires
 * it to be a TextView and stores it in mTagTv. unbind clears that field and the stored target, and
 * throws if they were already cleared.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CommodityDetailTagAdapter$CommodityDetailTagViewHolder_ViewBinding implements Unbinder {
    private CommodityDetailTagAdapter.CommodityDetailTagViewHolder target;

    public CommodityDetailTagAdapter$CommodityDetailTagViewHolder_ViewBinding(CommodityDetailTagAdapter.CommodityDetailTagViewHolder target, View source) {
        this.target = target;

        target.mTagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'mTagTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CommodityDetailTagAdapter.CommodityDetailTagViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTagTv = null;
    }
}
