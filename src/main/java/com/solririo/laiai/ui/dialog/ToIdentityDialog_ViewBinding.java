/*
 * Wires a ToIdentityDialog to its layout with ButterKnife. The constructor looks up three required
 * views by id and stores them in the dialog's fields. Clicks on the identity text and the close
 * icon are routed to the dialog's onViewClicked. Those two clickable views are also kept here so
 * unbind can detach their listeners. unbind may run only once, and afterwards the dialog's view
 * fields are null.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class ToIdentityDialog_ViewBinding implements Unbinder {

    private ToIdentityDialog target;

    /**
     * Held only so unbind can clear the click listener on the identity text view.
     */
    private View view2131362875;

    private View view2131362458;

    public ToIdentityDialog_ViewBinding(ToIdentityDialog target) {
        // Searches the dialog window's decor view, so the dialog's content view must already be
        // set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public ToIdentityDialog_ViewBinding(final ToIdentityDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.identity_tv, "field 'mIdentityTv' and method 'onViewClicked'");
        target.mIdentityTv = Utils.castView(view, R.id.identity_tv, "field 'mIdentityTv'", TextView.class);
        view2131362875 = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the next
        // main-thread post, so taps in quick succession do not each reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.close_iv, "field 'mCloseIv' and method 'onViewClicked'");
        target.mCloseIv = Utils.castView(view, R.id.close_iv, "field 'mCloseIv'", ImageView.class);
        view2131362458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ToIdentityDialog target = this.target;
        // A second unbind call lands here, because the first one sets target to null just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIdentityTv = null;
        target.mRl = null;
        target.mCloseIv = null;

        view2131362875.setOnClickListener(null);
        view2131362875 = null;
        view2131362458.setOnClickListener(null);
        view2131362458 = null;
    }
}
