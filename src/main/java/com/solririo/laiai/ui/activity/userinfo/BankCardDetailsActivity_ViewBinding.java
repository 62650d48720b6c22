/*
 * Connects BankCardDetailsActivity to its layout. The constructor looks up the bank name TextView
 * under the given root and stores it on the activity, and unbind clears that field again. Only
 * this one view is bound; the card number view is found with findViewById in the activity itself.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class BankCardDetailsActivity_ViewBinding implements Unbinder {
    private BankCardDetailsActivity target;

    @UiThread
    public BankCardDetailsActivity_ViewBinding(BankCardDetailsActivity target) {
        // With a single argument, the activity window's decor view is used as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankCardDetailsActivity_ViewBinding(BankCardDetailsActivity target, View source) {
        this.target = target;

        target.vid_abcd_bankname_tv = Utils.findRequiredViewAsType(source, R.id.vid_abcd_bankname_tv, "field 'vid_abcd_bankname_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankCardDetailsActivity target = this.target;
        // A second unbind call throws here because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vid_abcd_bankname_tv = null;
    }
}
