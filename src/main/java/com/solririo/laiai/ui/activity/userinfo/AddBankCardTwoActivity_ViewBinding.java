/*
 * Looks up the second bank-card step's toolbar, card type labels, branch and mobile labels and
 * fields, and finish button inside a root view, then assigns each to the matching activity field.
 * unbind nulls the same fields. Each lookup throws and names the quoted field if the id is missing
 * or the view has another type. A binding can be unbound only once.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class AddBankCardTwoActivity_ViewBinding implements Unbinder {

    private AddBankCardTwoActivity target;

    /**
     * Roots the lookups at the window's decor view, so the content view must already be set.
     */
    public AddBankCardTwoActivity_ViewBinding(AddBankCardTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source can be any view containing all eight ids.
     */
    public AddBankCardTwoActivity_ViewBinding(AddBankCardTwoActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.mActBankNoTypeTip = Utils.findRequiredViewAsType(source, R.id.act_bank_no_type_tip, "field 'mActBankNoTypeTip'", TextView.class);
        target.mActBankNoTypeTv = Utils.findRequiredViewAsType(source, R.id.act_bank_no_type_tv, "field 'mActBankNoTypeTv'", TextView.class);
        target.mActBranchTv = Utils.findRequiredViewAsType(source, R.id.act_branch_tv, "field 'mActBranchTv'", TextView.class);
        target.mActBranchEt = Utils.findRequiredViewAsType(source, R.id.act_branch_et, "field 'mActBranchEt'", EditText.class);
        target.mActMobileTv = Utils.findRequiredViewAsType(source, R.id.act_mobile_tv, "field 'mActMobileTv'", TextView.class);
        target.mActMobileEt = Utils.findRequiredViewAsType(source, R.id.act_mobile_et, "field 'mActMobileEt'", EditText.class);
        target.mAcoBtn = Utils.findRequiredViewAsType(source, R.id.aco_btn, "field 'mAcoBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        AddBankCardTwoActivity target = this.target;
        // A repeated unbind throws rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind hits the check above.
        this.target = null;

        target.toolbar = null;
        target.mActBankNoTypeTip = null;
        target.mActBankNoTypeTv = null;
        target.mActBranchTv = null;
        target.mActBranchEt = null;
        target.mActMobileTv = null;
        target.mActMobileEt = null;
        target.mAcoBtn = null;
    }
}
