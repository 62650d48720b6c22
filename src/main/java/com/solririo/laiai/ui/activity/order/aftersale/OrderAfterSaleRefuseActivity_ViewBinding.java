/*
 * Links the refuse screen's view fields to the views with the matching ids, and releases those
 * links again. The one-argument constructor searches the window's decor view, while the
 * two-argument one takes any root view. unbind sets every bound field to null.
 */
package com.solririo.laiai.ui.activity.order.aftersale;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class OrderAfterSaleRefuseActivity_ViewBinding implements Unbinder {

    private OrderAfterSaleRefuseActivity target;

    public OrderAfterSaleRefuseActivity_ViewBinding(OrderAfterSaleRefuseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderAfterSaleRefuseActivity_ViewBinding(OrderAfterSaleRefuseActivity target, View source) {
        this.target = target;

        // Each lookup fails at once, naming the field, if the layout lacks the id or holds a view
        // of a different type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.aoasr_remark_edit = Utils.findRequiredViewAsType(source, R.id.aoasr_remark_edit, "field 'aoasr_remark_edit'", EditText.class);
        target.aoasr_number_tips_tv = Utils.findRequiredViewAsType(source, R.id.aoasr_number_tips_tv, "field 'aoasr_number_tips_tv'", TextView.class);
        target.aoasr_recy = Utils.findRequiredViewAsType(source, R.id.aoasr_recy, "field 'aoasr_recy'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderAfterSaleRefuseActivity target = this.target;
        // A second unbind finds the target already cleared and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.aoasr_remark_edit = null;
        target.aoasr_number_tips_tv = null;
        target.aoasr_recy = null;
    }
}
