/*
 * Binds the order share screen's views to the activity's fields and routes clicks on the share
 * frame and the select-all row to the activity's onClick. Both listeners are
 * DebouncingOnClickListener instances, which drop a click that arrives right after another one.
 * The clickable views are kept in fields so unbind can remove their listeners. Unbind works once
 * per binding.
 */
package com.solririo.laiai.ui.activity.order.share;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

// ============================================================================

/**
 * 文件说明: 订单分享界面
 */
public class OrderShareActivity_ViewBinding implements Unbinder {

    /**
     * 目标对象
     */
    private OrderShareActivity target;
    /**
     * Held only so unbind can detach the listener; it is the same view as
     * target.vid_aos_share_frame.
     */
    private View viewShareFrame;
    /**
     * The select-all row has no field in the activity, so this reference is the only one the
     * binding keeps.
     */
    private View viewSelectLinear;

    // ==

    public OrderShareActivity_ViewBinding(OrderShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderShareActivity_ViewBinding(final OrderShareActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_aos_recycler = Utils.findRequiredViewAsType(source, R.id.vid_aos_recycler, "field 'vid_aos_recycler'", RecyclerView.class);
        target.vid_aos_select_igview = Utils.findRequiredViewAsType(source, R.id.vid_aos_select_igview, "field 'vid_aos_select_igview'", ImageView.class);
        target.vid_aos_select_tv = Utils.findRequiredViewAsType(source, R.id.vid_aos_select_tv, "field 'vid_aos_select_tv'", TextView.class);
        // One lookup serves both the field and the click method, which is why the error message
        // names both.
        target.vid_aos_share_frame = Utils.castView(viewShareFrame = Utils.findRequiredView(source, R.id.vid_aos_share_frame,
                "field 'vid_aos_share_frame' and method 'onClick'"),
                R.id.vid_aos_share_frame, "field 'vid_aos_share_frame'", FrameLayout.class);
        viewShareFrame.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Found only for its click handler; the activity tells it apart by its id in onClick.
        viewSelectLinear = Utils.findRequiredView(source, R.id.vid_aos_select_linear, "method 'onClick'");
        viewSelectLinear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderShareActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.vid_aos_recycler = null;
        target.vid_aos_select_igview = null;
        target.vid_aos_select_tv = null;
        target.vid_aos_share_frame = null;

        // Removing the listeners drops the closures that hold the activity, and then the view
        // references are released.
        viewShareFrame.setOnClickListener(null);
        viewShareFrame = null;
        viewSelectLinear.setOnClickListener(null);
        viewSelectLinear = null;
    }
}
