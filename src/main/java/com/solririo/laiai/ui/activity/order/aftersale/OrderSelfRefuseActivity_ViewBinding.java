/*
 * Wires the self-refuse order screen's toolbar, remark input, number-tip text and list fields to
 * views found in a source view, and clears those fields again on unbind. The one-argument
 * constructor uses the activity window's decor view as the source. Unbind may run once per
 * binding; a second call throws.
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

// ============================================================================
/**
 * 文件说明: 订单自拒绝界面 View 绑定
 */
public class OrderSelfRefuseActivity_ViewBinding implements Unbinder {

    /** 目标对象 */
    private OrderSelfRefuseActivity target;

    // ==

    public OrderSelfRefuseActivity_ViewBinding(OrderSelfRefuseActivity target) {
        // Searching from the decor view covers the whole window, so each required id can sit
        // anywhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public OrderSelfRefuseActivity_ViewBinding(OrderSelfRefuseActivity target, View source) {
        this.target = target;

        target.toolbar           = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.aosr_remark_edit = Utils.findRequiredViewAsType(source, R.id.aosr_remark_edit, "field 'aosr_remark_edit'", EditText.class);
        target.aosr_number_tips_tv = Utils.findRequiredViewAsType(source, R.id.aosr_number_tips_tv, "field 'aosr_number_tips_tv'", TextView.class);
        target.aosr_recy = Utils.findRequiredViewAsType(source, R.id.aosr_recy, "field 'aosr_recy'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderSelfRefuseActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails loudly instead of
        // silently clearing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar           = null;
        target.aosr_remark_edit = null;
        target.aosr_number_tips_tv = null;
        target.aosr_recy = null;
    }
}
