/*
 * Connects ShopCartNumberDialog to its views. It fills the quantity view field and sends taps on
 * both buttons to the dialog's single onClick, which tells them apart by view id. Each button view
 * is kept so that unbind can detach its listener.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.AddAndSubView;

public class ShopCartNumberDialog_ViewBinding implements Unbinder {
    private ShopCartNumberDialog target;

    private View view7f0a0f3a;
    private View view7f0a0f3d;

    @UiThread
    public ShopCartNumberDialog_ViewBinding(ShopCartNumberDialog target) {
        // With no root view given, lookups run against the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopCartNumberDialog_ViewBinding(final ShopCartNumberDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, with the description text, if the view is missing from the layout.
        target.vid_dscn_number_edit_view = Utils.findRequiredViewAsType(source, R.id.vid_dscn_number_edit_view, "field 'vid_dscn_number_edit_view'", AddAndSubView.class);
        view = Utils.findRequiredView(source, R.id.vid_dscn_left_tv, "method 'onClick'");
        view7f0a0f3a = view;
        // Both buttons go through a debouncing listener, so a burst of taps reaches onClick once,
        // in addition to the dialog's own fast-double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vid_dscn_right_tv, "method 'onClick'");
        view7f0a0f3d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Can be called only once, because a second call throws; it clears the quantity field and
     * removes both button listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShopCartNumberDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.vid_dscn_number_edit_view = null;

        view7f0a0f3a.setOnClickListener(null);
        view7f0a0f3a = null;
        view7f0a0f3d.setOnClickListener(null);
        view7f0a0f3d = null;
    }
}
