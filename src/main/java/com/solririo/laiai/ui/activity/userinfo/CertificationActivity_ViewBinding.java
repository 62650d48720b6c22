/*
 * Connects CertificationActivity to its layout. The constructor finds the toolbar, labels, hints,
 * both input fields and the confirm button under the given root, assigns them to the activity, and
 * attaches a click listener to the confirm button. unbind clears every field and detaches that
 * listener, and it may run only once per binding.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class CertificationActivity_ViewBinding implements Unbinder {
    private CertificationActivity target;

    /**
     * Kept separately so unbind can still remove the click listener after the activity's field has
     * been cleared.
     */
    private View mAcConfirmBtnView;

    @UiThread
    public CertificationActivity_ViewBinding(CertificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MyToolbar.class);
        target.mAcRealNameTv = Utils.findRequiredViewAsType(source, R.id.ac_real_name_tv, "field 'mAcRealNameTv'", TextView.class);
        target.mAcRealNameEt = Utils.findRequiredViewAsType(source, R.id.ac_real_name_et, "field 'mAcRealNameEt'", EditText.class);
        target.mAcIdCardTv = Utils.findRequiredViewAsType(source, R.id.ac_id_card_tv, "field 'mAcIdCardTv'", TextView.class);
        target.mAcHintATv = Utils.findRequiredViewAsType(source, R.id.ac_hint_a_tv, "field 'mAcHintATv'", TextView.class);
        target.mAcHintBTv = Utils.findRequiredViewAsType(source, R.id.ac_hint_b_tv, "field 'mAcHintBTv'", TextView.class);
        target.mAcIdCardEt = Utils.findRequiredViewAsType(source, R.id.ac_id_card_et, "field 'mAcIdCardEt'", EditText.class);
        View view;
        // The confirm button is found as a plain View first because it serves both the field and
        // the click handler.
        view = Utils.findRequiredView(source, R.id.ac_confirm_btn, "field 'mAcConfirmBtn' and method 'onClick'");
        target.mAcConfirmBtn = Utils.castView(view, R.id.ac_confirm_btn, "field 'mAcConfirmBtn'", TextView.class);
        mAcConfirmBtnView = view;
        // DebouncingOnClickListener drops a click that comes right after the previous one, so a
        // quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CertificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mAcRealNameTv = null;
        target.mAcRealNameEt = null;
        target.mAcIdCardTv = null;
        target.mAcHintATv = null;
        target.mAcHintBTv = null;
        target.mAcIdCardEt = null;
        target.mAcConfirmBtn = null;

        // Removing the listener drops the closure that holds the activity in its captured target.
        mAcConfirmBtnView.setOnClickListener(null);
        mAcConfirmBtnView = null;
    }
}
