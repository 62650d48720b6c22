/*
 * Connects an AfterSaleReasonDialog's views to the dialog. The cancel and confirm views and nine
 * row views (dasr_a_rela through dasr_i_rela) each get a debounced click listener that forwards to
 * target.onClick, and the same nine rows are also collected in order into target.relaArys. The
 * constructor does all lookups and wiring at once and keeps each listened view in its own field,
 * so unbind can later detach the listeners and drop every reference. Construction must come before
 * unbind, and unbind may run only once.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class AfterSaleReasonDialog_ViewBinding implements Unbinder {
    private AfterSaleReasonDialog target;

    /**
     * Each view field keeps a view that received a click listener, so unbind can remove that
     * listener without looking the view up again.
     */
    private View view2131362565;
    private View view2131362574;
    private View view2131362562;
    private View view2131362563;
    private View view2131362564;
    private View view2131362566;
    private View view2131362567;
    private View view2131362568;
    private View view2131362570;
    private View view2131362571;
    private View view2131362572;

    /**
     * Uses the dialog window's decor view as the root to search, so lookups only succeed once the
     * dialog's layout has been set.
     */
    public AfterSaleReasonDialog_ViewBinding(AfterSaleReasonDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public AfterSaleReasonDialog_ViewBinding(final AfterSaleReasonDialog target, View source) {
        // The anonymous listeners capture the final parameter rather than this field, so they
        // still reach the dialog while attached, even after unbind has cleared the field.
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing under source, and the description string
        // names this binding in that error.
        view = Utils.findRequiredView(source, R.id.dasr_cancel_tv, "method 'onClick'");
        view2131362565 = view;
        // DebouncingOnClickListener drops further clicks until a reset posted to the main thread
        // runs, so a fast double tap invokes onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dasr_sure_tv, "method 'onClick'");
        view2131362574 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Row views a to i are wired the same way as the buttons, and every listener calls the
        // same method, so onClick must tell the views apart by id.
        view = Utils.findRequiredView(source, R.id.dasr_a_rela, "method 'onClick'");
        view2131362562 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dasr_b_rela, "method 'onClick'");
        view2131362563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dasr_c_rela, "method 'onClick'");
        view2131362564 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dasr_d_rela, "method 'onClick'");
        view2131362566 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dasr_e_rela, "method 'onClick'");
        view2131362567 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dasr_f_rela, "method 'onClick'");
        view2131362568 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dasr_g_rela, "method 'onClick'");
        view2131362570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dasr_h_rela, "method 'onClick'");
        view2131362571 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dasr_i_rela, "method 'onClick'");
        view2131362572 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The nine rows are looked up again and cast to RelativeLayout. Their order fixes their
        // indices in relaArys: dasr_a_rela is index 0 and dasr_i_rela is index 8. A row that is
        // not a RelativeLayout makes this throw.
        target.relaArys = Utils.arrayFilteringNull(Utils.<RelativeLayout>findRequiredViewAsType(source, R.id.dasr_a_rela, "field 'relaArys'", RelativeLayout.class), Utils.<RelativeLayout>findRequiredViewAsType(source, R.id.dasr_b_rela, "field 'relaArys'", RelativeLayout.class), Utils.<RelativeLayout>findRequiredViewAsType(source, R.id.dasr_c_rela, "field 'relaArys'", RelativeLayout.class), Utils.<RelativeLayout>findRequiredViewAsType(source, R.id.dasr_d_rela, "field 'relaArys'", RelativeLayout.class), Utils.<RelativeLayout>findRequiredViewAsType(source, R.id.dasr_e_rela, "field 'relaArys'", RelativeLayout.class), Utils.<RelativeLayout>findRequiredViewAsType(source, R.id.dasr_f_rela, "field 'relaArys'", RelativeLayout.class), Utils.<RelativeLayout>findRequiredViewAsType(source, R.id.dasr_g_rela, "field 'relaArys'", RelativeLayout.class), Utils.<RelativeLayout>findRequiredViewAsType(source, R.id.dasr_h_rela, "field 'relaArys'", RelativeLayout.class), Utils.<RelativeLayout>findRequiredViewAsType(source, R.id.dasr_i_rela, "field 'relaArys'", RelativeLayout.class));
    }

    @Override
    public void unbind() {
        AfterSaleReasonDialog target = this.target;
        // Copying target into a local lets the field be cleared first while the cleanup below
        // still reaches the dialog.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relaArys = null;

        // Setting each listener to null breaks the link from view to listener to dialog, so a view
        // that outlives the dialog does not keep it reachable.
        view2131362565.setOnClickListener(null);
        view2131362565 = null;
        view2131362574.setOnClickListener(null);
        view2131362574 = null;
        view2131362562.setOnClickListener(null);
        view2131362562 = null;
        view2131362563.setOnClickListener(null);
        view2131362563 = null;
        view2131362564.setOnClickListener(null);
        view2131362564 = null;
        view2131362566.setOnClickListener(null);
        view2131362566 = null;
        view2131362567.setOnClickListener(null);
        view2131362567 = null;
        view2131362568.setOnClickListener(null);
        view2131362568 = null;
        view2131362570.setOnClickListener(null);
        view2131362570 = null;
        view2131362571.setOnClickListener(null);
        view2131362571 = null;
        view2131362572.setOnClickListener(null);
        view2131362572 = null;
    }
}
