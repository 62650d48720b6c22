/*
 * Asks the user to verify their phone before paying a deposit (type 1) or withdrawing (type 2),
 * then opens the verification screen. The constructor only stores context and type; onCreate sets
 * the layout, binds the views and picks the text and image by type. Tapping the row dismisses and
 * navigates, while the close icon only dismisses.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.utils.SkipUtil;

public class CheckPhoneDialog extends Dialog {
    @BindView(R.id.check_tv)
    TextView mCheckTv;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.close_iv)
    ImageView mCloseIv;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.content)
    TextView mContent;
    /**
     * Must be an Activity, because the row click casts it to one.
     */
    private Context mContext;
    private int mType;

    /***
     * 1保证金 2提现
     * @param context
     * @param type
     */
    public CheckPhoneDialog(Context context,int type) {
        super(context, R.style.ExitDialog);
        mContext = context;
        mType = type;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_checkphone);
        setCancelable(true);
        // Binding must follow setContentView so the views exist in the window.
        ButterKnife.bind(this, this);
        // Any other type keeps the layout's own text and image.
        if (mType == 1) {
            mContent.setText("为了您的账户安全，需要进行手机安全验证，验证后才可以交纳保证金");
            mIv.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.verification));
        } else if (mType == 2) {
            mContent.setText("为了您的账户安全，需要进行手机安全验证，验证后才可以提现");
            mIv.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.yanzheng_withdraw));
        }
    }

    @OnClick({R.id.rl, R.id.close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl:
                dismiss();
                SkipUtil.skipToVerificationPhoneActivity((Activity) mContext);
                break;
            case R.id.close_iv:
                dismiss();
                break;
        }
    }
}
