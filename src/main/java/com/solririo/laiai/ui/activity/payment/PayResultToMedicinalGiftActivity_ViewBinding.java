/*
 * Fills and later clears the five view fields of PayResultToMedicinalGiftActivity: the constructor
 * looks up each id under a root view and assigns it, and unbind sets them back to null.
 */
package com.solririo.laiai.ui.activity.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class PayResultToMedicinalGiftActivity_ViewBinding implements Unbinder {

    private PayResultToMedicinalGiftActivity target;

    public PayResultToMedicinalGiftActivity_ViewBinding(PayResultToMedicinalGiftActivity target) {
        // The one-argument form searches the whole window, using the decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    public PayResultToMedicinalGiftActivity_ViewBinding(PayResultToMedicinalGiftActivity target, View source) {
        this.target = target;

        // Each lookup is required; the quoted field name goes into the error raised when the id is
        // absent or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_aprmg_result_tips_tv = Utils.findRequiredViewAsType(source, R.id.vid_aprmg_result_tips_tv, "field 'vid_aprmg_result_tips_tv'", TextView.class);
        target.vid_aprmg_result_igview = Utils.findRequiredViewAsType(source, R.id.vid_aprmg_result_igview, "field 'vid_aprmg_result_igview'", ImageView.class);
        target.vid_aprmg_left_tv = Utils.findRequiredViewAsType(source, R.id.vid_aprmg_left_tv, "field 'vid_aprmg_left_tv'", TextView.class);
        target.vid_aprmg_right_tv = Utils.findRequiredViewAsType(source, R.id.vid_aprmg_right_tv, "field 'vid_aprmg_right_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        PayResultToMedicinalGiftActivity target = this.target;
        // Because target is nulled right after this check, calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.vid_aprmg_result_tips_tv = null;
        target.vid_aprmg_result_igview = null;
        target.vid_aprmg_left_tv = null;
        target.vid_aprmg_right_tv = null;
    }
}
