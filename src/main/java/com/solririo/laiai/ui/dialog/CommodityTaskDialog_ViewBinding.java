/*
 * Binds CommodityTaskDialog's RecyclerView and confirm button by id and routes confirm taps to
 * onViewClicked. unbind clears both fields and the listener exactly once, throwing if it is
 * repeated.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CommodityTaskDialog_ViewBinding implements Unbinder {
    private CommodityTaskDialog target;

    private View mTvSureView;

    public CommodityTaskDialog_ViewBinding(CommodityTaskDialog dialog) {
        // Looks up views under the dialog's decor view, so the content view must be set first.
        this(dialog, dialog.getWindow().getDecorView());
    }

    public CommodityTaskDialog_ViewBinding(final CommodityTaskDialog target, View source) {
        this.target = target;

        // Throws if recyclerView is missing or is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // The confirm view is kept in this class so unbind can remove its click listener.
        mTvSureView = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
        target.mTvSure = Utils.castView(mTvSureView, R.id.tv_sure, "field 'mTvSure'", TextView.class);
        // Debounced, so a quick double tap runs onViewClicked only once.
        mTvSureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CommodityTaskDialog target = this.target;
        // A second unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTvSure = null;

        // Detaching the listener releases the view's reference back to the dialog.
        mTvSureView.setOnClickListener(null);
        mTvSureView = null;
    }
}
