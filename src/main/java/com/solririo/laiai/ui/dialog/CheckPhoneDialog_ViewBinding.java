package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

/**
 * Connects CheckPhoneDialog's fields to views in its window and sends clicks on the row and close
 * icon to onViewClicked through debouncing listeners. Those two clickable views are kept here so
 * unbind can detach their listeners. The dialog binds in onCreate after setContentView, so the
 * lookups in the decor view find the dialog's layout.
 */
public class CheckPhoneDialog_ViewBinding implements Unbinder {
    private CheckPhoneDialog target;

    private View view7f0b0c04;
    private View view7f0b0ad8;

    /**
     * The decor view of the dialog's window is the lookup root for every required view.
     */
    public CheckPhoneDialog_ViewBinding(CheckPhoneDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public CheckPhoneDialog_ViewBinding(final CheckPhoneDialog target, View source) {
        this.target = target;

        View view;
        target.mCheckTv = Utils.findRequiredViewAsType(source, R.id.check_tv, "field 'mCheckTv'", TextView.class);
        // The row is both a field and a click target, so it is found once, cast for mRl, and kept
        // in view7f0b0c04 for unbind.
        view = Utils.findRequiredView(source, R.id.rl, "field 'mRl' and method 'onViewClicked'");
        target.mRl = Utils.castView(view, R.id.rl, "field 'mRl'", RelativeLayout.class);
        view7f0b0c04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {@Override public void doClick(View p0) {target.onViewClicked(p0);}});
        // The close icon follows the same pattern and is kept in view7f0b0ad8.
        view = Utils.findRequiredView(source, R.id.close_iv, "field 'mCloseIv' and method 'onViewClicked'");
        target.mCloseIv = Utils.castView(view, R.id.close_iv, "field 'mCloseIv'", ImageView.class);
        view7f0b0ad8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {@Override public void doClick(View p0) {target.onViewClicked(p0);}});
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    }

    @Override
    public void unbind() {
        CheckPhoneDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw at the check above instead of
        // touching fields that are already null.
        this.target = null;

        target.mCheckTv = null;
        target.mRl = null;
        target.mCloseIv = null;
        target.mIv = null;
        target.mContent = null;

        // Listeners are removed before the views are dropped, so the views stop referencing the
        // dialog through them.
        view7f0b0c04.setOnClickListener(null);
        view7f0b0c04 = null;
        view7f0b0ad8.setOnClickListener(null);
        view7f0b0ad8 = null;
    }
}
