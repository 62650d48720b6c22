/*
 * Links MaterialsDisplayTipsDialog's acknowledge button to its onClick through a debouncing
 * listener. It keeps the button so unbind can remove the listener and drop both references.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MaterialsDisplayTipsDialog_ViewBinding implements Unbinder {

    private MaterialsDisplayTipsDialog target;

    private View vidDmdtKnowTv;

    @UiThread
    public MaterialsDisplayTipsDialog_ViewBinding(MaterialsDisplayTipsDialog dialog) {
        // Uses the dialog window's decor view as the search root when no root is given.
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public MaterialsDisplayTipsDialog_ViewBinding(MaterialsDisplayTipsDialog target, View source) {
        this.target = target;

        View view;
        // A missing view with this id throws an exception whose message names the onClick method.
        view = Utils.findRequiredView(source, R.id.vid_dmdt_know_tv, "method 'onClick'");
        vidDmdtKnowTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Clearing target first makes a repeated unbind throw instead of detaching twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        vidDmdtKnowTv.setOnClickListener(null);
        vidDmdtKnowTv = null;
    }
}
