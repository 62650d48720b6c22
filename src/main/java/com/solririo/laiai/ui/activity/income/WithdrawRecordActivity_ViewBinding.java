/*
 * Binds the withdrawal-record screen's toolbar, empty-data text, list and refresh layout onto the
 * activity's fields, and clears them again in unbind(); no click listeners are attached.
 */
package com.solririo.laiai.ui.activity.income;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class WithdrawRecordActivity_ViewBinding implements Unbinder {
    private WithdrawRecordActivity target;

    public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target) {
        // Uses the decor view as the root, so call it only after the content view exists;
        // otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_awr_empty_data = Utils.findRequiredViewAsType(source, R.id.vid_awr_empty_data, "field 'vid_awr_empty_data'", TextView.class);
        target.vid_awr_recycler = Utils.findRequiredViewAsType(source, R.id.vid_awr_recycler, "field 'vid_awr_recycler'", RecyclerView.class);
        target.vid_awr_refresh = Utils.findRequiredViewAsType(source, R.id.vid_awr_refresh, "field 'vid_awr_refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WithdrawRecordActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.vid_awr_empty_data = null;
        target.vid_awr_recycler = null;
        target.vid_awr_refresh = null;
    }
}
