/*
 * Binds four required views from the activity's layout into fields of
 * RecommendRegisterListActivity and clears them again on unbind, as ButterKnife's Unbinder
 * contract expects. The one-argument constructor searches the whole window, and unbind may run
 * only once because the target reference is dropped on the first call.
 */
package com.solririo.laiai.ui.activity.recommend;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class RecommendRegisterListActivity_ViewBinding implements Unbinder {

    private RecommendRegisterListActivity target;

    public RecommendRegisterListActivity_ViewBinding(RecommendRegisterListActivity target) {
        // The window's decor view is the root of the whole activity window, so every id in the
        // content layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public RecommendRegisterListActivity_ViewBinding(RecommendRegisterListActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another type, fails here with an exception whose message
        // names the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_arrl_empty_frame = Utils.findRequiredViewAsType(source, R.id.vid_arrl_empty_frame, "field 'vid_arrl_empty_frame'", FrameLayout.class);
        target.vid_arrl_refresh = Utils.findRequiredViewAsType(source, R.id.vid_arrl_refresh, "field 'vid_arrl_refresh'", SmartRefreshLayout.class);
        target.vid_arrl_recycler = Utils.findRequiredViewAsType(source, R.id.vid_arrl_recycler, "field 'vid_arrl_recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RecommendRegisterListActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing an unrelated
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.vid_arrl_empty_frame = null;
        target.vid_arrl_refresh = null;
        target.vid_arrl_recycler = null;
    }
}
