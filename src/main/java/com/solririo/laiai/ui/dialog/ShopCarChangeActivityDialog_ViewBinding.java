/*
 * Connects ShopCarChangeActivityDialog to its views. It fills the close icon and list fields and
 * routes close-icon taps to onViewClicked. unbind reverses this.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class ShopCarChangeActivityDialog_ViewBinding implements Unbinder {
    private ShopCarChangeActivityDialog target;

    private View view7f0a0299;

    @UiThread
    public ShopCarChangeActivityDialog_ViewBinding(ShopCarChangeActivityDialog target) {
        // With no root view given, lookups run against the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopCarChangeActivityDialog_ViewBinding(final ShopCarChangeActivityDialog target, View source) {
        this.target = target;

        View view;
        // The close view both fills mClose and receives the click listener; a missing view makes
        // the lookup throw, with the description text in the message.
        view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onViewClicked'");
        target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", ImageView.class);
        view7f0a0299 = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so
        // onViewClicked runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    }

    /**
     * Can be called only once, because a second call finds target null and throws; it clears both
     * view fields and detaches the click listener from the kept close view.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShopCarChangeActivityDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mClose = null;
        target.mRecylerview = null;

        view7f0a0299.setOnClickListener(null);
        view7f0a0299 = null;
    }
}
