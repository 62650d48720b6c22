/*
 * Shows an information dialog from the dialog_commissioninfo layout, binds its views with
 * ButterKnife in onCreate and closes when the know_tv view is tapped.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;

public class CommissionInfoDialog extends Dialog {

    /**
     * Package-visible so the ButterKnife binding class can assign these fields directly.
     */
    @BindView(R.id.simple_iv)
    ImageView mSimpleIv;
    @BindView(R.id.conntent_ll)
    LinearLayout mConntentLl;
    @BindView(R.id.know_tv)
    TextView mKnowTv;

    public CommissionInfoDialog(Context context) {
        super(context, R.style.ExitDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commissioninfo);
        // Runs after setContentView so the annotated views exist when ButterKnife looks them up.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setCancelable(true);
    }

    @OnClick(R.id.know_tv)
    public void onViewClicked() {
        dismiss();
    }
}
