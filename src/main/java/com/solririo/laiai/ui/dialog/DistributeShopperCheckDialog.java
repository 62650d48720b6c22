/*
 * Shows a centered, wrap-content card for one shopkeeper. showData fills its avatar, shortened
 * nickname and number from the bean passed in. Cancel closes the dialog and reports false to the
 * callback, while sure reports true but leaves the dialog open. The binding is created in
 * onCreate, so the views can only be filled after the first show.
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
import com.solririo.laiai.databinding.DialogDistributeShopperCheckBinding;
import com.solririo.laiai.model.bean.shopper.ShopkeeperList;
import com.solririo.laiai.utils.GlideUtils;

import dev.callback.DevCallback;
import dev.utils.common.ObjectUtils;
import dev.utils.common.StringUtils;

public class DistributeShopperCheckDialog extends AppCompatDialog {

    private DialogDistributeShopperCheckBinding mBinding;
    private DevCallback<Boolean> mCallback;

    public DistributeShopperCheckDialog(@NonNull Context context) {
        super(context, R.style.DevDialogFullScreenTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DialogDistributeShopperCheckBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Gravity and sizes are written straight into the window's attribute object so the card
        // sits centered in the full-screen theme at the size of its content.
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        mBinding.vidCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // With no callback set, cancel only dismisses.
                if (ObjectUtils.isNotEmpty(mCallback)){
                    mCallback.callback(false);
                }
            }
        });

        mBinding.vidSureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike cancel, this does not dismiss, so the dialog stays visible after true is
                // reported.
                if (ObjectUtils.isNotEmpty(mCallback)){
                    mCallback.callback(true);
                }
            }
        });
    }

    public void showData(ShopkeeperList.ShopkeeperBean itemBean){
        if (itemBean!=null){
            // show() comes first because onCreate, which creates mBinding, runs during the first
            // show; filling the views before it would hit a null binding. A null bean makes the
            // whole call do nothing.
            show();
            // A null or empty logo path falls back to the bundled large avatar instead of a Glide
            // load.
            if (StringUtils.isNotEmpty(itemBean.logoPath)){
                GlideUtils.display(getContext(),itemBean.logoPath,mBinding.vidHeadIv);
            }else{
                mBinding.vidHeadIv.setImageResource(R.mipmap.avatar_big);
            }
            // Shortens the nickname to the 8-character limit and marks a cut with "…".
            mBinding.vidNameTv.setText(StringUtils.subEllipsize(8,itemBean.nickName,"…"));
            // Places the number into the "来艾号:%s" pattern, so 12345 becomes 来艾号:12345.
            mBinding.vidLaiaiTv.setText(StringUtils.getFormatString("来艾号:%s",itemBean.laiaiNumber));
        }
    }

    public void setClickListener(DevCallback<Boolean> clickListener){
        this.mCallback=clickListener;
    }
}
