/*
 * Connects MedicinalShopCartActivity's fields to views found by id under a source view, and sends
 * taps on six views to the activity's onClick through debouncing listeners. The constructor looks
 * up every view and throws if one is missing or has the wrong type, so the layout must already be
 * set. unbind reverses both steps: it nulls the activity's fields, removes each listener and drops
 * its own references. It can be called only once.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

/**
 * Keeps the target and every clickable view, so that unbind can remove the listeners it attached.
 */
public class MedicinalShopCartActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind is detected.
     */
    private MedicinalShopCartActivity target;

    private View medicinalTwoFrameView;
    private View medicinalGiftAdIgviewView;
    private View medicinalOneFrameView;
    private View settleView;
    private View agreementLinearView;
    private View agreementContentView;

    /**
     * Searches from the activity window's decor view, so the content view must be set before this
     * runs.
     */
    public MedicinalShopCartActivity_ViewBinding(MedicinalShopCartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a wrong class throws, and the message names the
     * field or method involved.
     */
    public MedicinalShopCartActivity_ViewBinding(final MedicinalShopCartActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_amsc_frame = Utils.findRequiredViewAsType(source, R.id.vid_amsc_frame, "field 'vid_amsc_frame'", FrameLayout.class);
        target.vid_amsc_medicinal_warehouse_tv = Utils.findRequiredViewAsType(source, R.id.vid_amsc_medicinal_warehouse_tv, "field 'vid_amsc_medicinal_warehouse_tv'", TextView.class);
        target.vid_amsc_medicinal_explain_tv = Utils.findRequiredViewAsType(source, R.id.vid_amsc_medicinal_explain_tv, "field 'vid_amsc_medicinal_explain_tv'", TextView.class);
        View view;
        // A view with both a field and a click handler is found once, cast to its type, kept for
        // unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.vid_amsc_medicinal_two_frame, "field 'vid_amsc_medicinal_two_frame' and method 'onClick'");
        target.vid_amsc_medicinal_two_frame = Utils.castView(view, R.id.vid_amsc_medicinal_two_frame, "field 'vid_amsc_medicinal_two_frame'", FrameLayout.class);
        medicinalTwoFrameView = view;
        // The debouncing listener ignores further clicks until the first one has been handled, on
        // top of the 200 ms guards inside some of the activity's branches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vid_amsc_medicinal_two_igview = Utils.findRequiredViewAsType(source, R.id.vid_amsc_medicinal_two_igview, "field 'vid_amsc_medicinal_two_igview'", ImageView.class);
        target.vid_amsc_medicinal_gift_igview = Utils.findRequiredViewAsType(source, R.id.vid_amsc_medicinal_gift_igview, "field 'vid_amsc_medicinal_gift_igview'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.vid_amsc_medicinal_gift_ad_igview, "field 'vid_amsc_medicinal_gift_ad_igview' and method 'onClick'");
        target.vid_amsc_medicinal_gift_ad_igview = Utils.castView(view, R.id.vid_amsc_medicinal_gift_ad_igview, "field 'vid_amsc_medicinal_gift_ad_igview'", ImageView.class);
        medicinalGiftAdIgviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vid_amsc_medicinal_two_tv = Utils.findRequiredViewAsType(source, R.id.vid_amsc_medicinal_two_tv, "field 'vid_amsc_medicinal_two_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.vid_amsc_medicinal_one_frame, "field 'vid_amsc_medicinal_one_frame' and method 'onClick'");
        target.vid_amsc_medicinal_one_frame = Utils.castView(view, R.id.vid_amsc_medicinal_one_frame, "field 'vid_amsc_medicinal_one_frame'", FrameLayout.class);
        medicinalOneFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vid_amsc_medicinal_one_igview = Utils.findRequiredViewAsType(source, R.id.vid_amsc_medicinal_one_igview, "field 'vid_amsc_medicinal_one_igview'", ImageView.class);
        target.vid_amsc_medicinal_one_tv = Utils.findRequiredViewAsType(source, R.id.vid_amsc_medicinal_one_tv, "field 'vid_amsc_medicinal_one_tv'", TextView.class);
        target.vid_amsc_medicinal_recy = Utils.findRequiredViewAsType(source, R.id.vid_amsc_medicinal_recy, "field 'vid_amsc_medicinal_recy'", RecyclerView.class);
        target.vid_amsc_relevant_linear = Utils.findRequiredViewAsType(source, R.id.vid_amsc_relevant_linear, "field 'vid_amsc_relevant_linear'", LinearLayout.class);
        target.vid_amsc_relevant_recy = Utils.findRequiredViewAsType(source, R.id.vid_amsc_relevant_recy, "field 'vid_amsc_relevant_recy'", RecyclerView.class);
        target.vid_agreement_tv = Utils.findRequiredViewAsType(source, R.id.vid_agreement_tv, "field 'vid_agreement_tv'", TextView.class);
        target.vid_amsc_total_price_tv = Utils.findRequiredViewAsType(source, R.id.vid_amsc_total_price_tv, "field 'vid_amsc_total_price_tv'", TextView.class);
        // The settle button, agreement row and agreement text have no field in the activity; they
        // are kept here only so their listeners can be removed.
        view = Utils.findRequiredView(source, R.id.vid_amsc_settle_tv, "method 'onClick'");
        settleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vid_amsc_agreement_linear, "method 'onClick'");
        agreementLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vid_agreement_content_tv, "method 'onClick'");
        agreementContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MedicinalShopCartActivity target = this.target;
        // A second unbind throws rather than failing on the already-nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so the activity no longer holds these views after unbinding.
        target.toolbar = null;
        target.vid_amsc_frame = null;
        target.vid_amsc_medicinal_warehouse_tv = null;
        target.vid_amsc_medicinal_explain_tv = null;
        target.vid_amsc_medicinal_two_frame = null;
        target.vid_amsc_medicinal_two_igview = null;
        target.vid_amsc_medicinal_gift_igview = null;
        target.vid_amsc_medicinal_gift_ad_igview = null;
        target.vid_amsc_medicinal_two_tv = null;
        target.vid_amsc_medicinal_one_frame = null;
        target.vid_amsc_medicinal_one_igview = null;
        target.vid_amsc_medicinal_one_tv = null;
        target.vid_amsc_medicinal_recy = null;
        target.vid_amsc_relevant_linear = null;
        target.vid_amsc_relevant_recy = null;
        target.vid_agreement_tv = null;
        target.vid_amsc_total_price_tv = null;

        // Removes each listener, so the views no longer refer to the activity through the listener
        // that calls target.onClick.
        medicinalTwoFrameView.setOnClickListener(null);
        medicinalTwoFrameView = null;
        medicinalGiftAdIgviewView.setOnClickListener(null);
        medicinalGiftAdIgviewView = null;
        medicinalOneFrameView.setOnClickListener(null);
        medicinalOneFrameView = null;
        settleView.setOnClickListener(null);
        settleView = null;
        agreementLinearView.setOnClickListener(null);
        agreementLinearView = null;
        agreementContentView.setOnClickListener(null);
        agreementContentView = null;
    }
}
