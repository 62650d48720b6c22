/*
 * Binds the countdown header holder's title text, countdown widget and container to the views in
 * the header layout, and nulls them on unbind, with the same one-time unbind rule as the commodity
 * row binding.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.LimiteTime;

public class CountDownCommodityFAdapter$TimeViewHolder_ViewBinding implements Unbinder {
    private CountDownCommodityFAdapter.TimeViewHolder target;

    public CountDownCommodityFAdapter$TimeViewHolder_ViewBinding(CountDownCommodityFAdapter.TimeViewHolder target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        // The view under time_tv must be the custom LimiteTime class, not a plain TextView, or
        // this lookup fails.
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", LimiteTime.class);
        target.mTimeRl = Utils.findRequiredViewAsType(source, R.id.time_rl, "field 'mTimeRl'", RelativeLayout.class);
    }

    public void unbind() {
        CountDownCommodityFAdapter.TimeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means a second unbind throws above instead of running twice.
        this.target = null;

        target.mTitleTv = null;
        target.mTimeTv = null;
        target.mTimeRl = null;
    }
}
