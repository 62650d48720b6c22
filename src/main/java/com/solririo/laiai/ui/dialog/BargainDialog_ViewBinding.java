/*
 * Binds a BargainDialog's price, hint, invite, container and close views into its fields, and
 * routes clicks on the invite and close views through debounced listeners to onViewClicked. unbind
 * clears all five fields and both listeners, and throws if the binding was already cleared.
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

public class BargainDialog_ViewBinding implements Unbinder {
    private BargainDialog target;

    private View view2131363000;
    private View view2131362458;

    public BargainDialog_ViewBinding(BargainDialog target) {
        // Searches under the dialog window's decor view, so onCreate must have set the layout
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public BargainDialog_ViewBinding(final BargainDialog target, View source) {
        this.target = target;

        View view;
        target.mBargainpriceTv = Utils.findRequiredViewAsType(source, R.id.bargainprice_tv, "field 'mBargainpriceTv'", TextView.class);
        target.mCanbargainTv = Utils.findRequiredViewAsType(source, R.id.canbargain_tv, "field 'mCanbargainTv'", TextView.class);
        // The invite view is looked up once and used both as a field and as the click source;
        // castView throws if it is not a TextView.
        view = Utils.findRequiredView(source, R.id.invite_tv, "field 'mInviteTv' and method 'onViewClicked'");
        target.mInviteTv = Utils.castView(view, R.id.invite_tv, "field 'mInviteTv'", TextView.class);
        view2131363000 = view;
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
        // Further clicks are dropped until a reset posted to the main thread runs, so a double tap
        // on close dismisses only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BargainDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that a second unbind throws rather than repeating
        // the cleanup.
        this.target = null;

        target.mBargainpriceTv = null;
        target.mCanbargainTv = null;
        target.mInviteTv = null;
        target.mRl = null;
        target.mCloseIv = null;

        view2131363000.setOnClickListener(null);
        view2131363000 = null;
        view2131362458.setOnClickListener(null);
        view2131362458 = null;
    }
}
