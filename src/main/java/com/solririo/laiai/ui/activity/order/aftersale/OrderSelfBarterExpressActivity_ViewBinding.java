/*
 * Binds the toolbar, quantity field, minus and plus icons, company label and tracking-number field
 * of OrderSelfBarterExpressActivity to its fields. Clicks are not bound here, because the activity
 * wires its own listeners. unbind nulls the same fields and may run only once.
 */
package com.solririo.laiai.ui.activity.order.aftersale;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

/**
 * detail: 自主换货 物流信息
 */
public class OrderSelfBarterExpressActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private OrderSelfBarterExpressActivity target;

    public OrderSelfBarterExpressActivity_ViewBinding(OrderSelfBarterExpressActivity target) {
        // Looks views up under the window's decor view, so the layout must already be set on the
        // window.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a mismatched view type throws here, so the
     * activity never sees a null bound field.
     */
    public OrderSelfBarterExpressActivity_ViewBinding(OrderSelfBarterExpressActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.aosbe_edit_number_edit = Utils.findRequiredViewAsType(source, R.id.aosbe_edit_number_edit, "field 'aosbe_edit_number_edit'", EditText.class);
        target.aosbe_edit_reduce_igview = Utils.findRequiredViewAsType(source, R.id.aosbe_edit_reduce_igview, "field 'aosbe_edit_reduce_igview'", ImageView.class);
        target.aosbe_edit_add_igview = Utils.findRequiredViewAsType(source, R.id.aosbe_edit_add_igview, "field 'aosbe_edit_add_igview'", ImageView.class);
        target.aosbe_company_tv = Utils.findRequiredViewAsType(source, R.id.aosbe_company_tv, "field 'aosbe_company_tv'", TextView.class);
        target.aosbe_expresscode_edit = Utils.findRequiredViewAsType(source, R.id.aosbe_expresscode_edit, "field 'aosbe_expresscode_edit'", EditText.class);
    }

    @Override
    public void unbind() {
        OrderSelfBarterExpressActivity target = this.target;
        // A second unbind throws instead of repeating the nulling.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.aosbe_edit_number_edit = null;
        target.aosbe_edit_reduce_igview = null;
        target.aosbe_edit_add_igview = null;
        target.aosbe_company_tv = null;
        target.aosbe_expresscode_edit = null;
    }
}
