/*
 * Binding class for the task row holder. The constructor finds tv_task_name under the item view as
 * a TextView and stores it in mTvTaskName. unbind nulls that field after checking that the binding
 * was not already cleared.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CommodityTaskAdapter$CommodityTaskViewHolder_ViewBinding implements Unbinder {
    private CommodityTaskAdapter.CommodityTaskViewHolder target;

    public CommodityTaskAdapter$CommodityTaskViewHolder_ViewBinding(CommodityTaskAdapter.CommodityTaskViewHolder target, View source) {
        this.target = target;

        target.mTvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'mTvTaskName'", TextView.class);
    }

    @Override
    public void unbind() {
        CommodityTaskAdapter.CommodityTaskViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTaskName = null;
    }
}
