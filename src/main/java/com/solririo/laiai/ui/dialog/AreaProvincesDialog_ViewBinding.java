/*
 * Attaches debounced click listeners to the back and close views of an AreaProvincesDialog, both
 * forwarding to its onClick, and detaches them in unbind, which throws if called a second time.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class AreaProvincesDialog_ViewBinding implements Unbinder {
    private AreaProvincesDialog target;

    private View view2131365554;
    private View view2131365555;

    public AreaProvincesDialog_ViewBinding(AreaProvincesDialog target) {
        // Looks the views up under the dialog window's decor view, so the dialog's layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AreaProvincesDialog_ViewBinding(final AreaProvincesDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.vid_dap_back_linear, "method 'onClick'");
        view2131365554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vid_dap_close_linear, "method 'onClick'");
        view2131365555 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target marks the binding as used, so a repeated unbind hits the exception
        // above.
        target = null;

        view2131365554.setOnClickListener(null);
        view2131365554 = null;
        view2131365555.setOnClickListener(null);
        view2131365555 = null;
    }
}
