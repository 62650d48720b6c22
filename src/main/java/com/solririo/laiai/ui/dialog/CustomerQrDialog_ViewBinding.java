/*
 * Binds CustomerQrDialog's close image, QR image, save text and root layout into its fields.
 * Clicks on close and save go to its onClick, which switches on the view id. unbind clears all
 * four fields, detaches both listeners and refuses a second call.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CustomerQrDialog_ViewBinding implements Unbinder {
    private CustomerQrDialog target;

    private View view7f0a0317;
    private View view7f0a031a;

    @UiThread
    public CustomerQrDialog_ViewBinding(CustomerQrDialog target) {
        // Searches the dialog window's decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerQrDialog_ViewBinding(final CustomerQrDialog target, View source) {
        this.target = target;

        View view;
        // Close and save need both a field and a listener, so each is found once and then cast;
        // the QR image and root layout only fill fields and use the typed lookup. Every lookup
        // throws if the id is missing or the type differs.
        view = Utils.findRequiredView(source, R.id.dcq_close_iv, "field 'mDcqCloseIv' and method 'onClick'");
        target.mDcqCloseIv = Utils.castView(view, R.id.dcq_close_iv, "field 'mDcqCloseIv'", ImageView.class);
        view7f0a0317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mDcqQrIv = Utils.findRequiredViewAsType(source, R.id.dcq_qr_iv, "field 'mDcqQrIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.dcq_save_tv, "field 'mDcqSaveTv' and method 'onClick'");
        target.mDcqSaveTv = Utils.castView(view, R.id.dcq_save_tv, "field 'mDcqSaveTv'", TextView.class);
        view7f0a031a = view;
        // This debouncing filter runs before the dialog's own fast-click check in onClick, and a
        // click must pass both to be handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mDcqRl = Utils.findRequiredViewAsType(source, R.id.dcq_rl, "field 'mDcqRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CustomerQrDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any repeat call fails at the check above.
        this.target = null;

        target.mDcqCloseIv = null;
        target.mDcqQrIv = null;
        target.mDcqSaveTv = null;
        target.mDcqRl = null;

        // Only these two views carry listeners, so only they are kept and detached here.
        view7f0a0317.setOnClickListener(null);
        view7f0a0317 = null;
        view7f0a031a.setOnClickListener(null);
        view7f0a031a = null;
    }
}
