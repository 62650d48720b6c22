/*
 * A two-button confirmation dialog: cancel dismisses it, and confirm notifies an optional
 * listener.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;

public class CloseSRpaymentDialog extends Dialog {

    @BindView(R.id.cancle_tv)
    TextView mCancleTv;
    @BindView(R.id.sure_tv)
    TextView mSureTv;

    public CloseSRpaymentDialog(Context context) {
        super(context,R.style.ExitDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_closesrpayment);
        // Neither the back key nor an outside touch closes it, so the user must pick a button.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ButterKnife.bind(this,this);
    }

    @OnClick({R.id.cancle_tv, R.id.sure_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancle_tv:
                dismiss();
                break;
            // Confirm does not dismiss the dialog; it stays open unless the listener closes it,
            // and with no listener set the tap does nothing.
            case R.id.sure_tv:
                if (null != this.mListener) {
                    this.mListener.onClick();
                }

                break;
            default:
        }
    }

    private CloseSRpaymentDialog.OnCloseClickListener mListener;

    /**
     * Replaces any earlier listener; it may be set before or after showing, since it is read only
     * at click time.
     */
    public void setOnCloseClickListener(CloseSRpaymentDialog.OnCloseClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 点击确定的接口
     */
    public interface OnCloseClickListener {
        void onClick();
    }
}
