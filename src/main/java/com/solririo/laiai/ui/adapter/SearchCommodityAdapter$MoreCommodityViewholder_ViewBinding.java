/*
 * Looks up the footer row's RelativeLayout and TextView by id in the inflated item view, stores
 * them in the holder's fields, and clears them again on unbind.
 */
package com.solririo.laiai.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class SearchCommodityAdapter$MoreCommodityViewholder_ViewBinding implements Unbinder {
    private SearchCommodityAdapter.MoreCommodityViewholder target;

    public SearchCommodityAdapter$MoreCommodityViewholder_ViewBinding(SearchCommodityAdapter.MoreCommodityViewholder target,
                                                                      View source) {
        this.target = target;
        target.mRlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'mRlMore'", RelativeLayout.class);
        target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the holder into a local before clearing the field, so a second unbind call finds
        // null and throws instead of clearing twice.
        SearchCommodityAdapter.MoreCommodityViewholder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlMore = null;
        target.mTvMore = null;
    }
}
