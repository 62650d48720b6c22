/*
 * Links MainAdDialog's three fields and its onViewClicked handler to views found by id, and
 * reverses that in unbind. The image and delete views each get a debouncing listener that forwards
 * to onViewClicked, and the two view fields hold those views so unbind can remove the listeners.
 * unbind works once and throws on a second call.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MainAdDialog_ViewBinding implements Unbinder {
    private MainAdDialog target;

    private View view7f0a045d;
    private View view7f0a081a;

    public MainAdDialog_ViewBinding(MainAdDialog target) {
        // Searches the decor view, so the content view must already be set, as
        // MainAdDialog.onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public MainAdDialog_ViewBinding(final MainAdDialog target, View source) {
        this.target = target;

        View view;
        // The required lookup throws if R.id.imagev is absent, and castView then throws if the
        // view is not an ImageView.
        view            = Utils.findRequiredView(source, R.id.imagev, "field 'mImagev' and method 'onViewClicked'");
        target.mImagev  = Utils.castView(view, R.id.imagev, "field 'mImagev'", ImageView.class);
        view7f0a045d    = view;
        // Clicks that come too soon after the previous one are dropped before onViewClicked sees
        // them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.shanchu, "field 'mShanchu' and method 'onViewClicked'");
        target.mShanchu = Utils.castView(view, R.id.shanchu, "field 'mShanchu'", ImageView.class);
        view7f0a081a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mLl is only stored; it gets no listener.
        target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MainAdDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind throw.
        this.target = null;

        target.mImagev  = null;
        target.mShanchu = null;
        target.mLl      = null;

        view7f0a045d.setOnClickListener(null);
        view7f0a045d = null;
        view7f0a081a.setOnClickListener(null);
        view7f0a081a = null;
    }
}
