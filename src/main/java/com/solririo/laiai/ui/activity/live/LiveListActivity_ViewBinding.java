/*
 * Binds LiveListActivity's toolbar, refresh layout and recycler view from the layout and clears
 * them on unbind. Each lookup is required, so binding fails if an id is missing or the view has
 * another type.
 */
package com.solririo.laiai.ui.activity.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class LiveListActivity_ViewBinding implements Unbinder {
    private LiveListActivity target;

    public LiveListActivity_ViewBinding(LiveListActivity target) {
        // Uses the decor view as the search root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public LiveListActivity_ViewBinding(LiveListActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_all_refresh = Utils.findRequiredViewAsType(source, R.id.vid_all_refresh, "field 'vid_all_refresh'", SmartRefreshLayout.class);
        target.vid_all_recycler = Utils.findRequiredViewAsType(source, R.id.vid_all_recycler, "field 'vid_all_recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LiveListActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.vid_all_refresh = null;
        target.vid_all_recycler = null;
    }
}
