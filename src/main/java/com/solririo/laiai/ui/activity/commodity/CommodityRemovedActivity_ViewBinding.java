/*
 * Binds the four views of CommodityRemovedActivity into its annotated fields and clears them again
 * on unbind. Construction does the lookups, and unbind may be called only once.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public class CommodityRemovedActivity_ViewBinding implements Unbinder {
    private CommodityRemovedActivity target;

    public CommodityRemovedActivity_ViewBinding(CommodityRemovedActivity target) {
        // With no view given, the activity's decor view is used as the root to search for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public CommodityRemovedActivity_ViewBinding(CommodityRemovedActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the requested type, so a
        // layout without these views fails at bind time.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.vid_commodity_rv, "field 'mRvRecommend'", RecyclerView.class);
        target.vidRefresh = Utils.findRequiredViewAsType(source, R.id.vid_refresh, "field 'vidRefresh'", SmartRefreshLayout.class);
        target.tvBackHome = Utils.findRequiredViewAsType(source, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
    }

    @Override
    public void unbind() {
        CommodityRemovedActivity target = this.target;
        // A second unbind throws, because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.mRvRecommend = null;
        target.vidRefresh = null;
        target.tvBackHome = null;
    }
}
