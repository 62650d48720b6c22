/*
 * Generic bottom sheet that inflates the given layout, stretches the window to full width at the
 * bottom of the screen and allows cancelling with back or an outside tap, leaving callers to wire
 * up the content themselves.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.solririo.laiai.R;

import ys.core.project.utils.YSUtils;

/**
 * detail: 底部弹出的通用弹窗
 * 内容为传入的布局, 调用方通过 findViewById 获取控件并设置事件
 */
public class BottomDialog extends Dialog {

    public BottomDialog(Context context, int layoutId) {
        super(context, R.style.dialog_share);
        // layoutId must be a layout resource; its views are reached afterwards through
        // findViewById on this dialog.
        setContentView(layoutId);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        try {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.x = 0;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        } catch (Exception e) {
        }

        YSUtils.INSTANCE.dialogStatusBugFix(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
}
