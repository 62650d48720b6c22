/*
 * Connects OrderDetailsActivity's frame, product list and back button to their layout views. The
 * two-argument constructor looks up each required view in source, assigns the activity's fields
 * and forwards back-button clicks to onClick; the one-argument form searches the window's decor
 * view. unbind clears these references.
 */
package com.solririo.laiai.ui.activity.order;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    private OrderDetailsActivity target;

    private View vidAodBackFrame;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.vid_aod_frame = Utils.findRequiredViewAsType(source, R.id.vid_aod_frame, "field 'vid_aod_frame'", FrameLayout.class);
        target.vid_aod_recy = Utils.findRequiredViewAsType(source, R.id.vid_aod_recy, "field 'vid_aod_recy'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.vid_aod_back_frame, "method 'onClick'");
        vidAodBackFrame = view;
        // The debouncing listener drops clicks that come too close together before forwarding them
        // to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // A second unbind throws, because the target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vid_aod_frame = null;
        target.vid_aod_recy = null;

        vidAodBackFrame.setOnClickListener(null);
        vidAodBackFrame = null;
    }
}
