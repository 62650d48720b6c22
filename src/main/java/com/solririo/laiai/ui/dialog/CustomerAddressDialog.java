/*
 * Shows a two-button confirmation dialog. Cancel only closes it, while sure closes it and then
 * notifies the listener registered through setOnSureClickListerner, if one is set. Views are bound
 * in onCreate, so they exist only after the dialog is first shown.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;

public class CustomerAddressDialog extends Dialog{

    @BindView(R.id.cancel_tv)
    TextView mCancelTv;
    @BindView(R.id.sure_tv)
    TextView mSureTv;

    private Context mContext;

    private OnSureClickListener mListener;

    public CustomerAddressDialog(@NonNull Context context) {
        // Defaults to the ExitDialog style; the second constructor lets callers pick another
        // theme.
        super(context, R.style.ExitDialog);
        this.mContext = context;
    }

    public CustomerAddressDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_customeraddress);
        // A touch outside does not close the dialog, but back still can, since cancelable is left
        // at the Dialog default.
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this, this);
    }

    @OnClick({R.id.cancel_tv, R.id.sure_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.sure_tv:
                // Dismiss runs before onSure, so the dialog is already dismissed when the callback
                // runs; with no listener set, sure behaves like cancel.
                dismiss();
                if (mListener != null) {
                    mListener.onSure();
                }
                break;
        }
    }

    public void setOnSureClickListerner(OnSureClickListener listener){
        this.mListener = listener;
    }

    public interface OnSureClickListener{
        void onSure();
    }
}
