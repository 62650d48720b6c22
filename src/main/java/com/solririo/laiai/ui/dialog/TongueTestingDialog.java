/*
 * Shows a full-screen testing screen on which the iv_testing image sweeps down and back up over
 * its parent without end while the dialog is visible. The animation is built in onCreate, started
 * from the show listener and cleared on dismiss. Back presses and outside touches do not close the
 * dialog.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;

public class TongueTestingDialog extends Dialog {

    @BindView(R.id.iv_tongue)
    ImageView mIvTongue;
    @BindView(R.id.iv_testing)
    ImageView mIvTesting;
    @BindView(R.id.rl_testing)
    RelativeLayout mRlTesting;

    public TongueTestingDialog(Context context) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        setContentView(R.layout.dialog_tonguetest);
        ButterKnife.bind(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Moves the image from no offset down to 95% of the parent's height, with no horizontal
        // movement.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.95f);
        animation.setDuration(1500);
        // An infinite repeat with REVERSE makes each 1500 ms pass alternate between moving down
        // and moving back up.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);

        // These listeners are set when onCreate runs, so they replace any show or dismiss listener
        // a caller set before then.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                mIvTesting.startAnimation(animation);
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mIvTesting.clearAnimation();
            }
        });
    }
}
