/*
 * Shows a centred sign-in dialog with the points and growth value earned, then chains into the
 * coupon reward dialog. The content comes from a view binding inflated in the constructor.
 * Back-key and outside-touch cancelling are both off, so the close icon is the user's way out. On
 * dismissal, if the result carries coupons, an IntegralSignRewardDialog is created and shown with
 * them.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.DialogIntegralSignBinding;
import com.solririo.laiai.model.bean.integral.IntegralSigninResultBean;

import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;

import ys.core.project.listener.ProjectListeners;

/**
 * detail: 积分签到弹框
 */

public class IntegralSignDialog extends Dialog {

    public IntegralSignDialog(Context context, IntegralSigninResultBean bean) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        DialogIntegralSignBinding binding = DialogIntegralSignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        try {
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.x = 0;
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
        } catch (Exception e) {
        }
        // Neither the back key nor a touch outside can close the dialog; only the close icon's
        // dismiss() does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setOnDismissListener(dialog -> {
            // The follow-up dialog is opened only when the coupon list is not empty.
            if (bean != null && CollectionUtils.isNotEmpty(bean.coupons)) {
                try {
                    // Any exception from building or showing the reward dialog is dropped, so the
                    // sign-in dialog still closes normally.
                    new IntegralSignRewardDialog(context).showDialog(bean.coupons);
                } catch (Exception e) {
                }
            }
        });
        ViewHelper.get()
                .setText("积分+" + bean.point, binding.vidDisIntegralTv)
                .setText("成长值+" + bean.growthValue, binding.vidDisGrowthTv)
                .setVisibilitys(bean.growthValue != 0, binding.vidDisGrowthTv)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        dismiss();
                    }
                }, binding.vidDisCloseIgview);
    }
}
