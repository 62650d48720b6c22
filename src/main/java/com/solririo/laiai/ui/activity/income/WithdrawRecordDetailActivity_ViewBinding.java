/*
 * Binds the withdrawal-detail screen's sixteen views onto the activity's fields in the constructor
 * and nulls all of them in unbind(). It registers no listeners, so there is nothing else to
 * release.
 */
package com.solririo.laiai.ui.activity.income;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class WithdrawRecordDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind nulls it, and the null is used to detect a repeated call.
     */
    private WithdrawRecordDetailActivity target;

    public WithdrawRecordDetailActivity_ViewBinding(WithdrawRecordDetailActivity target) {
        // Roots the lookup at the window's decor view, which holds the content only after the
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawRecordDetailActivity_ViewBinding(WithdrawRecordDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not in the layout or the view is not the
        // requested class. A layout edit that drops or retypes one of these views therefore fails
        // here at bind time rather than later.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_awrd_money_tv = Utils.findRequiredViewAsType(source, R.id.vid_awrd_money_tv, "field 'vid_awrd_money_tv'", TextView.class);
        // The RelativeLayout rows are bound alongside their text views because the activity shows
        // and hides whole rows, not just the text.
        target.vid_awrd_service_money_rl = Utils.findRequiredViewAsType(source, R.id.vid_awrd_service_money_rl, "field 'vid_awrd_service_money_rl'", RelativeLayout.class);
        target.vid_awrd_service_money_tv = Utils.findRequiredViewAsType(source, R.id.vid_awrd_service_money_tv, "field 'vid_awrd_service_money_tv'", TextView.class);
        target.vid_awrd_type_tv = Utils.findRequiredViewAsType(source, R.id.vid_awrd_type_tv, "field 'vid_awrd_type_tv'", TextView.class);
        target.vid_awrd_bank_rl = Utils.findRequiredViewAsType(source, R.id.vid_awrd_bank_rl, "field 'vid_awrd_bank_rl'", RelativeLayout.class);
        target.vid_awrd_bank_tv = Utils.findRequiredViewAsType(source, R.id.vid_awrd_bank_tv, "field 'vid_awrd_bank_tv'", TextView.class);
        target.vid_awrd_zfb_rl = Utils.findRequiredViewAsType(source, R.id.vid_awrd_zfb_rl, "field 'vid_awrd_zfb_rl'", RelativeLayout.class);
        target.vid_awrd_zfb_tv = Utils.findRequiredViewAsType(source, R.id.vid_awrd_zfb_tv, "field 'vid_awrd_zfb_tv'", TextView.class);
        target.vid_awrd_create_time_tv = Utils.findRequiredViewAsType(source, R.id.vid_awrd_create_time_tv, "field 'vid_awrd_create_time_tv'", TextView.class);
        target.vid_awrd_transaction_no_tv = Utils.findRequiredViewAsType(source, R.id.vid_awrd_transaction_no_tv, "field 'vid_awrd_transaction_no_tv'", TextView.class);
        target.vid_awrd_status_tv = Utils.findRequiredViewAsType(source, R.id.vid_awrd_status_tv, "field 'vid_awrd_status_tv'", TextView.class);
        target.vid_awrd_transfer_time_tv = Utils.findRequiredViewAsType(source, R.id.vid_awrd_transfer_time_tv, "field 'vid_awrd_transfer_time_tv'", TextView.class);
        target.vid_awrd_remark_tv = Utils.findRequiredViewAsType(source, R.id.vid_awrd_remark_tv, "field 'vid_awrd_remark_tv'", TextView.class);
        target.vid_awrd_transfer_time_rela = Utils.findRequiredViewAsType(source, R.id.vid_awrd_transfer_time_rela, "field 'vid_awrd_transfer_time_rela'", RelativeLayout.class);
        target.vid_awrd_transfer_remark_rela = Utils.findRequiredViewAsType(source, R.id.vid_awrd_transfer_remark_rela, "field 'vid_awrd_transfer_remark_rela'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        WithdrawRecordDetailActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard catches any later call.
        this.target = null;

        // After this point the activity's view fields are null, so any code that touches them
        // after unbind would throw a NullPointerException.
        target.toolbar = null;
        target.vid_awrd_money_tv = null;
        target.vid_awrd_service_money_rl = null;
        target.vid_awrd_service_money_tv = null;
        target.vid_awrd_type_tv = null;
        target.vid_awrd_bank_rl = null;
        target.vid_awrd_bank_tv = null;
        target.vid_awrd_zfb_rl = null;
        target.vid_awrd_zfb_tv = null;
        target.vid_awrd_create_time_tv = null;
        target.vid_awrd_transaction_no_tv = null;
        target.vid_awrd_status_tv = null;
        target.vid_awrd_transfer_time_tv = null;
        target.vid_awrd_remark_tv = null;
        target.vid_awrd_transfer_time_rela = null;
        target.vid_awrd_transfer_remark_rela = null;
    }
}
