/*
 * Connects CommentListActivity's annotated fields to views in its layout and routes clicks on the
 * back-to-top image to the activity's onClick; unbind reverses this and may run only once.
 */
package com.solririo.laiai.ui.activity.comment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class CommentListActivity_ViewBinding implements Unbinder {
    private CommentListActivity target;

    private View viewTopIgview;

    @UiThread
    public CommentListActivity_ViewBinding(CommentListActivity target) {
        // Searches the whole window, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentListActivity_ViewBinding(final CommentListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, when the id is missing or the view has
        // another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_acl_refresh = Utils.findRequiredViewAsType(source, R.id.vid_acl_refresh, "field 'vid_acl_refresh'", SmartRefreshLayout.class);
        target.vid_acl_recycler = Utils.findRequiredViewAsType(source, R.id.vid_acl_recycler, "field 'vid_acl_recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.vid_acl_top_igview, "field 'vid_acl_top_igview' and method 'onClick'");
        target.vid_acl_top_igview = Utils.castView(view, R.id.vid_acl_top_igview, "field 'vid_acl_top_igview'", ImageView.class);
        // Kept so unbind can remove the listener.
        viewTopIgview = view;
        // Debounced clicks forward the clicked view to onClick, which dispatches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CommentListActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity no longer holds its views.
        target.toolbar = null;
        target.vid_acl_refresh = null;
        target.vid_acl_recycler = null;
        target.vid_acl_top_igview = null;

        viewTopIgview.setOnClickListener(null);
        viewTopIgview = null;
    }
}
