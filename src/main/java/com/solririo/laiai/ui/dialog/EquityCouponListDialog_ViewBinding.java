/*
 * Connects EquityCouponListDialog's annotated fields to views found by id in a source view, and
 * routes taps on the confirm button to onViewClicked through a debouncing listener. Each lookup
 * throws an exception naming the field if the id is missing or the view has the wrong type. unbind
 * clears every field and the button listener, and a second call throws IllegalStateException.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class EquityCouponListDialog_ViewBinding implements Unbinder {
    private EquityCouponListDialog target;

    /**
     * Kept so that unbind can still remove the click listener after the target's field has been
     * cleared.
     */
    private View sureTvView;

    @UiThread
    public EquityCouponListDialog_ViewBinding(EquityCouponListDialog target) {
        // Uses the dialog window's decor view, so the content view must already be set for the
        // lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EquityCouponListDialog_ViewBinding(final EquityCouponListDialog target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mNonov = Utils.findRequiredViewAsType(source, R.id.nonov, "field 'mNonov'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.sure_tv, "field 'mSureTv' and method 'onViewClicked'");
        target.mSureTv = Utils.castView(view, R.id.sure_tv, "field 'mSureTv'", TextView.class);
        sureTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    }

    @Override
    public void unbind() {
        EquityCouponListDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mNonov = null;
        target.mSureTv = null;
        target.iv_close = null;

        sureTvView.setOnClickListener(null);
        sureTvView = null;
    }
}
