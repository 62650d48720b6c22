/*
 * Dialog with a sign button and a close icon. onCreate sets the layout and then binds the views
 * and the click handler through ButterKnife. Sign runs the optional listener and then dismisses;
 * close and a touch outside only close the dialog.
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

public class SignContractDialog extends Dialog {

    private Context mContext;
    /**
     * Optional; without it, the sign button only dismisses.
     */
    private OnSureClickListener mListener;
    @BindView(R.id.sign_tv)
    TextView mSignTv;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.close_iv)
    ImageView mCloseIv;


    public SignContractDialog(Context context) {
        super(context, R.style.ExitDialog);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_signcontract);
        // Binding must follow setContentView, since the views are looked up in the window's decor
        // view.
        ButterKnife.bind(this, this);
        setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.sign_tv, R.id.close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sign_tv:
                // The listener runs before dismiss, so it fires while the dialog is still showing.
                if(null!=mListener){
                   mListener.onClick();
                }
                dismiss();
                break;
            case R.id.close_iv:
                dismiss();
                break;
        }
    }
    public interface OnSureClickListener {
        void onClick();

    }

    /**
     * The listener may be replaced at any time; the last one set is used on the next tap.
     */
    public void setOnSureClickListener(OnSureClickListener listener) {
        mListener = listener;
    }
}
