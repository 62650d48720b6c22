/*
 * Asks the user, in a dialog that cannot be cancelled, whether to resume an old test or start a
 * new one. Both choices dismiss the dialog, and only the old-test choice tells the registered
 * listener first.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;

public class UnFinishTestDialog extends Dialog {


    @BindView(R.id.iv_placeholder)
    ImageView mIvPlaceholder;
    @BindView(R.id.tv_old_test)
    TextView mTvOldTest;
    @BindView(R.id.tv_new_test)
    TextView mTvNewTest;

    public UnFinishTestDialog(Context context) {
        super(context, R.style.ExitDialog);
        setContentView(R.layout.dialog_unfinish_test);
        ButterKnife.bind(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * The new-test choice only closes the dialog and reports nothing through the listener.
     */
    @OnClick({R.id.tv_new_test, R.id.tv_old_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_new_test:
                dismiss();
                break;
            case R.id.tv_old_test:
                // The listener is optional; with none set, the old-test tap only dismisses the
                // dialog.
                if (mListener != null) {
                    mListener.onOldTestClick();
                }
                dismiss();
                break;
        }
    }

    /**
     * Set after construction through setOnItemClickListener, and each later call replaces it.
     */
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnItemClickListener {
        void onOldTestClick();
    }
}
