/*
 * Shows a centered, wrap-content two-button prompt and reports the choice through a Boolean
 * callback. Cancel dismisses the dialog and reports false, while sure reports true without
 * dismissing. Unlike the other shopkeeper dialogs here, it fills no data.
 */
package com.solririo.laiai.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.DialogDistributeShopperBinding;

import dev.callback.DevCallback;
import dev.utils.common.ObjectUtils;

public class DistributeShopperDialog extends AppCompatDialog {

    private DialogDistributeShopperBinding mBinding;
    private DevCallback<Boolean> mCallback;

    public DistributeShopperDialog(@NonNull Context context) {
        super(context, R.style.DevDialogFullScreenTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding inflates the layout and its root becomes the content view, so the views
        // exist only from the first show onward.
        mBinding = DialogDistributeShopperBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // These write straight into the window's attribute object so the card sits in the middle
        // of the full-screen theme and takes only the size of its content.
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        mBinding.vidCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so the callback sees the dialog already
                // closing.
                dismiss();
                if (ObjectUtils.isNotEmpty(mCallback)){
                    mCallback.callback(false);
                }
            }
        });

        mBinding.vidSureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing here closes the dialog, so it stays open after true is reported.
                if (ObjectUtils.isNotEmpty(mCallback)){
                    mCallback.callback(true);
                }
            }
        });
    }

    /**
     * Can be set before or after show, since the click handlers read mCallback only at click time.
     */
    public void setClickListener(DevCallback<Boolean> clickListener){
        this.mCallback=clickListener;
    }
}
