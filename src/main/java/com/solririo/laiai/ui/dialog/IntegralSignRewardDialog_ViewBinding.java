/*
 * Connects IntegralSignRewardDialog's recycler field and its close-icon click to the views in its
 * layout. The one-argument constructor searches the dialog's decor view, so the content view must
 * be set first, and a missing id throws. The close icon forwards to target.onClick through a
 * debouncing listener. unbind clears the field and that listener, and it throws if called twice.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class IntegralSignRewardDialog_ViewBinding implements Unbinder {
    private IntegralSignRewardDialog target;

    /**
     * Kept only so that unbind can detach the close listener.
     */
    private View viewCloseIgview;

    public IntegralSignRewardDialog_ViewBinding(IntegralSignRewardDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public IntegralSignRewardDialog_ViewBinding(final IntegralSignRewardDialog target, View source) {
        this.target = target;

        View view;
        target.vid_disr_recycler = Utils.findRequiredViewAsType(source, R.id.vid_disr_recycler, "field 'vid_disr_recycler'", RecyclerView.class);
        // The close icon has no field of its own; only its click is wired.
        view = Utils.findRequiredView(source, R.id.vid_disr_close_igview, "method 'onClick'");
        viewCloseIgview = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IntegralSignRewardDialog target = this.target;
        // Guards against a second unbind, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vid_disr_recycler = null;

        viewCloseIgview.setOnClickListener(null);
        viewCloseIgview = null;
    }
}
