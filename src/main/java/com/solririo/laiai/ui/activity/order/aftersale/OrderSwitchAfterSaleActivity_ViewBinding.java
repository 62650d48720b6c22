/*
 * Binds the after-sale goods selection screen's toolbar and goods list fields to views found in a
 * source view, and nulls them on unbind. The one-argument form searches the activity's decor view.
 * A second unbind throws, because the first one clears the target.
 */
package com.solririo.laiai.ui.activity.order.aftersale;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

// ============================================================================
/**
 * 文件说明: 选择售后商品的界面
 */
public class OrderSwitchAfterSaleActivity_ViewBinding implements Unbinder {

    /** 目标对象 */
    private OrderSwitchAfterSaleActivity target;

    // ==

    public OrderSwitchAfterSaleActivity_ViewBinding(OrderSwitchAfterSaleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderSwitchAfterSaleActivity_ViewBinding(OrderSwitchAfterSaleActivity target, View source) {
        this.target = target;

        target.toolbar               = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_aosas_goods_recy = Utils.findRequiredViewAsType(source, R.id.vid_aosas_goods_recy, "field 'vid_aosas_goods_recy'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderSwitchAfterSaleActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the fields is what makes any later unbind hit the exception
        // above.
        this.target = null;

        target.toolbar               = null;
        target.vid_aosas_goods_recy = null;
    }
}
