/*
 * Connects a CrowdfundingGradeChoiceDialog to its layout. The constructor looks up seven views by
 * id and stores them in the dialog's fields. It then routes clicks on the close image and the
 * support text to the dialog's onClick. unbind reverses this by clearing those fields and
 * detaching both listeners, and it works only once per binding.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NumberControlView;

public class CrowdfundingGradeChoiceDialog_ViewBinding implements Unbinder {
    private CrowdfundingGradeChoiceDialog target;

    /**
     * Kept only so unbind can remove the close image's click listener; the other bound views get
     * no listener and need no handle here.
     */
    private View view7f0a0ebe;
    private View view7f0a0ec7;

    @UiThread
    public CrowdfundingGradeChoiceDialog_ViewBinding(CrowdfundingGradeChoiceDialog target) {
        // The dialog window's decor view is the search root, so the dialog's content must already
        // be set or every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CrowdfundingGradeChoiceDialog_ViewBinding(final CrowdfundingGradeChoiceDialog target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is absent from the source or the view has
        // another type; the quoted text names the field in that error.
        target.vidDcfgcIgview = Utils.findRequiredViewAsType(source, R.id.vid_dcfgc_igview, "field 'vidDcfgcIgview'", ImageView.class);
        target.vidDcfgcTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_dcfgc_title_tv, "field 'vidDcfgcTitleTv'", TextView.class);
        target.vidDcfgcStockTv = Utils.findRequiredViewAsType(source, R.id.vid_dcfgc_stock_tv, "field 'vidDcfgcStockTv'", TextView.class);
        target.vidDcfgcPriceTv = Utils.findRequiredViewAsType(source, R.id.vid_dcfgc_price_tv, "field 'vidDcfgcPriceTv'", TextView.class);
        target.vidDcfgcSellPriceTv = Utils.findRequiredViewAsType(source, R.id.vid_dcfgc_sell_price_tv, "field 'vidDcfgcSellPriceTv'", TextView.class);
        target.vidDcfgcLimitsNumberTv = Utils.findRequiredViewAsType(source, R.id.vid_dcfgc_limits_number_tv, "field 'vidDcfgcLimitsNumberTv'", TextView.class);
        target.vidDcfgcNumberControlView = Utils.findRequiredViewAsType(source, R.id.vid_dcfgc_number_control_view, "field 'vidDcfgcNumberControlView'", NumberControlView.class);
        view = Utils.findRequiredView(source, R.id.vid_dcfgc_close_igview, "method 'onClick'");
        view7f0a0ebe = view;
        // Both listeners forward to the same onClick, so the dialog tells the close and support
        // views apart by the view passed in. The debouncing base ignores a click that arrives
        // before the previous debounced click has been released.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vid_dcfgc_support_tv, "method 'onClick'");
        view7f0a0ec7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CrowdfundingGradeChoiceDialog target = this.target;
        if (target == null) {
            // A second unbind lands here because the first call cleared the target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeat call fails at the check above instead of touching
        // the views again.
        this.target = null;

        target.vidDcfgcIgview = null;
        target.vidDcfgcTitleTv = null;
        target.vidDcfgcStockTv = null;
        target.vidDcfgcPriceTv = null;
        target.vidDcfgcSellPriceTv = null;
        target.vidDcfgcLimitsNumberTv = null;
        target.vidDcfgcNumberControlView = null;

        // Removing the listeners drops the anonymous handlers, which hold the dialog, from the
        // views.
        view7f0a0ebe.setOnClickListener(null);
        view7f0a0ebe = null;
        view7f0a0ec7.setOnClickListener(null);
        view7f0a0ec7 = null;
    }
}
