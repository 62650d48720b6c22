/*
 * Offers a male, female or cancel choice and passes the pick to a caller listener. Layout and view
 * binding happen in onCreate, in that order, because binding looks up the views inside the content
 * set just before it.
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
 * detail: 自定义性别选择Dialog
 *
 */

public class SexSelectorDialog extends Dialog {

    @BindView(R.id.man_tv)
    TextView mManTv;
    @BindView(R.id.woman_tv)
    TextView mWomanTv;
    @BindView(R.id.cancel_tv)
    TextView mCancelTv;

    /**
     * Optional. Without it the man and woman choices do nothing and leave the dialog open, while
     * cancel still closes it.
     */
    private OnClickListener mListener;

    public SexSelectorDialog(Context context) {
        super(context, R.style.ExitDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sexselector);
        setCanceledOnTouchOutside(true);

        setCancelable(true);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.man_tv, R.id.woman_tv, R.id.cancel_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.man_tv:
                // The listener runs before dismiss, so it sees the dialog still showing.
                if (mListener != null) {
                    mListener.onManClick();
                    dismiss();
                }
                break;

            case R.id.woman_tv:
                if (mListener != null) {
                    mListener.onWomenClick();
                    dismiss();
                }
                break;
            case R.id.cancel_tv:
                dismiss();
                break;
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    /**
     * One of these fires for each gender choice made while a listener is set.
     */
    public interface OnClickListener {
        void onManClick();

        void onWomenClick();
    }
}
