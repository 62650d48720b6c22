/*
 * Binds the toolbar and the policy TextView of OrderReturnPolicyActivity to its fields. The
 * binding is undone by unbind, which may run only once.
 */
package com.solririo.laiai.ui.activity.order.aftersale;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class OrderReturnPolicyActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null means the bindings were already cleared.
     */
    private OrderReturnPolicyActivity target;

    public OrderReturnPolicyActivity_ViewBinding(OrderReturnPolicyActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public OrderReturnPolicyActivity_ViewBinding(OrderReturnPolicyActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.aorp_tips_tv = Utils.findRequiredViewAsType(source, R.id.aorp_tips_tv, "field 'aorp_tips_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderReturnPolicyActivity target = this.target;
        // A repeated unbind throws rather than nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.aorp_tips_tv = null;
    }
}
