/*
 * Connects OrderListActivity's annotated fields and click handler to views found by id under a
 * root view, and undoes that in unbind. The constructor looks up each required view, assigns six
 * fields, and attaches a DebouncingOnClickListener forwarding to target.onClick on five views. The
 * view2131365… fields keep those five views so unbind can detach their listeners, and unbind may
 * run at most once.
 */
package com.solririo.laiai.ui.activity.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;

import dev.widget.custom.CustomViewPager;
import dev.widget.ui.round.RoundTextView;

public class OrderListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the bindings as already cleared.
     */
    private OrderListActivity target;

    private View view2131365162;
    private View view2131365164;
    private View view2131365165;
    private View view2131365172;
    private View view2131365174;

    /**
     * Uses the activity window's decor view as the root, so every id must be somewhere in the
     * activity's content.
     */
    public OrderListActivity_ViewBinding(OrderListActivity target) {
        this(target, target.getWindow()
                .getDecorView());
    }

    public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws instead of returning null when the id is absent, so a layout
        // lacking any of these views fails at binding time; the message string names the field and
        // method for that error.
        view =
                Utils.findRequiredView(source, R.id.vid_aol_search_frame, "field 'vid_aol_search_frame' and method 'onClick'");
        target.vid_aol_search_frame = Utils.castView(view, R.id.vid_aol_search_frame,
                "field 'vid_aol_search_frame'", FrameLayout.class);
        view2131365172 = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after one it already
        // handled, ahead of onClick's own double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vid_aol_filter_tv, "field 'vid_aol_filter_tv' and method 'onClick'");
        target.vid_aol_filter_tv = Utils.castView(view, R.id.vid_aol_filter_tv, "field 'vid_aol_filter_tv'", TextView.class);
        view2131365164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vid_aol_tablayout = Utils.findRequiredViewAsType(source, R.id.vid_aol_tablayout, "field " +
                "'vid_aol_tablayout'", TabLayout.class);
        target.vid_aol_viewpager = Utils.findRequiredViewAsType(source, R.id.vid_aol_viewpager, "field 'vid_aol_viewpager'", CustomViewPager.class);
        target.vid_aol_filter_linear = Utils.findRequiredViewAsType(source, R.id.vid_aol_filter_linear, "field 'vid_aol_filter_linear'", LinearLayout.class);
        target.vid_unread_message_tv = Utils.findRequiredViewAsType(source, R.id.vid_unread_message_tv, "field 'vid_unread_message_tv'", RoundTextView.class);
        // Back, filter-view and service views only receive clicks, so no activity field is
        // assigned; just the listener view is kept.
        view = Utils.findRequiredView(source, R.id.vid_aol_back_frame, "method 'onClick'");
        view2131365162 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vid_aol_filter_view, "method 'onClick'");
        view2131365165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vid_aol_service_igview, "method 'onClick'");
        view2131365174 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderListActivity target = this.target;
        // A second call throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vid_aol_search_frame = null;
        target.vid_aol_filter_tv = null;
        target.vid_aol_tablayout = null;
        target.vid_aol_viewpager = null;
        target.vid_aol_filter_linear = null;
        target.vid_unread_message_tv = null;

        // Listeners are removed so these views no longer hold the listener objects that reference
        // target.
        view2131365172.setOnClickListener(null);
        view2131365172 = null;
        view2131365164.setOnClickListener(null);
        view2131365164 = null;
        view2131365162.setOnClickListener(null);
        view2131365162 = null;
        view2131365165.setOnClickListener(null);
        view2131365165 = null;
        view2131365174.setOnClickListener(null);
        view2131365174 = null;
    }
}
