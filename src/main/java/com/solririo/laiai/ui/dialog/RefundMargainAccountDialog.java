/*
 * Confirmation dialog with cancel and confirm texts, built and bound in onCreate. Cancel only
 * dismisses. Confirm dismisses and then calls the listener set through setOnSureClickListener, if
 * one has been set.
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

public class RefundMargainAccountDialog extends Dialog {

    public RefundMargainAccountDialog(Context context) {
        super(context, R.style.ExitDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_refundmargainaccount);
        ButterKnife.bind(this, this);
    }

    @BindView(R.id.cancle_tv)
    TextView mCancleTv;
    @BindView(R.id.sure_tv)
    TextView mSureTv;
    @OnClick({R.id.cancle_tv, R.id.sure_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancle_tv:
                dismiss();
                break;
            case R.id.sure_tv:
                // Dismiss runs before the callback, so the listener runs with the dialog already
                // closing.
                dismiss();
                if(mListener != null){
                    mListener.onClick();
                }
                break;
        }
    }

    /**
     * Null until setOnSureClickListener is called, and read only at click time, so it may be set
     * before or after showing.
     */
    private OnSureClickListener mListener;

    public void setOnSureClickListener(OnSureClickListener listener) {

        mListener = listener;

    }

    public interface OnSureClickListener {
        void onClick();
    }

}
