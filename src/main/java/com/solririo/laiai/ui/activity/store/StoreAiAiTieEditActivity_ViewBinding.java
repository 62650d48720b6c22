/*
 * Binds the edit screen's views to StoreAiAiTieEditActivity's fields and routes clicks on three
 * views to its onClick, which switches on the view id. The views that get listeners are also held
 * here, so unbind can detach those listeners as well as null out the activity's fields. unbind may
 * run only once.
 */
package com.solririo.laiai.ui.activity.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class StoreAiAiTieEditActivity_ViewBinding implements Unbinder {

    private StoreAiAiTieEditActivity target;

    /**
     * These three are held only so unbind can remove their click listeners.
     */
    private View agreementLinearView;
    private View agreementTvView;
    private View saveTvView;

    public StoreAiAiTieEditActivity_ViewBinding(StoreAiAiTieEditActivity target) {
        // Uses the decor view as the search root, so any id in the window's content is found.
        this(target, target.getWindow().getDecorView());
    }

    public StoreAiAiTieEditActivity_ViewBinding(final StoreAiAiTieEditActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_asae_logo_igview = Utils.findRequiredViewAsType(source, R.id.vid_asae_logo_igview, "field 'vid_asae_logo_igview'", ImageView.class);
        target.vid_asae_name_tv = Utils.findRequiredViewAsType(source, R.id.vid_asae_name_tv, "field 'vid_asae_name_tv'", TextView.class);
        target.vid_asae_sell_price_tv = Utils.findRequiredViewAsType(source, R.id.vid_asae_sell_price_tv, "field 'vid_asae_sell_price_tv'", TextView.class);
        target.vid_asae_deliver_price_edit = Utils.findRequiredViewAsType(source, R.id.vid_asae_deliver_price_edit, "field 'vid_asae_deliver_price_edit'", EditText.class);
        target.vid_asae_inventory_edit = Utils.findRequiredViewAsType(source, R.id.vid_asae_inventory_edit, "field 'vid_asae_inventory_edit'", EditText.class);
        // The view is found untyped first because it serves both as a typed field and as a click
        // source; castView then checks that it is a LinearLayout.
        View viewone = Utils.findRequiredView(source, R.id.vid_asae_agreement_linear, "field 'vid_asae_agreement_linear' and method 'onClick'");
        target.vid_asae_agreement_linear = Utils.castView(viewone, R.id.vid_asae_agreement_linear, "field 'vid_asae_agreement_linear'", LinearLayout.class);
        agreementLinearView = viewone;
        // ButterKnife's debouncing listener drops further clicks until it re-enables itself on the
        // main thread, so one tap cannot fire twice.
        viewone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same onClick; the activity tells them apart by
                // v.getId().
                target.onClick(v);
            }
        });
        target.vid_asae_agreement_igview = Utils.findRequiredViewAsType(source, R.id.vid_asae_agreement_igview, "field 'vid_asae_agreement_igview'", ImageView.class);
        // This view has no field on the activity; only its listener is bound.
        View viewtwo = Utils.findRequiredView(source, R.id.vid_asae_agreement_tv, "method 'onClick'");
        agreementTvView = viewtwo;
        viewtwo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View viewthree = Utils.findRequiredView(source, R.id.vid_asae_save_tv, "method 'onClick'");
        saveTvView = viewthree;
        viewthree.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        StoreAiAiTieEditActivity target = this.target;
        // Clearing target first makes a second call throw instead of repeating the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.vid_asae_logo_igview = null;
        target.vid_asae_name_tv = null;
        target.vid_asae_sell_price_tv = null;
        target.vid_asae_deliver_price_edit = null;
        target.vid_asae_inventory_edit = null;
        target.vid_asae_agreement_linear = null;
        target.vid_asae_agreement_igview = null;

        // Each listener captures target, so removing them keeps these views from holding on to the
        // activity after unbind.
        agreementLinearView.setOnClickListener(null);
        agreementLinearView = null;
        agreementTvView.setOnClickListener(null);
        agreementTvView = null;
        saveTvView.setOnClickListener(null);
        saveTvView = null;
    }
}
