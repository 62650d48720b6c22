/*
 * Shows a full-screen dialog that displays a given message in its text view and closes when OK is
 * tapped.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solririo.laiai.R;

/**
 * 展示姓名和身份证号码的自定义Dialog
 *
 */
public class ShopIdentityCardDialog extends Dialog {


    public ShopIdentityCardDialog(@NonNull Activity activity, String msg) {
        super(activity, R.style.Theme_Light_FullScreenDialogAct);
        setContentView(R.layout.show_cid_name);// 自定义Content
        setCanceledOnTouchOutside(false);
        // The back key can close the dialog but an outside touch cannot, because
        // canceledOnTouchOutside is false.
        setCancelable(true);
        TextView textView = findViewById(R.id.text);
        textView.setText(msg);

        findViewById(R.id.okbt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
