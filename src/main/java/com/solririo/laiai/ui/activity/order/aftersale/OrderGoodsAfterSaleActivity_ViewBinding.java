/*
 * Binds the after-sale request form's views to the fields of OrderGoodsAfterSaleActivity and
 * routes clicks from four of them into the activity's single onClick, which tells them apart by
 * view id. The constructor looks up each required view under the source root, casts it and stores
 * it on the activity. The clickable views are also kept in this object's own fields, so unbind can
 * detach their listeners after the activity's fields are nulled. Construct it once, after the
 * activity's content view is set; unbind may be called only once.
 */
package com.solririo.laiai.ui.activity.order.aftersale;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

/**
 * detail: 订单售后-填写-售后原因，上传照片
 */
public class OrderGoodsAfterSaleActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is non-null from construction until unbind, and null afterwards
     * marks the bindings as cleared.
     */
    private OrderGoodsAfterSaleActivity target;

    /**
     * These hold the four views that got click listeners, so unbind can still reach them after it
     * has nulled the activity's fields.
     */
    private View view2131304704;
    private View view2131304705;
    private View view2131304703;
    private View view2131299888;

    /**
     * Uses the window's decor view as the lookup root, so the layout must already be inflated into
     * the window or every required lookup fails.
     */
    public OrderGoodsAfterSaleActivity_ViewBinding(OrderGoodsAfterSaleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderGoodsAfterSaleActivity_ViewBinding(final OrderGoodsAfterSaleActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given type, so a layout change surfaces here rather than as a later null field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_aogas_order_code_tv = Utils.findRequiredViewAsType(source, R.id.vid_aogas_order_code_tv, "field 'vid_aogas_order_code_tv'", TextView.class);
        target.vid_aogas_recy = Utils.findRequiredViewAsType(source, R.id.vid_aogas_recy, "field 'vid_aogas_recy'", RecyclerView.class);
        target.aogas_reason_tv = Utils.findRequiredViewAsType(source, R.id.aogas_reason_tv, "field 'aogas_reason_tv'", TextView.class);
        target.aogas_price_tv = Utils.findRequiredViewAsType(source, R.id.aogas_price_tv, "field 'aogas_price_tv'", TextView.class);
        target.aogas_integral_tips_rela = Utils.findRequiredViewAsType(source, R.id.aogas_integral_tips_rela, "field 'aogas_integral_tips_rela'", RelativeLayout.class);
        target.aogas_integral_tv = Utils.findRequiredViewAsType(source, R.id.aogas_integral_tv, "field 'aogas_integral_tv'", TextView.class);
        // The number EditText needs both a field and a click listener, so it is found once as a
        // plain View, then cast for the field, and the same reference takes the listener.
        view2131304704 = Utils.findRequiredView(source, R.id.aogas_edit_number_edit, "field 'aogas_edit_number_edit' and method 'onClick'");
        target.aogas_edit_number_edit = Utils.castView(view2131304704, R.id.aogas_edit_number_edit, "field 'aogas_edit_number_edit'", EditText.class);
        // The debouncing listener drops repeat clicks that arrive before it re-enables itself,
        // then forwards the view so the activity can switch on its id.
        view2131304704.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131304705 = Utils.findRequiredView(source, R.id.aogas_edit_reduce_igview, "field 'aogas_edit_reduce_igview' and method 'onClick'");
        target.aogas_edit_reduce_igview = Utils.castView(view2131304705, R.id.aogas_edit_reduce_igview, "field 'aogas_edit_reduce_igview'", ImageView.class);
        view2131304705.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131304703 = Utils.findRequiredView(source, R.id.aogas_edit_add_igview, "field 'aogas_edit_add_igview' and method 'onClick'");
        target.aogas_edit_add_igview = Utils.castView(view2131304703, R.id.aogas_edit_add_igview, "field 'aogas_edit_add_igview'", ImageView.class);
        view2131304703.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.aogas_name_edit = Utils.findRequiredViewAsType(source, R.id.aogas_name_edit, "field 'aogas_name_edit'", EditText.class);
        target.aogas_phone_edit = Utils.findRequiredViewAsType(source, R.id.aogas_phone_edit, "field 'aogas_phone_edit'", EditText.class);
        target.aogas_remark_edit = Utils.findRequiredViewAsType(source, R.id.aogas_remark_edit, "field 'aogas_remark_edit'", EditText.class);
        target.aogas_number_tips_tv = Utils.findRequiredViewAsType(source, R.id.aogas_number_tips_tv, "field 'aogas_number_tips_tv'", TextView.class);
        target.vid_aogas_image_tips_tv = Utils.findRequiredViewAsType(source, R.id.vid_aogas_image_tips_tv, "field 'vid_aogas_image_tips_tv'", TextView.class);
        target.aogas_recy = Utils.findRequiredViewAsType(source, R.id.aogas_recy, "field 'aogas_recy'", RecyclerView.class);
        target.vid_address_linear = Utils.findRequiredViewAsType(source, R.id.vid_address_linear, "field 'vid_address_linear'", LinearLayout.class);
        target.vid_address_tv = Utils.findRequiredViewAsType(source, R.id.vid_address_tv, "field 'vid_address_tv'", TextView.class);
        // aogas_reason_rela is only clickable and has no activity field; this reference exists so
        // unbind can remove its listener.
        view2131299888 = Utils.findRequiredView(source, R.id.aogas_reason_rela, "method 'onClick'");
        view2131299888.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderGoodsAfterSaleActivity target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind call hits the check above.
        this.target = null;

        // Nulling every bound field lets the activity drop its view references once unbound.
        target.toolbar = null;
        target.vid_aogas_order_code_tv = null;
        target.vid_aogas_recy = null;
        target.aogas_reason_tv = null;
        target.aogas_price_tv = null;
        target.aogas_integral_tips_rela = null;
        target.aogas_integral_tv = null;
        target.aogas_edit_number_edit = null;
        target.aogas_edit_reduce_igview = null;
        target.aogas_edit_add_igview = null;
        target.aogas_name_edit = null;
        target.aogas_phone_edit = null;
        target.aogas_remark_edit = null;
        target.aogas_number_tips_tv = null;
        target.vid_aogas_image_tips_tv = null;
        target.aogas_recy = null;
        target.vid_address_linear = null;
        target.vid_address_tv = null;

        // Each listener holds the activity through target, so it is removed before the view
        // reference is dropped; otherwise the views would keep the activity alive.
        view2131304704.setOnClickListener(null);
        view2131304704 = null;
        view2131304705.setOnClickListener(null);
        view2131304705 = null;
        view2131304703.setOnClickListener(null);
        view2131304703 = null;
        view2131299888.setOnClickListener(null);
        view2131299888 = null;
    }
}
