/*
 * Binds CustomerAddressDialog's cancel and sure text views into its fields and sends clicks on
 * both to onViewClicked, which branches on the view id. unbind clears the fields and listeners,
 * and it throws if called a second time.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CustomerAddressDialog_ViewBinding implements Unbinder {
    private CustomerAddressDialog target;

    private View view7f0a025b;
    private View view7f0a0a2d;

    @UiThread
    public CustomerAddressDialog_ViewBinding(CustomerAddressDialog target) {
        // The decor view is the search root, so setContentView must have run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerAddressDialog_ViewBinding(final CustomerAddressDialog target, View source) {
        this.target = target;

        View view;
        // Each view is found once and used three ways: it is cast into its field, kept for unbind,
        // and given the click listener. The lookup throws if the id is absent, and castView throws
        // if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
        target.mCancelTv = Utils.castView(view, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
        view7f0a025b = view;
        // The debouncing listener ignores a click that arrives before the previous debounced click
        // has been released.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_tv, "field 'mSureTv' and method 'onViewClicked'");
        target.mSureTv = Utils.castView(view, R.id.sure_tv, "field 'mSureTv'", TextView.class);
        view7f0a0a2d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CustomerAddressDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind call hits the exception above instead of touching the
        // views again.
        this.target = null;

        target.mCancelTv = null;
        target.mSureTv = null;

        // Detaching the listeners drops the anonymous handlers, which hold the dialog, from both
        // views.
        view7f0a025b.setOnClickListener(null);
        view7f0a025b = null;
        view7f0a0a2d.setOnClickListener(null);
        view7f0a0a2d = null;
    }
}
