/*
 * Binds LogisticsListActivity's toolbar, list container and recycler view and clears them on
 * unbind. Every lookup is required, so a missing id or a wrong view type fails while binding.
 */
package com.solririo.laiai.ui.activity.logistics;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class LogisticsListActivity_ViewBinding implements Unbinder {
    private LogisticsListActivity target;

    public LogisticsListActivity_ViewBinding(LogisticsListActivity target) {
        // Searches the decor view, so it must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public LogisticsListActivity_ViewBinding(LogisticsListActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_all_linear = Utils.findRequiredViewAsType(source, R.id.vid_all_linear, "field 'vid_all_linear'", LinearLayout.class);
        target.vid_all_recy = Utils.findRequiredViewAsType(source, R.id.vid_all_recy, "field 'vid_all_recy'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LogisticsListActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.vid_all_linear = null;
        target.vid_all_recy = null;
    }
}
