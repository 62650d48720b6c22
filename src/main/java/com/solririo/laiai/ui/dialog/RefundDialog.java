/*
 * Refund progress dialog with three panels, loading, success and error, of which one is shown at a
 * time. It opens on loading, and back or outside touches cannot cancel it. The caller reports the
 * outcome with notifySuccess, which closes the dialog 1.5 seconds later, or with notifyError,
 * which shows the message and leaves closing to the close text.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;

import dev.utils.app.ViewUtils;
import dev.utils.common.StringUtils;

/**
 * detail: 退款弹窗
 */
public class RefundDialog extends Dialog {

    @BindView(R.id.dr_loading_linear)
    LinearLayout dr_loading_linear;
    @BindView(R.id.dr_success_linear)
    LinearLayout dr_success_linear;
    @BindView(R.id.dr_error_linear)
    LinearLayout dr_error_linear;
    @BindView(R.id.dr_title_tv)
    TextView dr_title_tv;
    @BindView(R.id.dr_close_tv)
    TextView dr_close_tv;

    public RefundDialog(Activity context) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        setContentView(R.layout.refund_dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ButterKnife.bind(this);

        // The first view passed is the one shown, so the dialog starts on the loading panel with
        // success and error hidden.
        ViewUtils.toggleVisibilitys(dr_loading_linear, dr_success_linear, dr_error_linear);

        dr_close_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void notifySuccess() {
        ViewUtils.toggleVisibilitys(dr_success_linear, dr_loading_linear, dr_error_linear);
        // A no-argument Handler binds to the calling thread's looper, so notifySuccess must be
        // called on a thread with one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The dialog may already be dismissed or detached when the delay ends, so any
                // failure to dismiss is swallowed.
                try {
                    dismiss();
                }catch (Exception e){
                }
            }
        }, 1500);
    }

    public void notifyError(String errorString) {
        dr_title_tv.setText(StringUtils.checkValue(errorString));
        ViewUtils.toggleVisibilitys(dr_error_linear, dr_loading_linear, dr_success_linear);
    }

}
