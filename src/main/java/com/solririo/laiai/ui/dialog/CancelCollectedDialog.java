/*
 * Abstract dialog whose whole content view acts as a single button: a tap anywhere on it runs the
 * subclass's OnDeleteClickListener and then dismisses the dialog.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.solririo.laiai.R;

public abstract class CancelCollectedDialog extends Dialog {


    public CancelCollectedDialog(Context context) {
        super(context, R.style.ExitDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.dialog_cancel_collected, null);
        setContentView(contentView);
        // A tap outside cancels without calling OnDeleteClickListener.
        setCanceledOnTouchOutside(true);
        contentView.setOnClickListener(v -> {
            OnDeleteClickListener();
            dismiss();
        });
    }

    public abstract void OnDeleteClickListener();


}
