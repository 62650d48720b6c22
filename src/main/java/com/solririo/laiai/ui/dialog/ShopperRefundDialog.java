/*
 * Confirm or cancel dialog for a shopkeeper return. onCreate sets the layout and then lets
 * ButterKnife bind both buttons to onViewClicked. The sure button runs the optional listener and
 * then dismisses; the cancel button and a touch outside only close the dialog.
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

/**
 * <pre>
 *     desc   : 店主退货
 * </pre>
 */
public class ShopperRefundDialog extends Dialog {

    private Context mContext;
    /**
     * Optional; it may be set at any time before the sure button is tapped.
     */
    private OnSureClickListener mOnSureClickListener;
    @BindView(R.id.cancle_tv)
    TextView mCancleTv;
    @BindView(R.id.sure_tv)
    TextView mSureTv;

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        mOnSureClickListener = onSureClickListener;
    }

    public ShopperRefundDialog(Context context) {
        super(context, R.style.ExitDialog);
        mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shopperrefund);
        setCanceledOnTouchOutside(true);
        // Must follow setContentView, because the views are looked up in the window's decor view.
        ButterKnife.bind(this, this);
    }

    @OnClick({R.id.cancle_tv, R.id.sure_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancle_tv:
                dismiss();
                break;
            case R.id.sure_tv:
                // When no listener is set, sure behaves exactly like cancel.
                if (mOnSureClickListener != null) {
                    mOnSureClickListener.onSureClick();
                }
                dismiss();
                break;
        }
    }

    public interface OnSureClickListener {
        void onSureClick();
    }
}
