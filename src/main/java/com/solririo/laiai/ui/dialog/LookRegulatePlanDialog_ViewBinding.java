/*
 * Connects LookRegulatePlanDialog's annotated fields and its onClick(View) handler to views found
 * by id, and undoes this in unbind. The one-argument constructor searches the dialog window's
 * decor view, and the two-argument one fills every field and wires the close icon and the order
 * button through debouncing listeners that call target.onClick. unbind can run once: it clears the
 * fields, removes both listeners and throws if it is called again.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class LookRegulatePlanDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private LookRegulatePlanDialog target;

    /**
     * Kept only so unbind can detach the close icon's click listener.
     */
    private View view7f0a033d;
    /**
     * Kept only so unbind can detach the order button's click listener.
     */
    private View view7f0a0344;

    public LookRegulatePlanDialog_ViewBinding(LookRegulatePlanDialog target) {
        // The dialog's content view must already be set, because the lookups search its decor
        // view; the dialog itself binds in initView right after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public LookRegulatePlanDialog_ViewBinding(final LookRegulatePlanDialog target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing from source or the view has the wrong
        // type, and the quoted text names the field in that message.
        target.mDlrpTitleTv = Utils.findRequiredViewAsType(source, R.id.dlrp_title_tv, "field 'mDlrpTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dlrp_close_iv, "field 'mDlrpCloseIv' and method 'onClick'");
        target.mDlrpCloseIv = Utils.castView(view, R.id.dlrp_close_iv, "field 'mDlrpCloseIv'", ImageView.class);
        this.view7f0a033d = view;
        // DebouncingOnClickListener drops a click that arrives too soon after the previous one,
        // then forwards the rest to onClick(View).
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mDlrpHintTv = Utils.findRequiredViewAsType(source, R.id.dlrp_hint_tv, "field 'mDlrpHintTv'", TextView.class);
        target.mDlrpRegulateWayRv = Utils.findRequiredViewAsType(source, R.id.dlrp_regulate_way_rv, "field 'mDlrpRegulateWayRv'", RecyclerView.class);
        target.mDlrpRegulateWayLl = Utils.findRequiredViewAsType(source, R.id.dlrp_regulate_way_ll, "field 'mDlrpRegulateWayLl'", LinearLayout.class);
        target.mDlrpRelatedGoodsTv = Utils.findRequiredViewAsType(source, R.id.dlrp_related_goods_tv, "field 'mDlrpRelatedGoodsTv'", TextView.class);
        target.mDlrpRv = Utils.findRequiredViewAsType(source, R.id.dlrp_rv, "field 'mDlrpRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.dlrp_place_order_tv, "field 'mDlrpPlaceOrderTv' and method 'onClick'");
        target.mDlrpPlaceOrderTv = Utils.castView(view, R.id.dlrp_place_order_tv, "field 'mDlrpPlaceOrderTv'", TextView.class);
        this.view7f0a0344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mDlrpLl = Utils.findRequiredViewAsType(source, R.id.dlrp_ll, "field 'mDlrpLl'", LinearLayout.class);
        target.mDlrpBottomLl = Utils.findRequiredViewAsType(source, R.id.dlrp_bottom_ll, "field 'mDlrpBottomLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LookRegulatePlanDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind throw instead of touching stale views.
        this.target = null;

        target.mDlrpTitleTv = null;
        target.mDlrpCloseIv = null;
        target.mDlrpHintTv = null;
        target.mDlrpRegulateWayRv = null;
        target.mDlrpRegulateWayLl = null;
        target.mDlrpRelatedGoodsTv = null;
        target.mDlrpRv = null;
        target.mDlrpPlaceOrderTv = null;
        target.mDlrpLl = null;
        target.mDlrpBottomLl = null;

        view7f0a033d.setOnClickListener(null);
        view7f0a033d = null;
        view7f0a0344.setOnClickListener(null);
        view7f0a0344 = null;
    }
}
