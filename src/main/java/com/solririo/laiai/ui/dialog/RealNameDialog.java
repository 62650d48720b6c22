/*
 * Dialog telling the user that real-name verification is needed before a feature can be used, with
 * the feature name placed into the message in onCreate. Tapping the confirm text calls the
 * listener, if any, and then dismisses.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solririo.laiai.R;

import dev.utils.common.StringUtils;

public class RealNameDialog extends Dialog {


    private String mTitleString;
    private String mContentString;
    private OnConfirmListener mConfirmListener;
    /**
     * Default feature phrase used by the two-argument constructor; the three-argument constructor
     * overwrites it before onCreate reads it.
     */
    private String functionValue = "实现提现";

    public RealNameDialog(Context context, OnConfirmListener confirmListener) {
        super(context, R.style.ExitDialog);
        this.mConfirmListener = confirmListener;
    }
    public RealNameDialog(Context context,String functionValue,OnConfirmListener confirmListener) {
        super(context, R.style.ExitDialog);
        this.mConfirmListener = confirmListener;
        this.functionValue = functionValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.realname_dialog);

        TextView yesButton = (TextView) findViewById(R.id.sure_tv);
        TextView content_tv = (TextView) findViewById(R.id.tv_content);
        content_tv.setText(StringUtils.getFormatString("根据国家相关法律规定，你需要完成实名认证才能够%s功能。",functionValue));
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed, and the dialog still dismisses.
                if (mConfirmListener != null)
                    mConfirmListener.confirm();
                dismiss();
            }
        });
    }


    public interface OnConfirmListener {

        void confirm();

    }

}
