/*
 * Binds the withdrawal screen's views onto the activity's fields and routes clicks from five views
 * to the activity's single onClick(View), so that method must tell the views apart by id. The
 * constructor looks every view up once from a root view, and unbind() reverses this by nulling the
 * activity's fields and detaching each listener. Views that carry a listener are also kept here,
 * because unbind still needs them after the activity's own fields are cleared. A binding can be
 * unbound only once.
 */
package com.solririo.laiai.ui.activity.income;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class WithdrawActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled in; unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    private WithdrawActivity target;

    /**
     * Kept only so unbind can remove this view's click listener; the four fields below serve the
     * same purpose.
     */
    private View withdrawalView;
    private View typeRelaView;
    private View moneyAllView;
    private View explainView;
    private View openIncomeView;

    /**
     * Uses the window's decor view as the root, so it works only after the content view has been
     * set; before that, every required lookup fails.
     */
    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws if the id is missing from the layout or the view is
        // not of the given class; the quoted text only names this binding in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_am_type_bank_name_tv = Utils.findRequiredViewAsType(source, R.id.vid_am_type_bank_name_tv, "field 'vid_am_type_bank_name_tv'", TextView.class);
        target.vid_am_withdrawal_money_tips_tv = Utils.findRequiredViewAsType(source, R.id.vid_am_withdrawal_money_tips_tv, "field 'vid_am_withdrawal_money_tips_tv'", TextView.class);
        target.vid_am_money_tips_tv = Utils.findRequiredViewAsType(source, R.id.vid_am_money_tips_tv, "field 'vid_am_money_tips_tv'", TextView.class);
        target.vid_aw_money_edit = Utils.findRequiredViewAsType(source, R.id.vid_aw_money_edit, "field 'vid_aw_money_edit'", EditText.class);
        target.vid_am_withdrawal_money_explain_tv = Utils.findRequiredViewAsType(source, R.id.vid_am_withdrawal_money_explain_tv, "field 'vid_am_withdrawal_money_explain_tv'", TextView.class);
        View view;
        // This view is both stored in a field and given a listener, so it is fetched untyped first
        // and cast separately; the two-part description covers both uses in a failure message.
        view = Utils.findRequiredView(source, R.id.vid_am_withdrawal_tv, "field 'vid_am_withdrawal_tv' and method 'onClick'");
        target.vid_am_withdrawal_tv = Utils.castView(view, R.id.vid_am_withdrawal_tv, "field 'vid_am_withdrawal_tv'", TextView.class);
        withdrawalView = view;
        // The debouncing listener drops further clicks that arrive before it has reset after the
        // first one, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.vid_am_withdrawal_service_money_tv = Utils.findRequiredViewAsType(source, R.id.vid_am_withdrawal_service_money_tv, "field 'vid_am_withdrawal_service_money_tv'", TextView.class);
        // The remaining clickable views have no activity field; only the listener and the local
        // reference are kept.
        view = Utils.findRequiredView(source, R.id.vid_aw_type_rela, "method 'onClick'");
        typeRelaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vid_aw_money_all_tv, "method 'onClick'");
        moneyAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vid_am_withdrawal_explain_tv, "method 'onClick'");
        explainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vid_aw_open_income_tv, "method 'onClick'");
        openIncomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawActivity target = this.target;
        // Throws rather than returning quietly, so a double unbind shows up.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so the check above catches any later call.
        this.target = null;

        target.toolbar = null;
        target.vid_am_type_bank_name_tv = null;
        target.vid_am_withdrawal_money_tips_tv = null;
        target.vid_am_money_tips_tv = null;
        target.vid_aw_money_edit = null;
        target.vid_am_withdrawal_money_explain_tv = null;
        target.vid_am_withdrawal_tv = null;
        target.vid_am_withdrawal_service_money_tv = null;

        // Detaching the listeners releases the anonymous classes, which hold a reference to the
        // activity.
        withdrawalView.setOnClickListener(null);
        withdrawalView = null;
        typeRelaView.setOnClickListener(null);
        typeRelaView = null;
        moneyAllView.setOnClickListener(null);
        moneyAllView = null;
        explainView.setOnClickListener(null);
        explainView = null;
        openIncomeView.setOnClickListener(null);
        openIncomeView = null;
    }
}
