/*
 * Finds the BirthdayDialog's three wheel pickers and complete button in the dialog's window and
 * stores them in its fields; unbind clears those fields and works only once. No click listeners
 * are attached here, since the dialog sets its own in initListeners.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.wheelpicker.WheelPicker;

/**
 * 生日选择 dialog
 */
public class BirthdayDialog_ViewBinding implements Unbinder {
    private BirthdayDialog target;

    public BirthdayDialog_ViewBinding(BirthdayDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All four lookups are required, so a layout missing any of these ids fails here rather than
     * later.
     */
    public BirthdayDialog_ViewBinding(BirthdayDialog target, View source) {
        this.target = target;

        target.vid_dbs_year_wpicker = Utils.findRequiredViewAsType(source, R.id.vid_dbs_year_wpicker, "field 'vid_dbs_year_wpicker'", WheelPicker.class);
        target.vid_dbs_month_wpicker = Utils.findRequiredViewAsType(source, R.id.vid_dbs_month_wpicker, "field 'vid_dbs_month_wpicker'", WheelPicker.class);
        target.vid_dbs_day_wpicker = Utils.findRequiredViewAsType(source, R.id.vid_dbs_day_wpicker, "field 'vid_dbs_day_wpicker'", WheelPicker.class);
        target.vid_dbs_complete_tv = Utils.findRequiredViewAsType(source, R.id.vid_dbs_complete_tv, "field 'vid_dbs_complete_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        BirthdayDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw at the check above.
        this.target = null;

        target.vid_dbs_year_wpicker = null;
        target.vid_dbs_month_wpicker = null;
        target.vid_dbs_day_wpicker = null;
        target.vid_dbs_complete_tv = null;
    }
}
