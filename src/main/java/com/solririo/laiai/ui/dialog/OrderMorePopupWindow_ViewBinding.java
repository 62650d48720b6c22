/*
 * Binds vid_pom_linear into OrderMorePopupWindow and routes taps on vid_pom_invoice_tv to its
 * onClick through a debouncing listener. The popup passes its inflated content view as the source,
 * and unbind may run only once.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class OrderMorePopupWindow_ViewBinding implements Unbinder {
    private OrderMorePopupWindow target;

    private View invoiceTvView;

    public OrderMorePopupWindow_ViewBinding(final OrderMorePopupWindow target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the view is missing or is not a LinearLayout.
        target.vid_pom_linear = Utils.findRequiredViewAsType(source, R.id.vid_pom_linear, "field 'vid_pom_linear'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.vid_pom_invoice_tv, "method 'onClick'");
        invoiceTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy allows the popup's field to be nulled after this.target has been cleared.
        OrderMorePopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vid_pom_linear = null;

        // The listener is detached through the kept view because the popup has no field for it.
        invoiceTvView.setOnClickListener(null);
        invoiceTvView = null;
    }
}
