/*
 * Links the activity's view fields to the views with the matching ids, and releases those links
 * again. The one-argument constructor searches the window's decor view, while the two-argument one
 * takes any root view. unbind sets every bound field to null.
 */
package com.solririo.laiai.ui.activity.order.aftersale;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class OrderAfterSaleListActivity_ViewBinding implements Unbinder {

    private OrderAfterSaleListActivity target;

    public OrderAfterSaleListActivity_ViewBinding(OrderAfterSaleListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderAfterSaleListActivity_ViewBinding(OrderAfterSaleListActivity target, View source) {
        this.target = target;

        // Each lookup fails at once, naming the field, if the layout lacks the id or holds a view
        // of a different type.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.vid_aoasl_empty_frame = Utils.findRequiredViewAsType(source, R.id.vid_aoasl_empty_frame, "field 'vid_aoasl_empty_frame'", FrameLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    }

    @Override
    public void unbind() {
        OrderAfterSaleListActivity target = this.target;
        // A second unbind finds the target already cleared and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollView = null;
        target.recyclerView = null;
        target.vid_aoasl_empty_frame = null;
        target.toolbar = null;
    }
}
