/*
 * Attaches the OneKeyShareDialog's onClick to the views with ids vid_doks_close_igview,
 * vid_doks_wechat_linear and vid_doks_sina_linear through debouncing listeners. It keeps each view
 * in a field so that unbind can detach the listeners later. The binding holds the dialog only
 * until unbind, which may run once.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class OneKeyShareDialog_ViewBinding implements Unbinder {
    private OneKeyShareDialog target;

    private View closeIgviewView;
    private View wechatLinearView;
    private View sinaLinearView;

    public OneKeyShareDialog_ViewBinding(OneKeyShareDialog target) {
        // The search root is the dialog window's decor view, so the dialog's content view must
        // already be set or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public OneKeyShareDialog_ViewBinding(final OneKeyShareDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the quoted description is used in
        // that error message.
        view = Utils.findRequiredView(source, R.id.vid_doks_close_igview, "method 'onClick'");
        closeIgviewView = view;
        // The debouncing listener filters rapid repeat taps before they reach target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vid_doks_wechat_linear, "method 'onClick'");
        wechatLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vid_doks_sina_linear, "method 'onClick'");
        sinaLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes any second unbind call throw instead of touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners stops the views from keeping the anonymous listeners, and through
        // them the dialog, reachable.
        closeIgviewView.setOnClickListener(null);
        closeIgviewView = null;
        wechatLinearView.setOnClickListener(null);
        wechatLinearView = null;
        sinaLinearView.setOnClickListener(null);
        sinaLinearView = null;
    }
}
