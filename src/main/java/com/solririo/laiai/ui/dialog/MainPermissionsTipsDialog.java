/*
 * Shows a full-screen, non-cancelable home-page permission reminder and remembers that it was
 * shown. The static helpers read and set one persisted boolean flag, so a caller can check
 * isPermissionsTips() before building the dialog. Tapping the cancel text dismisses the dialog,
 * sets the flag, then runs the caller's callback.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.DialogMainPermissionsTipsBinding;

import dev.callback.DevCallback;
import dev.utils.app.share.SharedUtils;

/**
 * 主页-权限提醒弹窗
 */
public class MainPermissionsTipsDialog extends Dialog {

    /**
     * Both helpers use this preference key. Renaming it makes flags saved earlier unreadable.
     */
    private static final String KEY_IS_PERMISSIONS_TIPS = "isPermissionsTips";

    // 获取是否有进行过权限提醒
    public static boolean isPermissionsTips() {
        return SharedUtils.getBoolean(KEY_IS_PERMISSIONS_TIPS);
    }

    /**
     * Only ever writes true; nothing in this class clears the flag.
     */
    public static void switchPermissionsTips() {
        SharedUtils.put(KEY_IS_PERMISSIONS_TIPS, true);
    }

    public MainPermissionsTipsDialog(Activity mActivity, DevCallback<Object> callback) {
        super(mActivity, R.style.Theme_Light_FullScreenDialogOperate2);
        DialogMainPermissionsTipsBinding binding = DialogMainPermissionsTipsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Back press and outside taps are both blocked, so the cancel text is this dialog's own
        // close path.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        try {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.x = 0;
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
        } catch (Exception ignored) {
        }

        binding.cancelTv.setOnClickListener(view -> {
            dismiss();
            MainPermissionsTipsDialog.switchPermissionsTips();
            callback.callback();
        });
    }
}
