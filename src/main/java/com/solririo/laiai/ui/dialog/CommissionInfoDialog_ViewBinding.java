/*
 * Binds CommissionInfoDialog's annotated view fields to views found by id and routes taps on
 * know_tv to onViewClicked. unbind reverses this once: it clears the fields and the listener. A
 * second call throws.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CommissionInfoDialog_ViewBinding implements Unbinder {
    private CommissionInfoDialog target;

    private View mKnowTvView;

    public CommissionInfoDialog_ViewBinding(CommissionInfoDialog dialog) {
        // Searches the dialog's decor view, so the content view must already be set when this
        // binding is created.
        this(dialog, dialog.getWindow().getDecorView());
    }

    public CommissionInfoDialog_ViewBinding(final CommissionInfoDialog target, View source) {
        this.target = target;

        target.mSimpleIv = Utils.findRequiredViewAsType(source, R.id.simple_iv, "field 'mSimpleIv'", ImageView.class);
        target.mConntentLl = Utils.findRequiredViewAsType(source, R.id.conntent_ll, "field 'mConntentLl'", LinearLayout.class);
        // Throws if know_tv is absent; the view is kept so unbind can detach its listener later.
        mKnowTvView = Utils.findRequiredView(source, R.id.know_tv, "field 'mKnowTv' and method 'onViewClicked'");
        target.mKnowTv = Utils.castView(mKnowTvView, R.id.know_tv, "field 'mKnowTv'", TextView.class);
        // ButterKnife's debouncing listener ignores a rapid repeat tap, so onViewClicked is not
        // run twice for one quick double tap.
        mKnowTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CommissionInfoDialog target = this.target;
        // Guards against a second unbind, which would otherwise hit the already-nulled view
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSimpleIv = null;
        target.mConntentLl = null;
        target.mKnowTv = null;

        // Removing the listener drops the view's reference to the dialog through the anonymous
        // listener.
        mKnowTvView.setOnClickListener(null);
        mKnowTvView = null;
    }
}
