/*
 * Binds the four views of MedicinalMoreReportsActivity by id into its fields, with no click
 * handling, and clears them again on unbind.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

/** 类描述：更多报告
 */
public class MedicinalMoreReportsActivity_ViewBinding implements Unbinder {
    private MedicinalMoreReportsActivity target;

    public MedicinalMoreReportsActivity_ViewBinding(MedicinalMoreReportsActivity target) {
        // Uses the window's decor view as the search root, so the layout must be set first; any id
        // that is not found makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    public MedicinalMoreReportsActivity_ViewBinding(MedicinalMoreReportsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_ammr_empty_data = Utils.findRequiredViewAsType(source, R.id.vid_ammr_empty_data, "field 'vid_ammr_empty_data'", TextView.class);
        target.vid_ammr_refresh = Utils.findRequiredViewAsType(source, R.id.vid_ammr_refresh, "field 'vid_ammr_refresh'", SmartRefreshLayout.class);
        target.vid_ammr_recycler = Utils.findRequiredViewAsType(source, R.id.vid_ammr_recycler, "field 'vid_ammr_recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MedicinalMoreReportsActivity target = this.target;
        // Unbinding twice throws instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views so they can be
        // collected.
        target.toolbar = null;
        target.vid_ammr_empty_data = null;
        target.vid_ammr_refresh = null;
        target.vid_ammr_recycler = null;
    }
}
