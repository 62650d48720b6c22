/*
 * Fills and clears the toolbar and the two text views of PayResultToNewShopperActivity, in the
 * same way as the gift page's binder.
 */
package com.solririo.laiai.ui.activity.payment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class PayResultToNewShopperActivity_ViewBinding implements Unbinder {

    private PayResultToNewShopperActivity target;

    public PayResultToNewShopperActivity_ViewBinding(PayResultToNewShopperActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public PayResultToNewShopperActivity_ViewBinding(PayResultToNewShopperActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type fails here with an error that names the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_aprtns_newshopper_tv = Utils.findRequiredViewAsType(source, R.id.vid_aprtns_newshopper_tv, "field 'vid_aprtns_newshopper_tv'", TextView.class);
        target.vid_aprtns_main_tv = Utils.findRequiredViewAsType(source, R.id.vid_aprtns_main_tv, "field 'vid_aprtns_main_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        PayResultToNewShopperActivity target = this.target;
        // Repeated unbind throws, because target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.toolbar = null;
        target.vid_aprtns_newshopper_tv = null;
        target.vid_aprtns_main_tv = null;
    }
}
