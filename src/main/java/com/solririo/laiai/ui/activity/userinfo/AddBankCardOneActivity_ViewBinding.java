/*
 * Looks up the first bank-card step's toolbar, its three labels, fields and icons for real name,
 * ID card and card number, and its next button inside a root view, then assigns each one to the
 * matching activity field. unbind sets the same fields back to null so the activity stops holding
 * the views. Each lookup uses ButterKnife's findRequiredViewAsType, which throws and names the
 * quoted field if the id is missing or the view has another type. A binding can be unbound only
 * once.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class AddBankCardOneActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled; becomes null on unbind, which marks the binding as
     * cleared.
     */
    private AddBankCardOneActivity target;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * or the lookups throw.
     */
    public AddBankCardOneActivity_ViewBinding(AddBankCardOneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source may be any view that contains all eleven ids, not only the activity window.
     */
    public AddBankCardOneActivity_ViewBinding(AddBankCardOneActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.mAcoRealNameTv = Utils.findRequiredViewAsType(source, R.id.aco_real_name_tv, "field 'mAcoRealNameTv'", TextView.class);
        target.mAcoRealNameEt = Utils.findRequiredViewAsType(source, R.id.aco_real_name_et, "field 'mAcoRealNameEt'", EditText.class);
        target.mAcoRealNameIv = Utils.findRequiredViewAsType(source, R.id.aco_real_name_iv, "field 'mAcoRealNameIv'", ImageView.class);
        target.mAcoIdCardTv = Utils.findRequiredViewAsType(source, R.id.aco_id_card_tv, "field 'mAcoIdCardTv'", TextView.class);
        target.mAcoIdCardEt = Utils.findRequiredViewAsType(source, R.id.aco_id_card_et, "field 'mAcoIdCardEt'", EditText.class);
        target.mAcoIdCardIv = Utils.findRequiredViewAsType(source, R.id.aco_id_card_iv, "field 'mAcoIdCardIv'", ImageView.class);
        target.mAcoBankNoTv = Utils.findRequiredViewAsType(source, R.id.aco_bank_no_tv, "field 'mAcoBankNoTv'", TextView.class);
        target.mAcoBankNoEt = Utils.findRequiredViewAsType(source, R.id.aco_bank_no_et, "field 'mAcoBankNoEt'", EditText.class);
        target.mAcoBankNoIv = Utils.findRequiredViewAsType(source, R.id.aco_bank_no_iv, "field 'mAcoBankNoIv'", ImageView.class);
        target.mAcoNextBtn = Utils.findRequiredViewAsType(source, R.id.aco_next_btn, "field 'mAcoNextBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        AddBankCardOneActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so later calls hit the check
        // above.
        this.target = null;

        target.toolbar = null;
        target.mAcoRealNameTv = null;
        target.mAcoRealNameEt = null;
        target.mAcoRealNameIv = null;
        target.mAcoIdCardTv = null;
        target.mAcoIdCardEt = null;
        target.mAcoIdCardIv = null;
        target.mAcoBankNoTv = null;
        target.mAcoBankNoEt = null;
        target.mAcoBankNoIv = null;
        target.mAcoNextBtn = null;
    }
}
