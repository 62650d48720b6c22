/*
 * Prompt dialog with an identity button and a close icon, bound through ButterKnife in onCreate
 * after the layout is set. The identity button dismisses and then opens the certification screen
 * with argument 1 via SkipUtil, using mContext. Close dismisses, and the back key cancels.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.utils.SkipUtil;

public class ToIdentityDialog extends Dialog {

    private Context mContext;
    @BindView(R.id.identity_tv)
    TextView mIdentityTv;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.close_iv)
    ImageView mCloseIv;

    public ToIdentityDialog(Context context) {
        super(context, R.style.ExitDialog);
        mContext = context;
    }

    /**
     * This constructor does not set mContext, so the identity button then passes null as the
     * context to SkipUtil.
     */
    public ToIdentityDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_toidentity);
        setCancelable(true);
        ButterKnife.bind(this, this);
    }

    @OnClick({R.id.identity_tv, R.id.close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.identity_tv:
                // Dismisses before navigating, so the dialog is already closed when the
                // certification screen opens.
                dismiss();
                SkipUtil.skipToCertificationActivity(mContext,1);
                break;
            case R.id.close_iv:
                dismiss();
                break;
        }
    }
}
