/*
 * Non-cancelable dialog that shows the points awarded, taken from the bean, and offers a close
 * icon and an exchange button. The constructor inflates the binding, widens the window, fills in
 * the text and sets both click handlers. Close only dismisses; exchange dismisses and then opens
 * the points exchange screen through SkipUtil.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.DialogTaskRewardReceiveBinding;
import com.solririo.laiai.model.bean.integral.IntegralTaskBean;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.helper.view.ViewHelper;

import ys.core.project.listener.ProjectListeners;

/**
 * detail: 任务奖励领取弹框
 */
public class TaskRewardReceiveDialog
        extends Dialog {

    /**
     * bean must not be null, because awardPoints is read directly; an award of 20 shows as
     * "积分+20".
     */
    public TaskRewardReceiveDialog(Context context, IntegralTaskBean bean) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);

        // 绑定页面
        DialogTaskRewardReceiveBinding binding = DialogTaskRewardReceiveBinding.inflate(getLayoutInflater());
        // 设置关联页面
        setContentView(binding.getRoot());

        // 设置全屏
        Window window = this.getWindow();
        // Only the width is set to match the parent, so the height comes from the theme and
        // content; errors from setAttributes are ignored.
        WindowManager.LayoutParams params = window.getAttributes();
        try {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.x = 0;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        } catch (Exception ignored) {
        }

        // 设置弹框无法取消
        setCancelable(false);
        // 取消点击 dialog 外部的时候是否可以关闭 dialog
        setCanceledOnTouchOutside(false);

        // ===========
        // = 设置数据 =
        // ===========

        // 设置积分
        ViewHelper.get()
                .setText("积分+" + bean.awardPoints, binding.vidDtrrIntegralTv)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        dismiss();
                    }
                }, binding.vidDtrrCloseIgview)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        // Closes first, then opens the exchange screen with the constructor's
                        // context.
                        dismiss();

                        // 跳转到积分兑换页面
                        SkipUtil.skipToIntegralExchangeMainActivity(context);
                    }
                }, binding.vidDtrrExchangeTv);
    }
}
