/*
 * Wires the status dialog's goto view to the dialog's onViewClicked handler, and undoes that
 * wiring in unbind. The constructor finds the view under the given root and keeps it in
 * gotoTvView, so unbind can detach the listener later; unbind may run only once per binding.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

/**
 * <p>Title:ShopStatusDialog_ViewBinding</p>
 * <p>Description: 店铺状态提示</p>
 */
public class ShopStatusDialog_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which then treats null as the sign that the bindings are already
     * cleared.
     */
    private ShopStatusDialog target;

    private View gotoTvView;

    public ShopStatusDialog_ViewBinding(ShopStatusDialog target) {
        // Searches the dialog window's decor view, so the dialog's content must already be set;
        // findRequiredView throws if the id is absent.
        this(target, target.getWindow().getDecorView());
    }

    public ShopStatusDialog_ViewBinding(final ShopStatusDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.vid_dss_goto_tv, "method 'onViewClicked'");
        gotoTvView = view;
        // The debouncing listener lets a fast double tap reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind on the same binding throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        gotoTvView.setOnClickListener(null);
        gotoTvView = null;
    }
}
